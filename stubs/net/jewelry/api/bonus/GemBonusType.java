// Stand-in for the Jewelry mod's gem bonus kind.
package net.jewelry.api.bonus;

import com.mojang.serialization.MapCodec;

public record GemBonusType<T extends GemBonus>(String id, MapCodec<T> codec) {}
