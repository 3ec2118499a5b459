/*
 * Hooks ConfiguredFeature.place and makes it return false, without running the original body, for
 * features whose registry key's func_110624_b() is neither "minecraft" nor "the_vault". This
 * applies only when the generator's biome provider is an OverworldBiomeProvider, feature removal
 * is on, and the placement position is within the unmodded radius.
 */
package xyz.zenvatra.standardbiomesatspawn.mixin;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.provider.OverworldBiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.IDecoratable;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.zenvatra.standardbiomesatspawn.config.Config;
import xyz.zenvatra.standardbiomesatspawn.world.OverworldRadialBiomeProvider;

@Mixin(ConfiguredFeature.class)
public abstract class ConfiguredFeatureInject<FC extends IFeatureConfig, F extends Feature<FC>> implements IDecoratable<ConfiguredFeature<?, ?>> {

    // Reports placement failure for non-vanilla features (except the_vault ones) inside the unmodded radius
    @Inject(at = @At("HEAD"), method = "place", cancellable = true)
    private void place(ISeedReader seedReader, ChunkGenerator generator, Random random, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        // This tests the vanilla OverworldBiomeProvider class directly and uses the exact
        // placement position, not a chunk-derived one as ChunkGeneratorInject does.
        if (generator.func_202090_b() instanceof OverworldBiomeProvider && Config.removeOverworldModdedFeatures.get() &&
                OverworldRadialBiomeProvider.withinUnmoddedRadius(pos.func_177958_n(), pos.func_177952_p())) {
            // The cast goes through Object because the mixin class is not statically a
            // ConfiguredFeature; at runtime this is the target instance.
            ResourceLocation key = WorldGenRegistries.field_243653_e.func_177774_c((ConfiguredFeature<?, ?>)(Object)this);
            if (key != null &&
                    OverworldRadialBiomeProvider.withinUnmoddedRadius(pos.func_177958_n(), pos.func_177952_p()) &&
                    !"minecraft".equals(key.func_110624_b()) && !"the_vault".equals(key.func_110624_b())) {
                // Setting the return value also cancels, so callers see a failed placement.
                cir.setReturnValue(false);
            }
        }
    }
}
