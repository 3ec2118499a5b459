// Stand-in for Minecraft's DynamicRegistries: the registries that a decode and a structure see, by key.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.RegistryKey;

public class DynamicRegistries {
    private final Map<RegistryKey<?>, Registry<?>> registries = new HashMap<>();

    public <E> DynamicRegistries put(RegistryKey<Registry<E>> key, Registry<E> registry) {
        registries.put(key, registry);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <E> Registry<E> get(RegistryKey<Registry<E>> key) {
        return (Registry<E>) registries.get(key);
    }
}
