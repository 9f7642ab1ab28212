package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

/**
 * Stand-in for the integrated server: it creates its commands as it starts and runs them as the
 * player.
 */
public class class_1132 {
	private final class_8921 tickManager = new class_8921();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public class_1132() {
		CommandRegistrationCallback.EVENT.invoker().register(this.dispatcher, new class_7157() {
		}, class_2170.class_5364.INTEGRATED);
	}

	public class_8921 method_54833() {
		return this.tickManager;
	}

	public void runCommand(String command, class_746 player) {
		try {
			this.dispatcher.execute(command, new class_2168(this, player));
		} catch (CommandSyntaxException error) {
			player.method_7353(class_2561.method_43470(error.getMessage()), false);
		}
	}
}
