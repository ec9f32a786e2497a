/*
 * Registers eight copper rail blocks and one item per block, hooks them into the mod event bus,
 * lists the items in the Redstone Blocks creative tab and registers the server config. The four
 * unwaxed blocks form a chain (copper, exposed, weathered, oxidized) in which each passes its
 * block constructor a supplier for the next stage and one for its waxed twin. The four waxed
 * blocks pass null for both suppliers. Blocks and items are only constructed when the deferred
 * registers fire during NeoForge's registry events, which the constructor hooks up.
 */
package com.example.examplemod;

import com.example.examplemod.block.CopperRailBlock;
import com.example.examplemod.block.CopperRailItem;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(DaveysCopperRail.MODID)
public class DaveysCopperRail {
    public static final String MODID = "daveyscopperrail";

    /**
     * Both registers only collect suppliers here, and nothing is constructed until they are
     * attached to the mod bus in the constructor.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

    /**
     * Waxed variants pass null for both suppliers and omit randomTicks(), so unlike the unwaxed
     * four they do not request random ticks. They are declared first because the unwaxed blocks
     * below refer to them, and Java rejects forward references to static fields by simple name,
     * even inside lambdas.
     */
    public static final DeferredBlock<Block> WAXED_COPPER_RAIL =
            BLOCKS.register("waxed_copper_rail", () ->
                    new CopperRailBlock(
                            BlockBehaviour.Properties.of()
                                    .noCollission()
                                    .strength(0.7F)
                                    .sound(SoundType.METAL)
                                    .noOcclusion(),
                            null, null,
                            CopperRailBlock.OxidationLevel.UNAFFECTED));

    public static final DeferredBlock<Block> WAXED_EXPOSED_COPPER_RAIL =
            BLOCKS.register("waxed_exposed_copper_rail", () ->
                    new CopperRailBlock(
                            BlockBehaviour.Properties.of()
                                    .noCollission()
                                    .strength(0.7F)
                                    .sound(SoundType.METAL)
                                    .noOcclusion(),
                            null, null,
                            CopperRailBlock.OxidationLevel.EXPOSED));

    public static final DeferredBlock<Block> WAXED_WEATHERED_COPPER_RAIL =
            BLOCKS.register("waxed_weathered_copper_rail", () ->
                    new CopperRailBlock(
                            BlockBehaviour.Properties.of()
                                    .noCollission()
                                    .strength(0.7F)
                                    .sound(SoundType.METAL)
                                    .noOcclusion(),
                            null, null,
                            CopperRailBlock.OxidationLevel.WEATHERED));

    public static final DeferredBlock<Block> WAXED_OXIDIZED_COPPER_RAIL =
            BLOCKS.register("waxed_oxidized_copper_rail", () ->
                    new CopperRailBlock(
                            BlockBehaviour.Properties.of()
                                    .noCollission()
                                    .strength(0.7F)
                                    .sound(SoundType.METAL)
                                    .noOcclusion(),
                            null, null,
                            CopperRailBlock.OxidationLevel.OXIDIZED));

    /**
     * Oxidized is the last stage, so its next-stage supplier is null and its only link is to the
     * waxed oxidized rail. A method reference is passed instead of calling get(), so the target
     * block is fetched only when the supplier is invoked.
     */
    public static final DeferredBlock<Block> OXIDIZED_COPPER_RAIL =
            BLOCKS.register("oxidized_copper_rail", () ->
                    new CopperRailBlock(
                            BlockBehaviour.Properties.of()
                                    .noCollission()
                                    .strength(0.7F)
                                    .sound(SoundType.METAL)
                                    .noOcclusion()
                                    .randomTicks(),
                            null, WAXED_OXIDIZED_COPPER_RAIL::get,
                            CopperRailBlock.OxidationLevel.OXIDIZED));

    /**
     * Weathered points forward to OXIDIZED_COPPER_RAIL and sideways to its waxed twin. Each field
     * can only reference fields declared above it, which is why the chain is written from its end
     * backwards.
     */
    public static final DeferredBlock<Block> WEATHERED_COPPER_RAIL =
            BLOCKS.register("weathered_copper_rail", () ->
                    new CopperRailBlock(
                            BlockBehaviour.Properties.of()
                                    .noCollission()
                                    .strength(0.7F)
                                    .sound(SoundType.METAL)
                                    .noOcclusion()
                                    .randomTicks(),
                            OXIDIZED_COPPER_RAIL::get, WAXED_WEATHERED_COPPER_RAIL::get,
                            CopperRailBlock.OxidationLevel.WEATHERED));

