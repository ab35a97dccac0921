// Stand-in for the Jewelry mod's socket mount item.
package net.jewelry.gems;

import net.minecraft.world.item.Item;

public class SocketMountItem extends Item {
    public SocketMountItem(Item.Properties properties) {
        super(properties);
    }
}
