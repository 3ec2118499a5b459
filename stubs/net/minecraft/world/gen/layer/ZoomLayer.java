// Stand-in for Minecraft's ZoomLayer: a cell reads its parent at half the coordinates.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.traits.IAreaTransformer1;

public enum ZoomLayer implements IAreaTransformer1 {
    NORMAL,
    FUZZY;

    public int func_215728_a(INoiseRandom noise, IArea parent, int x, int z) {
        // NORMAL and FUZZY both only copy the parent here; Minecraft mixes neighbours at odd
        // cells.
        return parent.func_202678_a(x >> 1, z >> 1);
    }
}