    public static final DeferredBlock<Block> EXPOSED_COPPER_RAIL =
            BLOCKS.register("exposed_copper_rail", () ->
                    new CopperRailBlock(
                            BlockBehaviour.Properties.of()
                                    .noCollission()
                                    .strength(0.7F)
                                    .sound(SoundType.METAL)
                                    .noOcclusion()
                                    .randomTicks(),
                            WEATHERED_COPPER_RAIL::get, WAXED_EXPOSED_COPPER_RAIL::get,
                            CopperRailBlock.OxidationLevel.EXPOSED));

    /**
     * Head of the chain: next stage is exposed, the waxed twin is WAXED_COPPER_RAIL, and the level
     * is UNAFFECTED, the same level the waxed copper rail uses.
     */
    public static final DeferredBlock<Block> COPPER_RAIL =
            BLOCKS.register("copper_rail", () ->
                    new CopperRailBlock(
                            BlockBehaviour.Properties.of()
                                    .noCollission()
                                    .strength(0.7F)
                                    .sound(SoundType.METAL)
                                    .noOcclusion()
                                    .randomTicks(),
                            EXPOSED_COPPER_RAIL::get, WAXED_COPPER_RAIL::get,
                            CopperRailBlock.OxidationLevel.UNAFFECTED));

    /**
     * The item supplier calls COPPER_RAIL.get(), which works because NeoForge registers blocks
     * before items. Each item reuses its block's registry name, so one name identifies both.
     */
    public static final DeferredItem<Item> COPPER_RAIL_ITEM = ITEMS.register(
            "copper_rail",
            () -> new CopperRailItem(COPPER_RAIL.get(), new Item.Properties())
    );

    public static final DeferredItem<Item> EXPOSED_COPPER_RAIL_ITEM = ITEMS.register(
            "exposed_copper_rail",
            () -> new CopperRailItem(EXPOSED_COPPER_RAIL.get(), new Item.Properties())
    );

    public static final DeferredItem<Item> WEATHERED_COPPER_RAIL_ITEM = ITEMS.register(
            "weathered_copper_rail",
            () -> new CopperRailItem(WEATHERED_COPPER_RAIL.get(), new Item.Properties())
    );

    public static final DeferredItem<Item> OXIDIZED_COPPER_RAIL_ITEM = ITEMS.register(
            "oxidized_copper_rail",
            () -> new CopperRailItem(OXIDIZED_COPPER_RAIL.get(), new Item.Properties())
    );

    public static final DeferredItem<Item> WAXED_COPPER_RAIL_ITEM = ITEMS.register(
            "waxed_copper_rail",
            () -> new CopperRailItem(WAXED_COPPER_RAIL.get(), new Item.Properties())
    );

    public static final DeferredItem<Item> WAXED_EXPOSED_COPPER_RAIL_ITEM = ITEMS.register(
            "waxed_exposed_copper_rail",
            () -> new CopperRailItem(WAXED_EXPOSED_COPPER_RAIL.get(), new Item.Properties())
    );

    public static final DeferredItem<Item> WAXED_WEATHERED_COPPER_RAIL_ITEM = ITEMS.register(
            "waxed_weathered_copper_rail",
            () -> new CopperRailItem(WAXED_WEATHERED_COPPER_RAIL.get(), new Item.Properties())
    );

    public static final DeferredItem<Item> WAXED_OXIDIZED_COPPER_RAIL_ITEM = ITEMS.register(
            "waxed_oxidized_copper_rail",
            () -> new CopperRailItem(WAXED_OXIDIZED_COPPER_RAIL.get(), new Item.Properties())
    );

    public DaveysCopperRail(IEventBus modEventBus, ModContainer container) {

        // Attaching the registers is what makes the deferred suppliers above run, and without
        // these calls none of the blocks or items would exist.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);

        modEventBus.addListener(this::addCreative);
        // As a SERVER config, its values come from the server's per-world config and are synced to
        // clients, so rail speeds follow the server.
        container.registerConfig(ModConfig.Type.SERVER, CopperRailsConfig.CONFIG_SPEC);
    }

    /**
     * Called once for each creative tab being built. Only the Redstone Blocks tab gets the rails,
     * shown in accept order: unwaxed from copper to oxidized, then the waxed ones.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
            event.accept(COPPER_RAIL_ITEM.get());
            event.accept(EXPOSED_COPPER_RAIL_ITEM.get());
            event.accept(WEATHERED_COPPER_RAIL_ITEM.get());
            event.accept(OXIDIZED_COPPER_RAIL_ITEM.get());
            event.accept(WAXED_COPPER_RAIL_ITEM.get());
            event.accept(WAXED_EXPOSED_COPPER_RAIL_ITEM.get());
            event.accept(WAXED_WEATHERED_COPPER_RAIL_ITEM.get());
            event.accept(WAXED_OXIDIZED_COPPER_RAIL_ITEM.get());
        }
    }
}
