package dev.briteria;

import dev.briteria.bonus.ToolGemBonuses;
import dev.briteria.item.ToolSocketMounts;

import net.fabricmc.api.ModInitializer;

/**
 * Common-side initializer for Jewelry Tool Gems.
 *
 * Registers the tool-specific bonus types and the tool socket mount items.
 */
public final class BriteRia implements ModInitializer {
    public static final String MOD_ID = "jewelry_tool_gems";

    @Override
    public void onInitialize() {
        // Bonus types are initialized before the mount items, so every gem bonus type is
        // registered before any item exists.
        ToolGemBonuses.init();
        ToolSocketMounts.register();
    }
}
