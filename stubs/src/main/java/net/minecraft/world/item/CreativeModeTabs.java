// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

public class CreativeModeTabs {
    /**
     * A string here; Minecraft's tabs are ResourceKeys.
     */
    public static final String REDSTONE_BLOCKS = "redstone_blocks";
}
