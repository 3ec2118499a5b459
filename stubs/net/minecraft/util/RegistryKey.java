// Stand-in for Minecraft's RegistryKey: the name of a registry or of an entry in one.
package net.minecraft.util;

public class RegistryKey<T> {
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation location) {
        this.location = location;
    }

    public static <T> RegistryKey<T> create(ResourceLocation location) {
        return new RegistryKey<>(location);
    }

    public ResourceLocation func_240901_a_() {
        return location;
    }
}
