// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    public Block(Properties properties) {
    }

    public BlockState defaultBlockState() {
        return new BlockState(this, Map.of());
    }

    /**
     * Copies all values; Minecraft copies only shared properties.
     */
    public BlockState withPropertiesOf(BlockState state) {
        return new BlockState(this, state.values());
    }
}
