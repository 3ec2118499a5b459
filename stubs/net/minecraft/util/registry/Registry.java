// Stand-in for Minecraft's Registry: values by name and by numeric id.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.feature.structure.Structure;

public class Registry<T> {
    public static final Registry<Structure> field_218361_B = new Registry<>();
    public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.create(new ResourceLocation("minecraft", "worldgen/biome"));
    public static final Registry<Codec<? extends BiomeProvider>> field_239689_aA_ = new Registry<>();

    private final Map<String, T> byName = new HashMap<>();
    private final Map<T, ResourceLocation> names = new HashMap<>();
    private final Map<Integer, T> byId = new HashMap<>();
    private final Map<T, Integer> ids = new HashMap<>();
    private int nextId;

    public static <T> T func_218322_a(Registry<? super T> registry, ResourceLocation name, T value) {
        registry.register(registry.nextId, name, value);
        return value;
    }

    public void register(int id, ResourceLocation name, T value) {
        byName.put(name.toString(), value);
        names.put(value, name);
        byId.put(id, value);
        ids.put(value, id);
        nextId = Math.max(nextId, id + 1);
    }

    public ResourceLocation func_177774_c(T value) {
        return names.get(value);
    }

    public T get(ResourceLocation name) {
        return byName.get(name.toString());
    }

    public T func_230516_a_(RegistryKey<T> key) {
        return get(key.func_240901_a_());
    }

    public T byId(int id) {
        return byId.get(id);
    }

    public int getId(T value) {
        // An unregistered value throws NullPointerException here, unlike Minecraft's registry,
        // which gives -1.
        return ids.get(value);
    }
}
