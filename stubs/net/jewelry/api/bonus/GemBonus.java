// Stand-in for the Jewelry mod's gem bonus API: one bonus of a gem cut.
package net.jewelry.api.bonus;

import net.minecraft.network.chat.Component;

public interface GemBonus {
    GemBonusType<?> type();

    Component description();
}
