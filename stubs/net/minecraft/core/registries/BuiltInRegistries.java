// Stand-in for Minecraft's built-in registries.
package net.minecraft.core.registries;

import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();

    public interface Lookup<T> {
        HolderSet.Named<T> getOrThrow(TagKey<T> tag);
    }

    public static <T> Lookup<T> acquireBootstrapRegistrationLookup(Registry<T> registry) {
        // This stub ignores the registry and just wraps the tag key, unlike Minecraft's
        // registry-bound lookup.
        return HolderSet.Named::new;
    }
}
