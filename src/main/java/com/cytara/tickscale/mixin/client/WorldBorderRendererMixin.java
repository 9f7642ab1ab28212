/*
 * Makes method_62322 of class_9978 read TickScaleClientState.getAdjustedMillis in place of each
 * class_156.method_658 call. Any timing in that method that depends on those calls follows the
 * adjusted clock.
 */
package com.cytara.tickscale.mixin.client;

import com.cytara.tickscale.client.TickScaleClientState;

import net.minecraft.class_9978;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_9978.class)
public abstract class WorldBorderRendererMixin {
    @Redirect(
        method = "method_62322",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_156;method_658()J")
    )
    private long tickscale$useAdjustedMillis() {
        return TickScaleClientState.getAdjustedMillis();
    }
}
