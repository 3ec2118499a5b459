// Stand-in for Minecraft's overworld biome source, with the mod's accessor woven in: its layers pick from every BiomeManager entry.
package net.minecraft.world.biome.provider;

import com.mojang.serialization.Codec;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.layer.BiomeLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IAreaTransformer0;

import xyz.zenvatra.standardbiomesatspawn.mixin.OverworldBiomeProviderAccess;

public class OverworldBiomeProvider extends BiomeProvider implements OverworldBiomeProviderAccess {
    private final long seed;
    private final boolean legacyBiomeInitLayer;
    private final boolean largeBiomes;
    private final Registry<Biome> biomes;
    private final Layer layer;

    public OverworldBiomeProvider(long seed, boolean legacyBiomeInitLayer, boolean largeBiomes, Registry<Biome> biomes) {
        this.seed = seed;
        this.legacyBiomeInitLayer = legacyBiomeInitLayer;
        this.largeBiomes = largeBiomes;
        this.biomes = biomes;
        // All land, each cell a pick of Forge's BiomeLayer, zoomed to regions of 64 or 256 quarter blocks.
        IAreaFactory<LazyArea> factory = ((IAreaTransformer0) (noise, x, z) -> 1).func_202823_a(new LazyAreaLayerContext(25, seed, 1L));
        // Every cell reaches this pick as 1, so every biome comes from the desert climate list,
        // where Minecraft's layers first spread values 1 to 4.
        factory = new BiomeLayer(legacyBiomeInitLayer).func_202713_a(new LazyAreaLayerContext(25, seed, 200L), factory);
        for (int i = 0; i < (largeBiomes ? 8 : 6); i++) {
            factory = ZoomLayer.NORMAL.func_202713_a(new LazyAreaLayerContext(25, seed, 1000L + i), factory);
        }
        this.layer = new Layer(factory);
    }

    protected Codec<? extends BiomeProvider> func_230319_a_() {
        throw new UnsupportedOperationException("The stand-in has no codec for the vanilla overworld source");
    }

    public BiomeProvider func_230320_a_(long seed) {
        return new OverworldBiomeProvider(seed, legacyBiomeInitLayer, largeBiomes, biomes);
    }

    public Biome func_225526_b_(int x, int y, int z) {
        return layer.func_242936_a(biomes, x, z);
    }

    public long getSeed() {
        return seed;
    }

    public boolean getLegacyBiomeInitLayer() {
        return legacyBiomeInitLayer;
    }

    public boolean getLargeBiomes() {
        return largeBiomes;
    }

    public Registry<Biome> getBiomes() {
        return biomes;
    }
}
