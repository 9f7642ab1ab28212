/*
 * Runs TickScaleClientState.refreshActiveSoundPitch after each completed call to method_54671 on
 * class_8921. Because the injection is at RETURN, the refresh starts only after the method body
 * has finished.
 */
package com.cytara.tickscale.mixin.client;

import com.cytara.tickscale.client.TickScaleClientState;

import net.minecraft.class_8921;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8921.class)
public abstract class ClientTickRateManagerMixin {
    @Inject(method = "method_54671", at = @At("RETURN"))
    private void tickscale$refreshAudio(float tickRate, CallbackInfo ci) {
        TickScaleClientState.refreshActiveSoundPitch();
    }
}
