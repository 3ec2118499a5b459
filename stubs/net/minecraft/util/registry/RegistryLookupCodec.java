// Stand-in for Minecraft's RegistryLookupCodec: a field that writes nothing and decodes to a registry of the decode's.
package net.minecraft.util.registry;

import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.minecraft.util.RegistryKey;

public class RegistryLookupCodec<E> extends MapCodec<Registry<E>> {
    private final RegistryKey<Registry<E>> key;

    private RegistryLookupCodec(RegistryKey<Registry<E>> key) {
        super(key.func_240901_a_().toString(), null, null);
        this.key = key;
    }

    public static <E> RegistryLookupCodec<E> func_244331_a(RegistryKey<Registry<E>> key) {
        return new RegistryLookupCodec<>(key);
    }

    public void encode(Registry<E> value, Map<String, Object> saved) {
    }

    public Registry<E> decode(Map<?, ?> saved, DynamicRegistries registries) {
        return registries.get(key);
    }
}
