// Stand-in for Minecraft's enchantment helper, a mixin target; no enchantments here.
package net.minecraft.world.item.enchantment;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    public static int processDurabilityChange(ServerLevel level, ItemStack stack, int amount) {
        return amount;
    }

    public static int processBlockExperience(ServerLevel level, ItemStack stack, int amount) {
        return amount;
    }
}
