package dev.briteria.mixin;

import dev.briteria.effect.ToolGemEffects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Connects custom gem bonuses to vanilla's enchantment pipeline.
 *
 * Unbreaking gem bonuses adjust durability loss; the Experience gem bonus scales the XP value
 * returned for broken blocks.
 */
@Mixin(EnchantmentHelper.class)
public abstract class EnchantmentHelperMixin {
    /**
     * Applies socketed Unbreaking-style bonuses after vanilla/enchantment durability logic has run.
     *
     * Processing the already-computed durability damage keeps this addon compatible with a normal
     * Unbreaking enchantment: vanilla applies the enchantment first, then our bonus can reduce the
     * remaining loss again.
     */
    @Inject(method = "processDurabilityChange", at = @At("RETURN"), cancellable = true)
    private static void briteRia$unbreaking(
            ServerLevel level,
            ItemStack stack,
            int amount,
            CallbackInfoReturnable<Integer> cir) {
        // This runs at RETURN, so the value already includes vanilla Unbreaking. Both reductions
        // then stack: each point has to pass the enchantment roll and then the gem roll.
        int processed = cir.getReturnValue();
        // Uses the level's random source, so the rolls share that level's randomness.
        cir.setReturnValue(ToolGemEffects.applyUnbreaking(stack, processed, level.getRandom()));
    }

    /** Adds percentage bonuses from Experience gems to experience orb values produced by breaking blocks. */
    @Inject(method = "processBlockExperience", at = @At("RETURN"), cancellable = true)
    private static void briteRia$blockXp(
            ServerLevel level,
            ItemStack stack,
            int amount,
            CallbackInfoReturnable<Integer> cir) {
        // The value has already been processed by enchantments, so the percentage is applied on
        // top of any vanilla XP bonus.
        int original = cir.getReturnValue();
        cir.setReturnValue(ToolGemEffects.applyXpBonus(stack, original));
    }

}
