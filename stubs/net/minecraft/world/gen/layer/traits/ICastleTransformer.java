// Stand-in for Minecraft's ICastleTransformer: a cell from the parent's cell and its four neighbours.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;

public interface ICastleTransformer extends IAreaTransformer1 {
    default int func_215728_a(INoiseRandom noise, IArea parent, int x, int z) {
        return func_202748_a(noise, parent.func_202678_a(x, z - 1), parent.func_202678_a(x, z + 1), parent.func_202678_a(x - 1, z), parent.func_202678_a(x + 1, z), parent.func_202678_a(x, z));
    }

    int func_202748_a(INoiseRandom noise, int north, int south, int west, int east, int center);
}
