/*
 * Replaces the maximum speed NeoForge's rail extension reports for powered rails with 0.4 times a
 * configured multiplier. Every other rail keeps the value computed by the default method.
 */
package com.example.examplemod.mixin;

import com.example.examplemod.CopperRailsConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.extensions.IBaseRailBlockExtension;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(IBaseRailBlockExtension.class)
public interface PoweredRailMixin {

    /**
     * Runs at RETURN, after the default speed is computed; cancellable is required for
     * setReturnValue to replace it.
     */
    @Inject(method = "getRailMaxSpeed", at = @At("RETURN"), cancellable = true)
    default void copperRails$boostPoweredRailSpeed(BlockState state, Level level, BlockPos pos, AbstractMinecart cart, CallbackInfoReturnable<Float> cir) {
        // Only powered rails are matched; other rails pass through unchanged.
        if (state.is(Blocks.POWERED_RAIL)) {
            // The product is computed in double and narrowed to float, so a multiplier of 2.0
            // yields 0.8.
            cir.setReturnValue((float) (0.4 * CopperRailsConfig.CONFIG.poweredRailSpeedMultiplier.get()));
        }
    }
}
