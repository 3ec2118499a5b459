// Stand-in for Minecraft's IAreaTransformer1: a layer over one parent.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.IAreaFactory;

public interface IAreaTransformer1 {
    default <R extends IArea> IAreaFactory<R> func_202713_a(IExtendedNoiseRandom<R> context, IAreaFactory<R> parent) {
        return () -> {
            R area = parent.make();
            return context.makeArea((x, z) -> func_215728_a(context, area, x, z));
        };
    }

    int func_215728_a(INoiseRandom noise, IArea parent, int x, int z);
}
