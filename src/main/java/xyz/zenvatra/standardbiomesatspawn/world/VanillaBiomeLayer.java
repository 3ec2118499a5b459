/*
 * Picks a biome key for a climate type from weighted lists that keep only null entries and entries
 * whose registry namespace is "minecraft". The constructor builds one filtered list per BiomeType,
 * and getBiome reads them on each call.
 */
package xyz.zenvatra.standardbiomesatspawn.world;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.BiomeLayer;
import net.minecraftforge.common.BiomeManager;

/**
 * Layer that replicates the normal biome selection process - selecting biomes only registered by minecraft and not biomes added by mods.
 */
public class VanillaBiomeLayer extends BiomeLayer {
    private final boolean legacyDesert;
    /**
     * Indexed by BiomeType ordinal and filled for every type in the constructor, so getBiome can
     * index it directly.
     */
    private final List<BiomeManager.BiomeEntry>[] biomes = new ArrayList[BiomeManager.BiomeType.values().length];

    public VanillaBiomeLayer(boolean legacyDesert) {
        super(legacyDesert);
        this.legacyDesert = legacyDesert;
        for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values()) {
            biomes[type.ordinal()] = BiomeManager.getBiomes(type).stream().filter(b -> b == null || "minecraft".equals(b.getKey().func_240901_a_().func_110624_b())).collect(Collectors.toList());
        }
    }

    @Override
    protected RegistryKey<Biome> getBiome(BiomeManager.BiomeType type, INoiseRandom context)
    {
        // With the legacy flag set, desert requests read the DESERT_LEGACY list instead.
        if (type == BiomeManager.BiomeType.DESERT && legacyDesert)
        {
            type = BiomeManager.BiomeType.DESERT_LEGACY;
        }
        List<BiomeManager.BiomeEntry> biomeList = biomes[type.ordinal()];

        int totalWeight = WeightedRandom.func_76272_a(biomeList);
        // For unmodded type lists, the weight is stepped by 10: for a total of 95, 9 is passed and
        // the result r becomes 10r.
        int weight = BiomeManager.isTypeListModded(type) ? context.func_202696_a(totalWeight) : context.func_202696_a(totalWeight / 10) * 10;
        return WeightedRandom.func_180166_a(biomeList, weight).getKey();
    }
}
