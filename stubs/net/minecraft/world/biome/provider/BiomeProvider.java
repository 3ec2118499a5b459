// Stand-in for Minecraft's biome source; save and load do the game's saving of it with a world's settings.
package net.minecraft.world.biome.provider;

import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;

public abstract class BiomeProvider {
    protected abstract Codec<? extends BiomeProvider> func_230319_a_();

    public abstract BiomeProvider func_230320_a_(long seed);

    public abstract Biome func_225526_b_(int x, int y, int z);

    /** What the codec writes, and under "type" the name it is registered under. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> save(BiomeProvider source) {
        Codec<BiomeProvider> codec = (Codec<BiomeProvider>) source.func_230319_a_();
        Map<String, Object> saved = (Map<String, Object>) codec.encode(source);
        saved.put("type", Registry.field_239689_aA_.func_177774_c(codec).toString());
        return saved;
    }

    public static BiomeProvider load(Map<String, Object> saved, DynamicRegistries registries) {
        return Registry.field_239689_aA_.get(new ResourceLocation((String) saved.get("type"))).decode(saved, registries);
    }
}
