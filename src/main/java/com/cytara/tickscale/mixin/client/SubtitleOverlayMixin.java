/*
 * Scales every 3000.0 constant in method_1957 of class_359 by
 * TickScaleClientState.getInverseSpeedMultiplier.
 */
package com.cytara.tickscale.mixin.client;

import com.cytara.tickscale.client.TickScaleClientState;

import net.minecraft.class_359;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_359.class)
public abstract class SubtitleOverlayMixin {
    @ModifyConstant(
        method = "method_1957",
        constant = @Constant(doubleValue = 3000.0D)
    )
    private double tickscale$extendSubtitleLifetime(double vanillaLifetime) {
        // Example: an inverse multiplier of 2.0 turns 3000.0 into 6000.0, and 0.5 turns it into
        // 1500.0.
        return vanillaLifetime * TickScaleClientState.getInverseSpeedMultiplier();
    }
}
