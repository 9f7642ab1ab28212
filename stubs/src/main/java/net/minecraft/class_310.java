package net.minecraft;

import java.io.File;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.Loader;

/**
 * Stand-in for the game client: it runs the mods' "main" then "client" entrypoints as it is created,
 * enters and leaves worlds, runs client ticks and shows screens.
 */
public class class_310 {
	private static class_310 instance;

	public class_638 field_1687;
	public class_746 field_1724;
	public final File field_1697;
	public final class_359 subtitles = new class_359();
	public final class_1140 soundSystem = new class_1140();
	public class_437 screen;
	private final class_1144 soundManager = new class_1144(this.soundSystem, this.subtitles);
	private class_1132 server;

	public class_310(File gameDir) throws ReflectiveOperationException {
		instance = this;
		this.field_1697 = gameDir;
		for (ModInitializer mod : Loader.entrypoints("main", ModInitializer.class)) {
			mod.onInitialize();
		}
		for (ClientModInitializer mod : Loader.entrypoints("client", ClientModInitializer.class)) {
			mod.onInitializeClient();
		}
	}

	public static class_310 method_1551() {
		return instance;
	}

	public boolean method_1496() {
		return this.server != null;
	}

	public class_1132 method_1576() {
		return this.server;
	}

	public class_1144 method_1483() {
		return this.soundManager;
	}

	public float method_54785() {
		return 50.0F;
	}

	public void method_1507(class_437 screen) {
		this.screen = screen;
		if (screen != null) {
			screen.open(this, 320, 240);
		}
	}

	/**
	 * In singleplayer the integrated server starts, and the client world reads the server's tick
	 * manager, as the game's sync keeps them equal; a remote server's world has its own.
	 */
	public void joinWorld(boolean singleplayer) {
		this.server = singleplayer ? new class_1132() : null;
		this.field_1687 = new class_638(singleplayer ? this.server.method_54833() : new class_8921());
		this.field_1724 = new class_746();
	}

	public void leaveWorld() {
		this.server = null;
		this.field_1687 = null;
		this.field_1724 = null;
	}

	public void tick() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}
}
