/*
 * Scales a killed entity's experience reward by the XP gem bonus on the killer's main-hand item,
 * working on the value vanilla getExperienceReward has already computed. Kills without a living
 * killer keep the vanilla reward.
 */
package dev.briteria.mixin;

import dev.briteria.effect.ToolGemEffects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Adds Experience gem bonuses to mob-kill XP. */
@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    /** Uses the killer's main-hand item as the source of the bonus. */
    @Inject(method = "getExperienceReward", at = @At("RETURN"), cancellable = true)
    private void briteRia$xpBonus(
            ServerLevel level,
            Entity killer,
            CallbackInfoReturnable<Integer> cir) {
        // A null killer, or one that is not living, fails this check, so the return value stays
        // untouched.
        if (killer instanceof LivingEntity living) {
            int originalXp = cir.getReturnValue();
            cir.setReturnValue(ToolGemEffects.applyXpBonus(living.getMainHandItem(), originalXp));
        }
    }
}
