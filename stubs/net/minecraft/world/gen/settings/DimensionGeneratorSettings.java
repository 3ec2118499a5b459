// Stand-in for Minecraft's world generation settings: the dimensions registry, here with the overworld alone.
package net.minecraft.world.gen.settings;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.Dimension;

public class DimensionGeneratorSettings {
    private final Registry<Dimension> dimensions = new Registry<>();

    public DimensionGeneratorSettings(Dimension overworld) {
        Registry.func_218322_a(dimensions, Dimension.field_236053_b_.func_240901_a_(), overworld);
    }

    public Registry<Dimension> func_236224_e_() {
        return dimensions;
    }
}
