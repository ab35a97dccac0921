package dev.briteria.item;

import java.util.ArrayList;
import java.util.List;

import dev.briteria.BriteRia;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.jewelry.gems.GemComponents;
import net.jewelry.gems.SocketMountComponent;
import net.jewelry.gems.SocketMountItem;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Tool socket mount items and their registry/creative-tab registration.
 *
 * Tool mounts use the addon socket type {@code jewelry_tool_gems:tool_mounted}.
 * Tiers: iron = 1, gold = 2, diamond = 3, netherite = 4.
 */
public final class ToolSocketMounts {
    /** Upper bound for tool gem sockets. */
    public static final int MAX_TOOL_SOCKETS = 4;

    private ToolSocketMounts() {}

    /** A mount item together with its resource id, stored so registration can be driven generically. */
    public record Entry(Identifier id, Item item) {}

    /** Socket type shared by all tool mounts. */
    public static final Identifier TOOL_SOCKET_TYPE =
            Identifier.fromNamespaceAndPath(BriteRia.MOD_ID, "tool_mounted");

    /** Items that tool socket mounts can be mounted on. */
    public static final TagKey<Item> TOOL_TARGETS = TagKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath(BriteRia.MOD_ID, "socket_mountable/tools"));

    /**
     * This list must be declared before the entries below. Static initializers run in textual
     * order, so mount() would otherwise add to a null list.
     */
    private static final List<Entry> ALL = new ArrayList<>();

    /**
     * The socket counts 1 to 4 must stay within MAX_TOOL_SOCKETS.
     */
    public static final Entry IRON = mount("iron_tool_socket_mount", 1, Rarity.COMMON);
    public static final Entry GOLD = mount("gold_tool_socket_mount", 2, Rarity.UNCOMMON);
    public static final Entry DIAMOND = mount("diamond_tool_socket_mount", 3, Rarity.RARE);
    public static final Entry NETHERITE = mount("netherite_tool_socket_mount", 4, Rarity.EPIC);

    /**
     * This runs during class initialization. It builds the item but does not register it;
     * register() does that later.
     */
    private static Entry mount(String name, int sockets, Rarity rarity) {
        Identifier id = Identifier.fromNamespaceAndPath(BriteRia.MOD_ID, name);
        // Gets the named holder set for the tool tag from the bootstrap lookup. The set is fetched
        // here and its members come from the tag, not from this code. getOrThrow throws if no
        // holder set is available for the tag.
        HolderSet.Named<Item> targetItems = BuiltInRegistries.acquireBootstrapRegistrationLookup(BuiltInRegistries.ITEM)
                .getOrThrow(TOOL_TARGETS);
        SocketMountComponent component = new SocketMountComponent(
                targetItems,
                sockets,
                TOOL_SOCKET_TYPE,
                MAX_TOOL_SOCKETS);
        // Item properties carry the registry key of the item they will be registered as.
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
        // The same key must be used again when registering, or the registered id will not match
        // the key stored in the properties.
        Item item = new SocketMountItem(new Item.Properties()
                .setId(key)
                .rarity(rarity)
                .component(GemComponents.SOCKET_MOUNT, component));
        Entry entry = new Entry(id, item);
        ALL.add(entry);
        return entry;
    }

    /**
     * Registers items in declaration order. Calling this twice would try to register the same ids
     * again.
     */
    public static void register() {
        for (Entry entry : ALL) {
            Registry.register(BuiltInRegistries.ITEM, entry.id(), entry.item());
        }

        // The creative tab lists the mounts in tier order, independent of the ALL list.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(creativeTab -> {
            creativeTab.accept(IRON.item());
            creativeTab.accept(GOLD.item());
            creativeTab.accept(DIAMOND.item());
            creativeTab.accept(NETHERITE.item());
        });
    }
}
