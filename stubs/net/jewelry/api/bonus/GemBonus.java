// Stand-in for the Jewelry mod's gem bonus.
package net.jewelry.api.bonus;

import net.minecraft.network.chat.Component;

public interface GemBonus {
    GemBonusType<?> type();

    Component description();
}
