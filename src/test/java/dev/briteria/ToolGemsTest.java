/*
 * Checks the mod end to end through the Example helpers: registration, tab order, bonus decoding
 * and descriptions, and each Mixin handler's result on base values. @BeforeAll runs Example.start
 * once for the class. It also snapshots the bonus kinds before any test loads a bonus class, so
 * the kinds test sees only what startup registered. LEVEL's random always rolls 1, and tool()
 * builds a stack whose sockets are the given gems, with null for an empty socket. Expected values
 * are fixed numbers, so changing tier order, ranges or rounding means changing them here too.
 */
package dev.briteria;

import static dev.briteria.example.Example.atReturn;
import static dev.briteria.example.Example.decode;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import dev.briteria.bonus.UnbreakingBonus;
import dev.briteria.bonus.XpBonus;
import dev.briteria.effect.ToolGemEffects;
import dev.briteria.example.Example;
import dev.briteria.item.ToolSocketMounts;
import dev.briteria.mixin.EnchantmentHelperMixin;
import dev.briteria.mixin.LivingEntityMixin;

import net.jewelry.api.bonus.GemBonus;
import net.jewelry.api.bonus.GemBonusTypes;
import net.jewelry.gems.GemComponents;
import net.jewelry.gems.SocketMountComponent;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToolGemsTest {
    /** Every roll is 1: no damage point gets past a gem. */
    private static final ServerLevel LEVEL = new ServerLevel(bound -> 1);

    /** Before any test touches a bonus class. */
    private static List<String> kindsAtStart;

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Example.start();
        // The copy is needed because ids() returns the registry's live key set, which would also
        // show kinds registered later.
        kindsAtStart = List.copyOf(GemBonusTypes.ids());
    }

    private static ItemStack tool(GemBonus... gems) {
        ItemStack stack = new ItemStack();
        // Arrays.asList keeps null entries as empty sockets; called with no gems, it gives an
        // empty socket list.
        stack.set(GemComponents.SOCKETS, Arrays.asList(gems));
        return stack;
    }

    @Test
    void startRegistersBothBonusKinds() {
        // The order is registration order: unbreaking is expected before xp.
        assertEquals(List.of("jewelry_tool_gems:unbreaking", "jewelry_tool_gems:xp"), kindsAtStart);
    }

    @Test
    void mountsAreRegisteredWithTheirSocketsAndListedInTierOrder() {
        List<Item> tab = Example.toolsTab();
        String ids = "[jewelry_tool_gems:iron_tool_socket_mount, jewelry_tool_gems:gold_tool_socket_mount, "
                + "jewelry_tool_gems:diamond_tool_socket_mount, jewelry_tool_gems:netherite_tool_socket_mount]";
        // The registry and the tab are compared as strings, which relies on Item and Identifier
        // printing as namespace:path.
        assertEquals(ids, BuiltInRegistries.ITEM.entries().keySet().toString());
        assertEquals(ids, tab.toString());
        // The i-th mount has i + 1 sockets, so iron has 1 and netherite has 4. Every mount allows
        // 4 mounted and targets the same tool tag.
        for (int i = 0; i < tab.size(); i++) {
            assertEquals(new SocketMountComponent(new HolderSet.Named<>(ToolSocketMounts.TOOL_TARGETS), i + 1,
                    ToolSocketMounts.TOOL_SOCKET_TYPE, 4), tab.get(i).get(GemComponents.SOCKET_MOUNT));
        }
    }

    @Test
    void xpBonusDecodesRefusesOutOfRangeAndShowsTheRoundedPercent() {
        assertEquals(new XpBonus(0.25f), decode("{\"type\": \"jewelry_tool_gems:xp\", \"bonus\": 0.25}"));
        // 101 is above the codec's range, so decoding throws.
        assertThrows(IllegalArgumentException.class, () -> decode("{\"type\": \"jewelry_tool_gems:xp\", \"bonus\": 101}"));
        // 0.125 is 12.5%, which is shown rounded to 13%.
        assertEquals("Component[key=gem_bonus.jewelry_tool_gems.xp, args=[13%], style=BLUE]",
                new XpBonus(0.125f).description().toString());
    }

    @Test
    void unbreakingBonusDecodesRefusesOutOfRangeAndShowsTheLevel() {
        assertEquals(new UnbreakingBonus(3), decode("{\"type\": \"jewelry_tool_gems:unbreaking\", \"level\": 3}"));
        // Level 0 is below the range's minimum of 1.
        assertThrows(IllegalArgumentException.class, () -> decode("{\"type\": \"jewelry_tool_gems:unbreaking\", \"level\": 0}"));
        assertEquals("Component[key=gem_bonus.jewelry_tool_gems.unbreaking, args=[3], style=BLUE]",
                new UnbreakingBonus(3).description().toString());
    }

    @Test
    void unbreakingGemLevelsAddAndReduceDurabilityLoss() throws ReflectiveOperationException {
        // Levels 1 and 2 add up to 3, and the empty socket counts for nothing. With every roll 1,
        // a loss of 8 is expected to drop to 0.
        ItemStack tool = tool(new UnbreakingBonus(1), null, new UnbreakingBonus(2));
        assertEquals(3, ToolGemEffects.unbreakingLevel(tool));
        assertEquals(0, atReturn(EnchantmentHelperMixin.class, null, "briteRia$unbreaking", 8, LEVEL, tool, 8));
    }

    @Test
    void xpGemsAddUpOnBlockXp() throws ReflectiveOperationException {
        ItemStack tool = tool(new XpBonus(0.25f), null, new XpBonus(0.5f));
        // The two gems add 0.25 + 0.5 = 0.75 extra, and 4 × 1.75 = 7.
        assertEquals(7, atReturn(EnchantmentHelperMixin.class, null, "briteRia$blockXp", 4, LEVEL, tool, 4));
    }

    @Test
    void killXpGrowsWithALivingKillersMainHandGems() throws ReflectiveOperationException {
        LivingEntityMixin killed = new LivingEntityMixin() {};
        LivingEntity killer = new LivingEntity(tool(new XpBonus(0.5f)));
        // A 50% gem in the killer's main hand turns 10 into 15. With no killer, the 10 stays.
        assertEquals(15, atReturn(LivingEntityMixin.class, killed, "briteRia$xpBonus", 10, LEVEL, killer));
        assertEquals(10, atReturn(LivingEntityMixin.class, killed, "briteRia$xpBonus", 10, LEVEL, null));
    }

    @Test
    void negativeDamageAndStacksWithoutGemsPassThrough() {
        // Negative damage comes back unchanged even with a level 3 gem, and a stack with no gems
        // leaves 8 as 8.
        assertEquals(-2, ToolGemEffects.applyUnbreaking(tool(new UnbreakingBonus(3)), -2, LEVEL.getRandom()));
        assertEquals(8, ToolGemEffects.applyUnbreaking(tool(), 8, LEVEL.getRandom()));
    }

    @Test
    void boostedXpIsClampedAtIntegerMax() {
        // A 100% gem would double MAX_VALUE - 1 past the int range, so the expected result stops
        // at MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, ToolGemEffects.applyXpBonus(tool(new XpBonus(1f)), Integer.MAX_VALUE - 1));
    }
}
