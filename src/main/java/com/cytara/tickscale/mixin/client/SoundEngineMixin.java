/*
 * Takes over method_4849 of class_1140, which computes each sound's pitch. The result is
 * method_4782 clamped to 0.5–2.0, scaled by the world's method_54748 over DEFAULT_TICK_RATE when
 * soundSlowdownEnabled is set. tickscale$refreshPitch, from SoundEnginePitchUpdater, reruns that
 * computation for every entry in field_18950 and pushes each result into its channel. This lets
 * sounds already playing follow a rate change.
 */
package com.cytara.tickscale.mixin.client;

import com.cytara.tickscale.TickScaleMod;
import com.cytara.tickscale.client.SoundEnginePitchUpdater;
import com.cytara.tickscale.client.TickScaleConfigManager;

import java.util.Map;

import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4235;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1140.class)
public abstract class SoundEngineMixin implements SoundEnginePitchUpdater {
    @Shadow
    private Map<class_1113, class_4235.class_4236> field_18950;

    @Shadow
    private boolean field_5563;

    @Shadow
    protected abstract float method_4849(class_1113 sound);

    @Inject(method = "method_4849", at = @At("HEAD"), cancellable = true)
    private void tickscale$scalePitch(class_1113 soundInstance, CallbackInfoReturnable<Float> cir) {
        class_310 client = class_310.method_1551();
        // When there is no world in field_1687, the original method_4849 runs untouched.
        if (client.field_1687 == null) {
            return;
        }

        if (!TickScaleConfigManager.getConfig().soundSlowdownEnabled) {
            // With slowdown off, the original body is still skipped, and only the clamped base
            // pitch is returned.
            cir.setReturnValue(class_3532.method_15363(soundInstance.method_4782(), 0.5F, 2.0F));
            return;
        }

        // Only the base pitch is clamped, not the product. If method_54748 returns half of
        // DEFAULT_TICK_RATE, a base of 0.5 gives 0.25.
        cir.setReturnValue(
            class_3532.method_15363(soundInstance.method_4782(), 0.5F, 2.0F)
                * (client.field_1687.method_54719().method_54748() / TickScaleMod.DEFAULT_TICK_RATE)
        );
    }

    @Override
    public void tickscale$refreshPitch() {
        // When field_5563 is false, no channel is touched.
        if (!this.field_5563) {
            return;
        }

        // The call goes through the shadowed method_4849, so the injection above also sets the
        // refreshed pitch.
        this.field_18950.forEach((soundInstance, channelHandle) ->
            channelHandle.method_19735(channel -> channel.method_19639(this.method_4849(soundInstance)))
        );
    }
}
