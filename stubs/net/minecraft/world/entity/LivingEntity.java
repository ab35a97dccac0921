// Stand-in for Minecraft's living entity, a mixin target.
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
        // This stub always returns 0, whereas Minecraft's computes the entity's experience reward.
        return 0;
    }
}
