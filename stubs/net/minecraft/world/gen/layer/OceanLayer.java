// Stand-in for Minecraft's OceanLayer: plain ocean everywhere.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IAreaTransformer0;

public enum OceanLayer implements IAreaTransformer0 {
    INSTANCE;

    /**
     * Minecraft picks among ocean temperatures by noise; this always gives 0.
     */
    public int func_215735_a(INoiseRandom noise, int x, int z) {
        return 0;
    }
}
