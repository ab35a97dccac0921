// Stand-in for Minecraft's server world: its random source.
package net.minecraft.server.level;

import net.minecraft.util.RandomSource;

public class ServerLevel {
    private final RandomSource random;

    public ServerLevel(RandomSource random) {
        this.random = random;
    }

    public RandomSource getRandom() {
        return random;
    }
}
