/*
 * Hooks method_54671 of class_8921 in two places. On entry it reports the rate still held in
 * field_46961 to TickScaleClock. Inside the method it replaces the second operand of the Math.max
 * call with TickScaleMod.MIN_TICK_RATE.
 */
package com.cytara.tickscale.mixin;

import com.cytara.tickscale.TickScaleClock;
import com.cytara.tickscale.TickScaleMod;

import net.minecraft.class_8921;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8921.class)
public abstract class TickRateManagerMixin {
    @Shadow
    private float field_46961;

    @Inject(method = "method_54671", at = @At("HEAD"))
    private void tickscale$trackScaledTime(float tickRate, CallbackInfo ci) {
        // Runs at HEAD, so field_46961 still holds the previous rate; the incoming tickRate is not
        // forwarded.
        TickScaleClock.onTickRateChanged(field_46961);
    }

    // Replaces the lower bound of the tick rate clamp with zero.
    @ModifyArg(
        method = "method_54671",
        at = @At(value = "INVOKE", target = "Ljava/lang/Math;max(FF)F"),
        index = 1
    )
    private float tickscale$allowSlowSpeeds(float minimumTickRate) {
        // The incoming minimumTickRate is ignored, and index 1 selects the second float of
        // Math.max(FF)F.
        return TickScaleMod.MIN_TICK_RATE;
    }
}
