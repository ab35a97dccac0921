// Stand-in for Minecraft's creative tab and the output that lists its items.
package net.minecraft.world.item;

public final class CreativeModeTab {
    public interface Output {
        void accept(Item item);
    }
}
