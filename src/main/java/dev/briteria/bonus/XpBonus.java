/*
 * Defines a serializable gem bonus that holds a fractional experience boost and registers it under
 * the mod's xp id, so socketed gems can carry it. ToolGemEffects sums the values of every socketed
 * instance. The type is registered when the class is first initialized.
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
 * Percent-based experience bonus for tools.
 *
 * Applied to mining XP through EnchantmentHelper.processBlockExperience and to mob kill XP through
 * LivingEntity.getExperienceReward.
 */
public record XpBonus(float bonus) implements GemBonus {
    /**
     * Decoding rejects values outside 0 to 100. The value is a fraction, so 100 would multiply XP
     * by 101.
     */
    public static final MapCodec<XpBonus> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.floatRange(0.0f, 100.0f).fieldOf("bonus").forGetter(XpBonus::bonus)
    ).apply(instance, XpBonus::new));

    public static final GemBonusType<XpBonus> TYPE = GemBonusTypes.register(
            BriteRia.MOD_ID + ":xp",
            CODEC
    );

    @Override
    public GemBonusType<?> type() {
        return TYPE;
    }

    @Override
    public Component description() {
        // The stored fraction is shown as a whole percent: 0.25 becomes 25, and 0.125 rounds to
        // 13.
        int percent = Math.round(bonus * 100.0f);
        return Component.translatable("gem_bonus." + BriteRia.MOD_ID + ".xp", percent + "%")
                .withStyle(ChatFormatting.BLUE);
    }
}
