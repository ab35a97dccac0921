// Stand-in for Fabric API's creative tab events: listeners that the game fires when it fills a tab.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.world.item.CreativeModeTab;

public final class CreativeModeTabEvents {
    private static final Map<CreativeModeTab, Event> EVENTS = new HashMap<>();

    public static Event modifyOutputEvent(CreativeModeTab tab) {
        return EVENTS.computeIfAbsent(tab, t -> new Event());
    }

    public static final class Event extends ArrayList<Consumer<CreativeModeTab.Output>> {
        public void register(Consumer<CreativeModeTab.Output> listener) {
            add(listener);
        }
    }
}
