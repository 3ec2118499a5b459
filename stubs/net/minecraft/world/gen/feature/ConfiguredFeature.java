// Stand-in for Minecraft's ConfiguredFeature, as it stands with the mod's mixin woven in.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.zenvatra.standardbiomesatspawn.mixin.ConfiguredFeatureInject;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> extends ConfiguredFeatureInject<FC, F> {
    /** Always places here, unless a HEAD injector cancels. */
    public boolean place(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos) {
        // Places nothing itself; Minecraft's feature decides and may return false.
        CallbackInfoReturnable<Boolean> info = CallbackInfo.head(this, "place", new CallbackInfoReturnable<>(), world, generator, random, pos);
        return info.isCancelled() ? info.getReturnValue() : true;
    }
}
