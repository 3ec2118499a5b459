// Stand-in for Minecraft's WorldGenRegistries: configured features, and the game's biomes under their numeric ids.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class WorldGenRegistries {
    public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = new Registry<>();
    /** The vanilla biomes that the stand-in's layers can give. */
    public static final Registry<Biome> BIOMES = new Registry<>();

    static {
        String[] names = {"ocean", "plains", "desert", "forest", "river", "snowy_tundra", "beach", "desert_hills", "wooded_hills", "deep_ocean", "savanna", "savanna_plateau", "sunflower_plains"};
        int[] ids = {0, 1, 2, 4, 7, 12, 16, 17, 18, 24, 35, 36, 129};
        for (int i = 0; i < ids.length; i++) {
            BIOMES.register(ids[i], new ResourceLocation("minecraft", names[i]), new Biome());
        }
    }
}
