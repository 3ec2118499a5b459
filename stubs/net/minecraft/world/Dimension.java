// Stand-in for Minecraft's Dimension: a dimension's chunk generator.
package net.minecraft.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.ChunkGenerator;

public class Dimension {
    public static final RegistryKey<Dimension> field_236053_b_ = RegistryKey.create(new ResourceLocation("minecraft", "overworld"));

    private final ChunkGenerator generator;

    /**
     * Holds no dimension type, unlike Minecraft's Dimension, which pairs one with the generator.
     */
    public Dimension(ChunkGenerator generator) {
        this.generator = generator;
    }

    public ChunkGenerator func_236064_c_() {
        return generator;
    }
}
