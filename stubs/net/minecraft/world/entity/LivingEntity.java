// Stand-in for Minecraft's living entity: the item in its main hand; the mixin targets its kill XP.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    private final ItemStack mainHand;

    public LivingEntity(ItemStack mainHand) {
        this.mainHand = mainHand;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public int getExperienceReward(ServerLevel level, Entity killer) {
        return 0;
    }
}
