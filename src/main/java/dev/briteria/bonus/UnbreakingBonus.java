/*
 * Gem bonus holding an Unbreaking-style level, decoded from a "level" field. Its kind is
 * registered by the static TYPE initializer when the class is first initialized.
 */
package dev.briteria.bonus;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.briteria.BriteRia;

import net.jewelry.api.bonus.GemBonus;
import net.jewelry.api.bonus.GemBonusType;
import net.jewelry.api.bonus.GemBonusTypes;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

/**
 * Unbreaking-style bonus for tools.
 *
 * Applied to durability loss through EnchantmentHelper.processDurabilityChange.
 */
public record UnbreakingBonus(int level) implements GemBonus {
    /**
     * Levels outside 1 to 255 are refused while decoding, so a decoded bonus has a level of at
     * least 1.
     */
    public static final MapCodec<UnbreakingBonus> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.intRange(1, 255).fieldOf("level").forGetter(UnbreakingBonus::level)
    ).apply(instance, UnbreakingBonus::new));

    /**
     * This is declared after CODEC so that CODEC is already set when this initializer registers
     * it; swapping the two would register null.
     */
    public static final GemBonusType<UnbreakingBonus> TYPE = GemBonusTypes.register(
            BriteRia.MOD_ID + ":unbreaking",
            CODEC
    );

    @Override
    public GemBonusType<?> type() {
        return TYPE;
    }

    @Override
    public Component description() {
        // For level 3 this gives the key gem_bonus.<mod id>.unbreaking with argument 3, styled
        // blue.
        return Component.translatable("gem_bonus." + BriteRia.MOD_ID + ".unbreaking", level)
                .withStyle(ChatFormatting.BLUE);
    }
}
