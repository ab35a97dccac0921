/*
 * Works out how socketed Unbreaking and XP gem bonuses change durability loss and experience for
 * an item stack. Each effect first sums the matching bonuses across all sockets through
 * GemSockets, then applies the total to an incoming amount. Non-positive amounts and zero totals
 * pass through unchanged.
 */
package dev.briteria.effect;

import dev.briteria.bonus.UnbreakingBonus;
import dev.briteria.bonus.XpBonus;

import net.jewelry.gems.GemSockets;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

/**
 * Runtime logic for the addon-specific gem bonuses.
 */
public final class ToolGemEffects {
    private ToolGemEffects() {}

    /**
     * Levels add across sockets, so two level-2 gems give level 4.
     */
    public static int unbreakingLevel(ItemStack stack) {
        int total = 0;
        for (GemSockets.SocketedBonus<UnbreakingBonus> socketed : GemSockets.bonuses(stack, UnbreakingBonus.class)) {
            total += socketed.bonus().level();
        }
        return total;
    }

    public static int applyUnbreaking(ItemStack stack, int durabilityDamage, RandomSource random) {
        // Zero or negative damage is returned as is, without drawing any random numbers.
        if (durabilityDamage <= 0) {
            return durabilityDamage;
        }

        // Sum the levels of all socketed Unbreaking gems, then give each point of requested
        // durability damage a 1 / (level + 1) chance to consume durability.
        int level = unbreakingLevel(stack);
        if (level <= 0) {
            return durabilityDamage;
        }

        int consumed = 0;
        // With level 3 the bound is 4, so each damage point is kept with chance 1/4, and 8
        // requested points average 2 consumed.
        int bound = level + 1;
        for (int i = 0; i < durabilityDamage; i++) {
            if (random.nextInt(bound) == 0) {
                consumed++;
            }
        }
        return consumed;
    }

    /**
     * Fractions add across sockets: gems of 0.25 and 0.1 total about 0.35.
     */
    public static float xpBonus(ItemStack stack) {
        float total = 0.0f;
        for (GemSockets.SocketedBonus<XpBonus> socketed : GemSockets.bonuses(stack, XpBonus.class)) {
            total += socketed.bonus().bonus();
        }
        return total;
    }

    public static int applyXpBonus(ItemStack stack, int amount) {
        if (amount <= 0) {
            return amount;
        }

        float bonus = xpBonus(stack);
        if (bonus <= 0.0f) {
        System.out.println("[JTGP-XP] amount=" + amount + " bonus=" + bonus + " result=" + amount + " NO BONUS");
            return amount;
        }

        // Clamp to Integer.MAX_VALUE on overflow; never return less than the original amount.
        double boosted = amount * (1.0 + bonus);
        int result;
        if (boosted >= Integer.MAX_VALUE) {
            result = Integer.MAX_VALUE;
        } else {
            result = Math.max(amount, (int) Math.round(boosted));
        }
        System.out.println("[JTGP-XP] amount=" + amount + " bonus=" + bonus
                + " boosted=" + boosted + " result=" + result);
        return result;
    }
}
