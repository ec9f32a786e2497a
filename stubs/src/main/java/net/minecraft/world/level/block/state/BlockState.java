// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.Block;

/**
 * Compared by value, unlike Minecraft's shared instances.
 */
public record BlockState(Block getBlock, Map<String, Object> values) {
    public boolean is(Block block) {
        return getBlock == block;
    }
}
