/*
 * Block item whose hover text gains one translated line only while the tooltip setting is on. The
 * setting is read on each hover, so a changed value shows without rebuilding the item.
 */
package com.example.examplemod.block;

import java.util.List;

import com.example.examplemod.CopperRailsConfig;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

public class CopperRailItem extends BlockItem {
    public CopperRailItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        if (CopperRailsConfig.CONFIG.showCopperRailTooltip.get()) {
            // The line goes after any lines already in the list.
            tooltip.add(Component.translatable("tooltip.daveyscopperrail.copper_rail"));
        }
    }
}
