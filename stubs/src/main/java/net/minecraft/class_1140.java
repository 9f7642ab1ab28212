package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the sound system: a played sound opens a channel at the pitch the system gives it,
 * and keeps playing.
 */
public class class_1140 {
	public final Map<class_1113, class_4235.class_4236> field_18950 = new LinkedHashMap<>();
	public boolean field_5563 = true;

	private float method_4849(class_1113 sound) {
		return class_3532.method_15363(sound.method_4782(), 0.5F, 2.0F);
	}

	public class_4235.class_4236 play(class_1113 sound) {
		class_4235.class_4236 channel = new class_4235.class_4236();
		float pitch = this.method_4849(sound);
		channel.method_19735(source -> source.method_19639(pitch));
		this.field_18950.put(sound, channel);
		return channel;
	}
}
