// Stand-in for Minecraft's holder sets; a named one is a tag's.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public final class HolderSet {
    public record Named<T>(TagKey<T> key) {}
}
