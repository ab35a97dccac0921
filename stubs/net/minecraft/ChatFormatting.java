// Stand-in for Minecraft's text formatting.
package net.minecraft;

public enum ChatFormatting {
    BLUE
}
