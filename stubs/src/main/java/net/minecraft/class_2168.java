package net.minecraft;

import java.util.function.Supplier;

/**
 * Stand-in for a command source: a player on the integrated server.
 */
public class class_2168 {
	private final class_1132 server;
	private final class_746 player;

	public class_2168(class_1132 server, class_746 player) {
		this.server = server;
		this.player = player;
	}

	public class_1132 method_9211() {
		return this.server;
	}

	/**
	 * broadcastToOps is ignored, unlike the game.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		this.player.method_7353(feedback.get(), false);
	}
}
