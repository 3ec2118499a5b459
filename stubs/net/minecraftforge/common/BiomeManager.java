// Stand-in for Forge's BiomeManager: the weighted overworld biome lists of each climate.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.biome.Biome;

public class BiomeManager {
    public enum BiomeType { DESERT, DESERT_LEGACY, WARM, COOL, ICY }

    private static final Map<BiomeType, List<BiomeEntry>> biomes = new EnumMap<>(BiomeType.class);
    private static final Set<BiomeType> modded = EnumSet.noneOf(BiomeType.class);

    static {
        String[][] vanilla = {{"desert", "savanna", "plains"}, {"desert", "forest", "plains"}, {"forest", "plains"}, {"forest", "plains"}, {"snowy_tundra"}};
        for (BiomeType type : BiomeType.values()) {
            biomes.put(type, new ArrayList<>());
            for (String name : vanilla[type.ordinal()]) {
                biomes.get(type).add(new BiomeEntry(RegistryKey.create(new ResourceLocation("minecraft", name)), 10));
            }
        }
    }

    public static void addBiome(BiomeType type, BiomeEntry entry) {
        biomes.get(type).add(entry);
        modded.add(type);
    }

    public static List<BiomeEntry> getBiomes(BiomeType type) {
        // Returns a mutable copy here, whereas Forge returns an immutable list.
        return new ArrayList<>(biomes.get(type));
    }

    public static boolean isTypeListModded(BiomeType type) {
        return modded.contains(type);
    }

    public static class BiomeEntry extends WeightedRandom.Item {
        private final RegistryKey<Biome> key;

        public BiomeEntry(RegistryKey<Biome> key, int weight) {
            super(weight);
            this.key = key;
        }

        public RegistryKey<Biome> getKey() {
            return key;
        }
    }
}
