// Stand-in for Minecraft's PoweredRailBlock, with NeoForge's constructor.
package net.minecraft.world.level.block;

import net.neoforged.neoforge.common.extensions.IBaseRailBlockExtension;

public class PoweredRailBlock extends Block implements IBaseRailBlockExtension {
    /**
     * Ignores isPoweredRail, which NeoForge keeps.
     */
    public PoweredRailBlock(Properties properties, boolean isPoweredRail) {
        super(properties);
    }
}
