/*
 * Drives the mod outside the game. start reads the bundled fabric.mod.json and runs its main
 * entrypoint, and the other helpers stand in for the game's own calls. toolsTab fires the tab
 * listeners into a list. decode picks a bonus codec by the JSON's type id. atReturn runs a Mixin
 * handler by reflection with a CallbackInfoReturnable that holds the unchanged value. main runs
 * start first, then prints the bonus kinds, item registry and tab, decodes four bonuses, sockets
 * three of them into a tool and prints what each handler returns for given base values.
 */
package dev.briteria.example;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.briteria.mixin.EnchantmentHelperMixin;
import dev.briteria.mixin.LivingEntityMixin;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.jewelry.api.bonus.GemBonus;
import net.jewelry.api.bonus.GemBonusTypes;
import net.jewelry.gems.GemComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Plays Fabric Loader and the game: starts the mod from fabric.mod.json and runs each of its jobs. */
public final class Example {
    /** Starts the main entrypoint that fabric.mod.json names, as the loader does. */
    public static void start() throws ReflectiveOperationException {
        // The metadata is read from the classpath root, where the loader also finds it.
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                Example.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        // Only the first main entrypoint is started, and the next line needs that class to have a
        // public no-argument constructor.
        String main = mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    }

    /** Fills the Tools & Utilities tab as the game does. */
    public static List<Item> toolsTab() {
        List<Item> tab = new ArrayList<>();
        // modifyOutputEvent creates an empty listener list for a tab that has none, so such a tab
        // yields an empty result. Listeners run in the order they were registered, and each adds
        // its items through tab::add.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)
                .forEach(listener -> listener.accept(tab::add));
        return tab;
    }

    /** Decodes a gem cut's bonus through the codec of the kind its "type" names. */
    public static GemBonus decode(String json) {
        JsonObject bonus = JsonParser.parseString(json).getAsJsonObject();
        // The whole object, type field included, goes to the codec, which reads only its own
        // fields. A value outside the codec's range throws IllegalArgumentException.
        return GemBonusTypes.get(bonus.get("type").getAsString()).codec().decode(bonus);
    }

    /** Calls a handler as Mixin does at its target's return; gives the value the target then returns. */
    public static int atReturn(Class<?> mixin, Object self, String handler, int vanilla, Object... args)
            throws ReflectiveOperationException {
        // The handler is looked up by name alone among the declared methods, so its parameter
        // types are only checked when invoke runs.
        Method method = Arrays.stream(mixin.getDeclaredMethods())
                .filter(m -> m.getName().equals(handler)).findFirst().orElseThrow();
        method.setAccessible(true);
        // The callback is cancellable and starts with the vanilla value, so a handler that never
        // sets a return value leaves vanilla as the result.
        CallbackInfoReturnable<Integer> cir = new CallbackInfoReturnable<>(handler, true, vanilla);
        // Mixin passes the callback info as the handler's last parameter, so it is appended after
        // the target's own arguments. For example, (level, tool, 8) becomes (level, tool, 8, cir).
        Object[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = cir;
        // self may be null only for a static handler. For an instance handler it is the object
        // standing for the target.
        method.invoke(self, all);
        return cir.getReturnValue();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        System.out.println("Bonus kinds: " + GemBonusTypes.ids());
        BuiltInRegistries.ITEM.entries().forEach((id, item) ->
                System.out.println(id + ": " + item.get(GemComponents.SOCKET_MOUNT) + ", " + item.rarity()));
        System.out.println("Tools & Utilities: " + toolsTab());

        List<GemBonus> gems = new ArrayList<>();
        for (String json : List.of(
                "{\"type\": \"jewelry_tool_gems:xp\", \"bonus\": 0.25}",
                "{\"type\": \"jewelry_tool_gems:unbreaking\", \"level\": 3}",
                "{\"type\": \"jewelry_tool_gems:xp\", \"bonus\": 0.5}",
                "{\"type\": \"jewelry_tool_gems:xp\", \"bonus\": 150}")) {
            try {
                // Only bonuses that decode are kept, so gems.get(gems.size() - 1) on the next line
                // is the one just decoded.
                gems.add(decode(json));
                System.out.println(json + " -> " + gems.get(gems.size() - 1).description());
            } catch (IllegalArgumentException e) {
                // A refused bonus is reported and the loop goes on to the next string, so it takes
                // no place in gems.
                System.out.println(json + " refused: " + e.getMessage());
            }
        }
        ItemStack tool = new ItemStack();
        // Arrays.asList accepts the null here, which is an empty socket between gems; List.of
        // would throw on it. gems.get(0) to gems.get(2) need the first three strings to have
        // decoded.
        tool.set(GemComponents.SOCKETS, Arrays.asList(gems.get(0), null, gems.get(1), gems.get(2)));

        // The generator is seeded with 1, so every run rolls the same numbers.
        ServerLevel level = new ServerLevel(new Random(1)::nextInt);
        // The anonymous subclass gives an object to pass as the receiver of the kill-XP handler.
        LivingEntityMixin killed = new LivingEntityMixin() {};
        System.out.println("Durability loss 8 -> "
                + atReturn(EnchantmentHelperMixin.class, null, "briteRia$unbreaking", 8, level, tool, 8));
        System.out.println("Block XP 4 -> "
                + atReturn(EnchantmentHelperMixin.class, null, "briteRia$blockXp", 4, level, tool, 4));
        System.out.println("Kill XP 10 -> "
                + atReturn(LivingEntityMixin.class, killed, "briteRia$xpBonus", 10, level, new LivingEntity(tool)));
        // Passing no killer shows the handler's result when nothing was credited with the kill.
        System.out.println("Kill XP 10, no killer -> "
                + atReturn(LivingEntityMixin.class, killed, "briteRia$xpBonus", 10, level, null));
    }
}
