/*
 * Its background is a black fill of the whole screen, where the game draws a panorama or a blur
 * behind a darkening.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a screen: it draws its background, then its buttons as "[label]".
 */
public class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected int field_22789;
	protected int field_22790;
	protected class_327 field_22793;
	public final List<class_4185> buttons = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	void open(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22789 = width;
		this.field_22790 = height;
		this.field_22793 = new class_327();
		this.method_25426();
	}

	protected void method_25426() {
	}

	protected class_4185 method_37063(class_4185 button) {
		this.buttons.add(button);
		return button;
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float partialTick) {
		context.method_25294(0, 0, this.field_22789, this.field_22790, 0xFF000000);
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float partialTick) {
		this.method_25420(context, mouseX, mouseY, partialTick);
		for (class_4185 button : this.buttons) {
			context.lines.add("[" + button.label.getString() + "]");
		}
	}

	public void method_25419() {
		this.field_22787.method_1507(null);
	}
}
