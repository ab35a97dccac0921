// Stand-in for Minecraft's creative tabs.
package net.minecraft.world.item;

public final class CreativeModeTabs {
    public static final CreativeModeTab TOOLS_AND_UTILITIES = new CreativeModeTab();
}
