// Stand-in for Fabric API's creative tab events; the game fires their listeners.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class CreativeModeTabEvents {
    private static final Map<CreativeModeTab, Event> EVENTS = new HashMap<>();

    public static Event modifyOutputEvent(CreativeModeTab tab) {
        return EVENTS.computeIfAbsent(tab, t -> new Event());
    }

    public static final class Event extends ArrayList<Consumer<Consumer<Item>>> {
        public void register(Consumer<Consumer<Item>> listener) {
            add(listener);
        }
    }
}
