/*
 * Hooks the start of ChunkGenerator.createStructure and cancels it for structures whose registry
 * key's func_110624_b() is not "minecraft". This applies only when the generator's biome provider
 * is an OverworldBiomeProviderAccess, structure removal is on, and the chunk's position passes
 * OverworldRadialBiomeProvider.withinUnmoddedRadius.
 */
package xyz.zenvatra.standardbiomesatspawn.mixin;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.template.TemplateManager;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.zenvatra.standardbiomesatspawn.config.Config;
import xyz.zenvatra.standardbiomesatspawn.world.OverworldRadialBiomeProvider;

@Mixin(ChunkGenerator.class)
public class ChunkGeneratorInject {
    /**
     * A shadow of the target's biome provider field, read here only to limit the check to
     * overworld-style generators.
     */
    @Shadow @Final protected BiomeProvider field_235949_c_;

    // Skips non-vanilla structures inside the unmodded radius of the overworld
    @Inject(at = @At("HEAD"), method = "createStructure", cancellable = true)
    void createStructure(StructureFeature<?,?> structureFeature, DynamicRegistries registries, StructureManager structureManager, IChunk chunk, TemplateManager templateManager, long seed, ChunkPos chunkPos, Biome biome, CallbackInfo ci)
    {
        // A single position stands for the whole chunk, so every structure in a chunk is kept or
        // skipped together.
        BlockPos pos = chunkPos.func_206849_h();
        // The config flag is tested before the radius, so with removal off no distance check runs.
        if (this.field_235949_c_ instanceof OverworldBiomeProviderAccess && Config.removeOverworldModdedStructures.get() &&
                OverworldRadialBiomeProvider.withinUnmoddedRadius(pos.func_177958_n(), pos.func_177952_p()))
        {
            // A null key skips the cancel, and the structure generates as usual.
            ResourceLocation key = Registry.field_218361_B.func_177774_c(structureFeature.field_236268_b_);
            if (key != null && !"minecraft".equals(key.func_110624_b())) {
                // Cancelling at HEAD means none of the original method body runs for this
                // structure in this chunk.
                ci.cancel();
            }
        }
    }
}
