/*
 * Reads one action a line and replays it on the client, printing screens, chat and status as text
 * rather than rendering a window.
 */
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Locale;

import net.fabricmc.loader.Loader;
import net.minecraft.class_12250;
import net.minecraft.class_1113;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_374;
import net.minecraft.class_4185;
import net.minecraft.class_8921;
import net.minecraft.class_9978;

/**
 * Stand-in for the game's start: creates the client with the game directory (the first argument,
 * default run/), then takes one action a line from standard input and prints what a player sees.
 */
public final class Main {
	private static final class_374.class_375 TOAST = new class_374.class_375();

	private Main() {
	}

	public static void main(String[] args) throws Exception {
		// The game parses many launch options here and runs a render loop, while this takes only a
		// game directory.
		new class_310(new File(args.length > 0 ? args[0] : "run"));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		// Input ends at end of file or at a line that is just quit, where the game runs until its
		// window closes.
		for (String line = input.readLine(); line != null && !line.trim().equals("quit"); line = input.readLine()) {
			handle(line.trim());
		}
	}

	public static void handle(String line) throws Exception {
		class_310 client = class_310.method_1551();
		String[] words = line.split(" ", 2);
		String rest = words.length > 1 ? words[1] : "";
		switch (words[0]) {
			case "singleplayer" -> client.joinWorld(true);
			case "multiplayer" -> client.joinWorld(false);
			case "leave" -> client.leaveWorld();
			case "key" -> {
				for (char key : rest.toUpperCase(Locale.ROOT).toCharArray()) {
					class_304.press(key);
				}
				client.tick();
			}
			case "modmenu" -> {
				// Mod Menu's part: open the screen that the mod's factory creates.
				ModMenuApi api = Loader.entrypoints("modmenu", ModMenuApi.class).get(0);
				client.method_1507(api.getModConfigScreenFactory().create(client.screen));
				printScreen(client);
			}
			case "click" -> {
				class_4185 button = client.screen == null ? null : client.screen.buttons.stream()
					.filter(candidate -> candidate.label.getString().startsWith(rest)).findFirst().orElse(null);
				if (button == null) {
					System.out.println("No button '" + rest + "' on the screen.");
					return;
				}
				button.onPress.onPress(button);
				printScreen(client);
			}
			case "sound" -> {
				float pitch = client.method_1483().play(new class_1113(Float.parseFloat(rest))).source.pitch;
				System.out.printf(Locale.ROOT, "Sound plays at pitch %.2f%n", pitch);
			}
			case "wait" -> Thread.sleep(Long.parseLong(rest));
			case "status" -> printStatus(client);
			default -> {
				if (!line.startsWith("/")) {
					System.out.println("Unknown action: " + line);
				} else if (client.field_1724 == null) {
					System.out.println("Not in a world.");
				} else if (client.method_1496()) {
					client.method_1576().runCommand(line.substring(1), client.field_1724);
				} else {
					client.field_1724.field_3944.method_45730(line.substring(1));
				}
			}
		}
	}

	private static void printScreen(class_310 client) {
		if (client.screen == null) {
			System.out.println("(screen closed)");
			return;
		}
		class_332 context = new class_332();
		client.screen.method_25394(context, 0, 0, 0.0F);
		context.lines.forEach(System.out::println);
	}

	private static void printStatus(class_310 client) {
		if (client.field_1687 == null) {
			System.out.println("No world.");
		} else {
			class_8921 ticks = client.field_1687.method_54719();
			System.out.printf(Locale.ROOT, "Tick rate %.2f TPS, %.2f ms per tick%n", ticks.method_54748(), ticks.method_54749());
		}
		System.out.printf(Locale.ROOT, "Client tick length %.2f ms%n", client.method_54785());
		client.soundSystem.field_18950.values().forEach(channel -> System.out.printf(Locale.ROOT, "Sound playing at pitch %.2f%n", channel.source.pitch));
		class_332 context = new class_332();
		client.subtitles.method_1957(context);
		context.lines.forEach(System.out::println);
		System.out.printf(Locale.ROOT, "Animations: texture frame %d, toast shown %d ms, world border %.3f%n",
			class_12250.method_76031(50), TOAST.method_61995(), new class_9978().method_62322());
	}
}
