// Stand-in for Minecraft's Layer: the biome that a registry holds under the numeric id of a cell.
package net.minecraft.world.gen.layer;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;

public class Layer {
    private final LazyArea area;

    public Layer(IAreaFactory<LazyArea> factory) {
        this.area = factory.make();
    }

    public Biome func_242936_a(Registry<Biome> biomes, int x, int z) {
        return biomes.byId(area.func_202678_a(x, z));
    }
}
