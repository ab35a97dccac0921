// Stand-in for the Jewelry mod's registry of gem bonus kinds.
package net.jewelry.api.bonus;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.mojang.serialization.MapCodec;

public final class GemBonusTypes {
    private static final Map<String, GemBonusType<?>> TYPES = new LinkedHashMap<>();

    public static <T extends GemBonus> GemBonusType<T> register(String id, MapCodec<T> codec) {
        GemBonusType<T> type = new GemBonusType<>(id, codec);
        TYPES.put(id, type);
        return type;
    }

    public static GemBonusType<?> get(String id) {
        return TYPES.get(id);
    }

    public static Set<String> ids() {
        return TYPES.keySet();
    }
}
