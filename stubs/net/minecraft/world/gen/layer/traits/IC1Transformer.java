// Stand-in for Minecraft's IC1Transformer: a cell from the parent's cell; a layer that does not say otherwise passes it on.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;

public interface IC1Transformer extends IAreaTransformer1 {
    default int func_215728_a(INoiseRandom noise, IArea parent, int x, int z) {
        return func_202716_a(noise, parent.func_202678_a(x, z));
    }

    default int func_202716_a(INoiseRandom noise, int value) {
        return value;
    }
}
