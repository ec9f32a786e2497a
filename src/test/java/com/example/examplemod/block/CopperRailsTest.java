/*
 * Checks the copper rail mod through the host's static setup and one shared ServerLevel in which
 * every rail sits at the null position. The place, tick and use helpers read and write that single
 * slot, so each test places its own rail first. Config values are shared static state. The speed
 * tests put back the values they change, and the default checks depend on that.
 */
package com.example.examplemod.block;

import static com.example.examplemod.CopperRailsConfig.*;
import static com.example.examplemod.DaveysCopperRail.*;
import static com.example.examplemod.ExampleHost.*;
import static net.minecraft.world.ItemInteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.Test;

class CopperRailsTest {
    private static final ModContainer MOD = CONTAINER;
    /**
     * A single level for all tests, keyed by position; every helper uses the null key.
     */
    private static final ServerLevel LEVEL = new ServerLevel();

    private static BlockState place(Block rail) {
        // powered=true is set so that tests can see property values survive each swap.
        BlockState state = new BlockState(rail, Map.of("powered", true));
        LEVEL.setBlockAndUpdate(null, state);
        return state;
    }

    /**
     * roll is what nextFloat returns, so a test picks the outcome: 0.05 is under the 0.05688889
     * chance and ages the rail, while 0.5 does not.
     */
    private static void tick(float roll) {
        BlockState state = LEVEL.getBlockState(null);
        ((CopperRailBlock) state.getBlock()).randomTick(state, LEVEL, null, () -> roll);
    }

    private static ItemInteractionResult use(ItemStack stack) {
        BlockState state = LEVEL.getBlockState(null);
        // Player, hand and hit are null; the waxing path passes the null player only to consume.
        return ((CopperRailBlock) state.getBlock()).useItemOn(stack, state, LEVEL, null, null, null, null);
    }

    @Test
    void redstoneBlocksTabGetsTheEightRailsInOrderAndOtherTabsNone() {
        // A different tab receives nothing from the mod's listener.
        assertEquals(List.of(), creativeTab("building_blocks"));
        // The tab must hold every registered item, in ITEMS registration order.
        assertEquals(ITEMS.getEntries().stream().map(Supplier::get).toList(), creativeTab(CreativeModeTabs.REDSTONE_BLOCKS));
    }

    @Test
    void serverConfigAndConfigScreenAreRegistered() {
        // assertSame requires the very spec object to be registered under SERVER.
        assertSame(CONFIG_SPEC, MOD.configs.get(ModConfig.Type.SERVER));
        assertSame(MOD, configScreen().mod);
    }

    @Test
    void poweredRailSpeedFollowsItsMultiplierAndOtherRailsKeepTheirs() {
        // Default multiplier 2.0 times base 0.4 gives 0.8; at 3.0 the same formula gives 1.2.
        assertEquals(0.8F, maxSpeed(Blocks.POWERED_RAIL));
        CONFIG.poweredRailSpeedMultiplier.set(3.0D);
        assertEquals(1.2F, maxSpeed(Blocks.POWERED_RAIL));
        CONFIG.poweredRailSpeedMultiplier.set(2.0D);
        // Puts the multiplier back to 2.0, then shows that a rail built with false keeps the plain
        // 0.4.
        assertEquals(0.4F, maxSpeed(new PoweredRailBlock(null, false)));
    }

    @Test
    void copperRailBoostsByItsMultiplierAndItsStageWhileSlowdownIsOn() {
        // At the defaults, multiplier 1.0 with slowdown off, every stage gives the plain 0.4.
        assertEquals(0.4F, maxSpeed(WEATHERED_COPPER_RAIL.get()));
        CONFIG.copperRailSpeedMultiplier.set(2.0D);
        CONFIG.oxidationSlowdownEnabled.set(true);
        // 0.4 * 2.0 * (1 - 0.1 * 2) = 0.64 for WEATHERED.
        assertEquals(0.64F, maxSpeed(WEATHERED_COPPER_RAIL.get()));
        // Restores the defaults that the other speed checks expect.
        CONFIG.copperRailSpeedMultiplier.set(1.0D);
        CONFIG.oxidationSlowdownEnabled.set(false);
    }

    @Test
    void railsAgeOneStageOnLuckyTicksUntilOxidizedAndWaxedRailsNever() {
        BlockState placed = place(COPPER_RAIL.get());
        // 0.5 misses the chance, so the very same state object stays.
        tick(0.5F);
        assertSame(placed, LEVEL.getBlockState(null));
        // OXIDIZED is listed twice: the last lucky tick must leave the final stage as it is.
        for (Block next : List.of(EXPOSED_COPPER_RAIL.get(), WEATHERED_COPPER_RAIL.get(), OXIDIZED_COPPER_RAIL.get(),
                OXIDIZED_COPPER_RAIL.get())) {
            tick(0.05F);
            // assertEquals rather than assertSame, because each swap builds a new state that
            // matches by block and values.
            assertEquals(next.withPropertiesOf(placed), LEVEL.getBlockState(null));
        }
        placed = place(WAXED_COPPER_RAIL.get());
        // 0.0 would pass the chance, so only a null next stage can leave this waxed rail
        // unchanged.
        tick(0.0F);
        assertSame(placed, LEVEL.getBlockState(null));
    }

    @Test
    void honeycombWaxesARailIntoItsOwnWaxedFormAndNothingElseWaxes() {
        // Two honeycombs: the single successful waxing takes one, and the later attempts must
        // leave the other.
        ItemStack honeycomb = new ItemStack(Items.HONEYCOMB, 2);
        BlockState placed = place(EXPOSED_COPPER_RAIL.get());
        assertEquals(SUCCESS, use(honeycomb));
        assertEquals(WAXED_EXPOSED_COPPER_RAIL.get().withPropertiesOf(placed), LEVEL.getBlockState(null));
        // Honeycomb on the waxed rail falls through, so that rail has no waxed form.
        assertEquals(PASS_TO_DEFAULT_BLOCK_INTERACTION, use(honeycomb));
        place(COPPER_RAIL.get());
        // Any other item falls through, even on a rail that can be waxed.
        assertEquals(PASS_TO_DEFAULT_BLOCK_INTERACTION, use(new ItemStack(COPPER_RAIL_ITEM.get(), 1)));
        // Only the one successful waxing consumed a honeycomb.
        assertEquals(1, honeycomb.getCount());
    }

    @Test
    void railItemShowsItsTooltipLineOnlyWhileTheSettingIsOn() {
        List<Component> tooltip = new ArrayList<>();
        CONFIG.showCopperRailTooltip.set(false);
        COPPER_RAIL_ITEM.get().appendHoverText(null, null, tooltip, null);
        CONFIG.showCopperRailTooltip.set(true);
        COPPER_RAIL_ITEM.get().appendHoverText(null, null, tooltip, null);
        // Nothing is added while the setting is off, so the list holds only the second call's
        // line.
        assertEquals(List.of(Component.translatable("tooltip.daveyscopperrail.copper_rail")), tooltip);
    }
}
