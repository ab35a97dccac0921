// Stand-in for the Jewelry mod's socket mount component.
package net.jewelry.gems;

import net.minecraft.core.HolderSet;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public record SocketMountComponent(HolderSet.Named<Item> targets, int sockets, Identifier type, int maxMounted) {}
