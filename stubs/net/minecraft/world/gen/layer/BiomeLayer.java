// Stand-in for Forge's BiomeLayer: a cell of 1 to 4 takes a pick from that climate's BiomeManager list.
package net.minecraft.world.gen.layer;

import java.util.List;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IC1Transformer;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.BiomeManager.BiomeType;

public class BiomeLayer implements IC1Transformer {
    private static final BiomeType[] CLIMATES = {BiomeType.DESERT, BiomeType.WARM, BiomeType.COOL, BiomeType.ICY};
    private final boolean legacyDesert;

    public BiomeLayer(boolean legacyDesert) {
        this.legacyDesert = legacyDesert;
    }

    public int func_202716_a(INoiseRandom noise, int value) {
        // Other values pass through here; Forge's layer keeps only oceans and mushroom fields,
        // turns the rest into mushroom fields and reads special-biome bits.
        if (value < 1 || value > 4) {
            return value;
        }
        Registry<Biome> biomes = WorldGenRegistries.BIOMES;
        return biomes.getId(biomes.func_230516_a_(getBiome(CLIMATES[value - 1], noise)));
    }

    protected RegistryKey<Biome> getBiome(BiomeType type, INoiseRandom noise) {
        List<BiomeManager.BiomeEntry> list = BiomeManager.getBiomes(type == BiomeType.DESERT && legacyDesert ? BiomeType.DESERT_LEGACY : type);
        return WeightedRandom.func_180166_a(list, noise.func_202696_a(WeightedRandom.func_76272_a(list))).getKey();
    }
}
