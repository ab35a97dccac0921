// Stand-in for the Jewelry mod's gem bonus API: a bonus kind's id and codec.
package net.jewelry.api.bonus;

import com.mojang.serialization.MapCodec;

public record GemBonusType<T extends GemBonus>(String id, MapCodec<T> codec) {}
