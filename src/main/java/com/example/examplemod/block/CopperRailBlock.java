/*
 * A powered rail whose top cart speed comes from config, read again on every call, and which ages
 * through oxidation stages. Random ticks replace it with the next-stage block, and honeycomb
 * replaces it with the waxed block. Both swaps carry the placed state's property values over
 * through withPropertiesOf. A null supplier turns that swap off, and the stage only feeds the
 * speed formula.
 */
package com.example.examplemod.block;

import java.util.function.Supplier;

import com.example.examplemod.CopperRailsConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PoweredRailBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class CopperRailBlock extends PoweredRailBlock {
    /**
     * Only the ordinal is read, so reordering these constants changes the slowdown.
     */
    public enum OxidationLevel {
        UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED
    }

    /**
     * Block to age into; null stops random ticks from ever changing the rail.
     */
    private final Supplier<Block> nextStage;
    /**
     * Block that honeycomb turns this into; null leaves honeycomb to the parent's handling.
     */
    private final Supplier<Block> waxedForm;
    private final OxidationLevel oxidationLevel;

    public CopperRailBlock(Properties properties, Supplier<Block> nextStage, Supplier<Block> waxedForm,
            OxidationLevel oxidationLevel) {
        super(properties, true);
        this.nextStage = nextStage;
        this.waxedForm = waxedForm;
        this.oxidationLevel = oxidationLevel;
    }

    @Override
    public float getRailMaxSpeed(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) {
        // 0.4 is the base cap, so a multiplier of 2.0 gives 0.8.
        double speed = 0.4 * CopperRailsConfig.CONFIG.copperRailSpeedMultiplier.get();
        if (CopperRailsConfig.CONFIG.oxidationSlowdownEnabled.get()) {
            // Each stage keeps 10% less of the speed than the one before: 100%, 90%, 80%, 70%.
            speed *= 1.0 - 0.1 * oxidationLevel.ordinal();
        }
        // WEATHERED (ordinal 2) at multiplier 2.0 with slowdown on gives 0.8 * (1 - 0.2) = 0.64.
        return (float) speed;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The same chance on each random tick as vanilla copper blocks.
        if (nextStage != null && random.nextFloat() < 0.05688889F) {
            // The new state keeps the old one's property values, such as powered.
            level.setBlockAndUpdate(pos, nextStage.get().withPropertiesOf(state));
        }
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
            Player player, InteractionHand hand, BlockHitResult hitResult) {
        if (waxedForm == null || !stack.is(Items.HONEYCOMB)) {
            return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
        }
        level.setBlockAndUpdate(pos, waxedForm.get().withPropertiesOf(state));
        // Each waxing costs one honeycomb from the held stack.
        stack.consume(1, player);
        return ItemInteractionResult.SUCCESS;
    }
}
