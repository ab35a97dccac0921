// Stand-in for the Jewelry mod's gem sockets.
package net.jewelry.gems;

import java.util.List;

import net.jewelry.api.bonus.GemBonus;
import net.minecraft.world.item.ItemStack;

public final class GemSockets {
    public record SocketedBonus<T extends GemBonus>(T bonus) {}

    public static <T extends GemBonus> List<SocketedBonus<T>> bonuses(ItemStack stack, Class<T> kind) {
        return stack.getOrDefault(GemComponents.SOCKETS, List.of()).stream()
                .filter(kind::isInstance)
                .map(gem -> new SocketedBonus<>(kind.cast(gem)))
                .toList();
    }
}
