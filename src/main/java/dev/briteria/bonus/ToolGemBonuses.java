package dev.briteria.bonus;

import net.jewelry.api.bonus.GemBonusType;

/**
 * Registration surface for tool-specific bonuses.
 */
public final class ToolGemBonuses {
    private ToolGemBonuses() {}

    /** Touches each bonus type so its class is initialized and the type is registered. */
    public static void init() {
        // These locals are never used. Reading each TYPE field forces its class to initialize, and
        // that runs GemBonusTypes.register.
        GemBonusType<UnbreakingBonus> unbreaking = UnbreakingBonus.TYPE;
        GemBonusType<XpBonus> xp = XpBonus.TYPE;
    }
}
