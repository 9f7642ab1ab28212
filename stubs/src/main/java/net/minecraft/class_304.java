package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a key binding: a press of its bound key queues a press for the binding.
 */
public class class_304 {
	public static final List<class_304> registered = new ArrayList<>();
	private static final Map<Integer, class_304> BY_KEY = new HashMap<>();

	private class_3675.class_306 key;
	private int presses;

	/**
	 * This stub ignores the translation key and category, which the game's binding keeps.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
		this.key = type.method_1447(code);
	}

	public boolean method_1436() {
		if (this.presses == 0) {
			return false;
		}
		this.presses--;
		return true;
	}

	public void method_1422(class_3675.class_306 key) {
		this.key = key;
	}

	public static void method_1426() {
		BY_KEY.clear();
		for (class_304 binding : registered) {
			BY_KEY.put(binding.key.code(), binding);
		}
	}

	public static void press(int code) {
		class_304 binding = BY_KEY.get(code);
		if (binding != null) {
			binding.presses++;
		}
	}

	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) {
			return new class_11900(id);
		}
	}
}
