package net.minecraft;

/**
 * Stand-in for the sound manager: plays a sound through its sound system and shows its subtitle.
 */
public class class_1144 {
	private final class_1140 field_5590;
	private final class_359 subtitles;

	public class_1144(class_1140 soundSystem, class_359 subtitles) {
		this.field_5590 = soundSystem;
		this.subtitles = subtitles;
	}

	public class_4235.class_4236 play(class_1113 sound) {
		this.subtitles.add(sound);
		return this.field_5590.play(sound);
	}
}
