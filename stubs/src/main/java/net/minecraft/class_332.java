package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the draw context: what is drawn is kept as text lines, so a screen can be printed.
 */
public class class_332 {
	public final List<String> lines = new ArrayList<>();

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		this.lines.add(String.format("(fill %d,%d to %d,%d in %08X)", x1, y1, x2, y2, color));
	}

	public void method_27534(class_327 renderer, class_2561 text, int centreX, int y, int color) {
		// Unlike the game, position and colour are dropped here.
		this.lines.add(text.getString());
	}
}
