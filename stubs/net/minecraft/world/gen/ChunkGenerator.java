// Stand-in for Minecraft's ChunkGenerator, as it stands with the mod's mixins woven in.
package net.minecraft.world.gen;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.template.TemplateManager;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.zenvatra.standardbiomesatspawn.mixin.ChunkGeneratorAccess;
import xyz.zenvatra.standardbiomesatspawn.mixin.ChunkGeneratorInject;

public class ChunkGenerator extends ChunkGeneratorInject implements ChunkGeneratorAccess {
    private BiomeProvider runtimeBiomeSource;

    public ChunkGenerator(BiomeProvider biomeSource) {
        this.field_235949_c_ = biomeSource;
        this.runtimeBiomeSource = biomeSource;
    }

    public BiomeProvider func_202090_b() {
        return field_235949_c_;
    }

    public BiomeProvider getRuntimeBiomeSource() {
        return runtimeBiomeSource;
    }

    public void setBiomeSource(BiomeProvider value) {
        this.field_235949_c_ = value;
    }

    public void setRuntimeBiomeSource(BiomeProvider value) {
        this.runtimeBiomeSource = value;
    }

    public void createStructure(StructureFeature<?, ?> structureFeature, DynamicRegistries registries, StructureManager structureManager, IChunk chunk, TemplateManager templateManager, long seed, ChunkPos chunkPos, Biome biome) {
        if (!CallbackInfo.head(this, "createStructure", new CallbackInfo(), structureFeature, registries, structureManager, chunk, templateManager, seed, chunkPos, biome).isCancelled()) {
            // Minecraft builds a structure start and stores it in the chunk; this stub only
            // records the feature in the chunk's list.
            chunk.structures.add(structureFeature);
        }
    }
}
