/*
 * Constructs the mod's main and client classes on a private bus in a static block, then posts the
 * registration event so their deferred holders get values. The helpers post tab events, fetch the
 * registered config screen and read a rail's top speed. Class loading runs the static block before
 * any helper, and the test class reuses CONTAINER.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

// Does NeoForge's part, as on a client: loads the mod, then prints what it set up.
public class ExampleHost {
    /**
     * A bus private to this host, so posts reach only listeners the mod added here.
     */
    private static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final ModContainer CONTAINER = new ModContainer();

    static {
        new DaveysCopperRail(MOD_BUS, CONTAINER);
        new DaveysCopperRailClient(CONTAINER);
        // Posted after both constructors so the holders they added get their values; before this,
        // get() fails.
        MOD_BUS.post(new RegisterEvent());
    }

    public static List<Item> creativeTab(String tabKey) {
        // Listeners add entries in the order they call accept, so this list keeps the tab order.
        return MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tabKey)).entries;
    }

    public static ConfigurationScreen configScreen() {
        IConfigScreenFactory factory = (IConfigScreenFactory) CONTAINER.extensionPoints.get(IConfigScreenFactory.class);
        // The casts rely on the mod having registered a factory that builds a ConfigurationScreen;
        // a null parent is passed because there is no previous screen.
        return (ConfigurationScreen) factory.createScreen(CONTAINER, null);
    }

    public static float maxSpeed(Block rail) {
        // Level, position and cart are null, so this works only while the speed ignores them.
        return ((PoweredRailBlock) rail).getRailMaxSpeed(rail.defaultBlockState(), null, null, null);
    }

    public static void main(String[] args) {
        List<Item> tab = creativeTab(CreativeModeTabs.REDSTONE_BLOCKS);
        DaveysCopperRail.ITEMS.getEntries().forEach(item ->
                System.out.println("Redstone Blocks tab, place " + tab.indexOf(item.get()) + ": " + item.getId()));
        System.out.println("Config: " + CONTAINER.configs.keySet() + ", screen: " + configScreen().getClass().getSimpleName());
        System.out.println("Max speed: Powered Rail " + maxSpeed(Blocks.POWERED_RAIL)
                + ", Copper Rail " + maxSpeed(DaveysCopperRail.COPPER_RAIL.get()));
    }
}
