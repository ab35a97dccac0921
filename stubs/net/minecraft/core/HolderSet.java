// Stand-in for Minecraft's holder sets: a set named by a tag, whose members the tag's data gives.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public final class HolderSet {
    public record Named<T>(TagKey<T> key) {}
}
