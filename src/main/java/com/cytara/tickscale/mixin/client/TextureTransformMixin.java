/*
 * Makes method_76031 of class_12250 read TickScaleClientState.getAdjustedMillis wherever it would
 * call class_156.method_658.
 */
package com.cytara.tickscale.mixin.client;

import com.cytara.tickscale.client.TickScaleClientState;

import net.minecraft.class_12250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_12250.class)
public abstract class TextureTransformMixin {
    /**
     * The handler is static because Mixin requires a redirect handler to match the static-ness of
     * its target method.
     */
    @Redirect(
        method = "method_76031",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_156;method_658()J")
    )
    private static long tickscale$useAdjustedMillis() {
        return TickScaleClientState.getAdjustedMillis();
    }
}
