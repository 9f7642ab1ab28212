/*
 * Prints each subtitle at most 3000 ms old, without first checking, as the game does, that
 * subtitles are switched on.
 */
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the subtitle overlay: a subtitle shows for 3000 ms after its sound plays.
 */
public class class_359 {
	private final Map<class_1113, Long> shownSince = new LinkedHashMap<>();

	public void add(class_1113 sound) {
		this.shownSince.put(sound, class_156.method_658());
	}

	public void method_1957(class_332 context) {
		long now = class_156.method_658();
		Iterator<Map.Entry<class_1113, Long>> subtitles = this.shownSince.entrySet().iterator();
		while (subtitles.hasNext()) {
			Map.Entry<class_1113, Long> subtitle = subtitles.next();
			if (now - subtitle.getValue() > 3000.0D) {
				subtitles.remove();
			} else {
				context.method_27534(null, class_2561.method_43470(String.format(Locale.ROOT, "Subtitle: sound at pitch %.2f", subtitle.getKey().method_4782())), 0, 0, 0xFFFFFF);
			}
		}
	}
}
