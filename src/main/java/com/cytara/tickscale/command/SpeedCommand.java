/*
 * Registers a "speed" command with two branches: "speed reset" passes
 * TickScaleMod.DEFAULT_TICK_RATE to method_54671, and "speed set <value>" turns a float multiplier
 * into a tick rate through TickScaleMod.speedToTickRate and passes that instead. Both branches
 * send a feedback message and return 1.
 */
package com.cytara.tickscale.command;

import com.cytara.tickscale.TickScaleMod;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;

import java.util.Locale;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public final class SpeedCommand {
    private SpeedCommand() {
    }

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("speed")
            .then(class_2170.method_9247("reset")
                .executes(context -> reset(context.getSource())))
            .then(class_2170.method_9247("set")
                .then(class_2170.method_9244("value", FloatArgumentType.floatArg(TickScaleMod.MIN_SPEED_MULTIPLIER, TickScaleMod.MAX_SPEED_MULTIPLIER))
                    .executes(context -> set(context.getSource(), FloatArgumentType.getFloat(context, "value")))
                )
            )
        );
    }

    private static int reset(class_2168 source) {
        source.method_9211().method_54833().method_54671(TickScaleMod.DEFAULT_TICK_RATE);
        source.method_9226(() -> class_2561.method_43470("Speed reset to 1.00x (20.00 TPS)."), true);
        return 1;
    }

    private static int set(class_2168 source, float speedMultiplier) {
        float tickRate = TickScaleMod.speedToTickRate(speedMultiplier);
        source.method_9211().method_54833().method_54671(tickRate);
        // Locale.ROOT keeps the decimal separator a dot on any host locale, so a multiplier of 0.5
        // prints as "0.50x" and never as "0,50x".
        source.method_9226(() -> class_2561.method_43470(String.format(Locale.ROOT, "Speed set to %.2fx (%.2f TPS).", speedMultiplier, tickRate)), true);
        return 1;
    }
}
