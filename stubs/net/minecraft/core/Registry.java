// Stand-in for Minecraft's registries, in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public final class Registry<T> {
    private final Map<Identifier, T> entries = new LinkedHashMap<>();

    public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
        // A repeated id overwrites here; Minecraft's registries reject duplicates.
        registry.entries.put(id, value);
        return value;
    }

    public Map<Identifier, T> entries() {
        return entries;
    }
}
