// Stand-in for the Jewelry mod's components; in SOCKETS, null is an empty socket.
package net.jewelry.gems;

import java.util.List;

import net.jewelry.api.bonus.GemBonus;
import net.minecraft.core.component.DataComponentType;

public final class GemComponents {
    public static final DataComponentType<SocketMountComponent> SOCKET_MOUNT = new DataComponentType<>();
    public static final DataComponentType<List<GemBonus>> SOCKETS = new DataComponentType<>();
}
