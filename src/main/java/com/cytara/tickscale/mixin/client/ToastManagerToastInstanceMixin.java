/*
 * Makes method_61995 of the nested class_374$class_375 read TickScaleClientState.getAdjustedMillis
 * in place of every class_156.method_658 call.
 */
package com.cytara.tickscale.mixin.client;

import com.cytara.tickscale.client.TickScaleClientState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The nested class is named by its binary name in a string.
 */
@Mixin(targets = "net/minecraft/class_374$class_375")
public abstract class ToastManagerToastInstanceMixin {
    @Redirect(
        method = "method_61995",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_156;method_658()J")
    )
    private long tickscale$useAdjustedMillis() {
        return TickScaleClientState.getAdjustedMillis();
    }
}
