/*
 * Replaces the result of method_54785 on class_310 with field_1687.method_54719().method_54749()
 * whenever field_1687 is non-null. When field_1687 is null, the original method runs unchanged.
 */
package com.cytara.tickscale.mixin.client;

import net.minecraft.class_310;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public abstract class MinecraftMixin {
    @Shadow
    private class_638 field_1687;

    @Inject(method = "method_54785", at = @At("HEAD"), cancellable = true)
    private void tickscale$useScaledTickTarget(CallbackInfoReturnable<Float> cir) {
        if (this.field_1687 != null) {
            // Setting the return value on a cancellable HEAD injection skips the whole original
            // body of method_54785.
            cir.setReturnValue(this.field_1687.method_54719().method_54749());
        }
    }
}
