// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.ChatFormatting;

public record Component(String key, List<Object> args, ChatFormatting style) {
    public static Component translatable(String key, Object... args) {
        return new Component(key, List.of(args), null);
    }

    public Component withStyle(ChatFormatting style) {
        // This stub returns a copy, whereas Minecraft's withStyle changes the component itself and
        // returns it.
        return new Component(key, args, style);
    }
}
