// Stand-in for Minecraft's IAreaTransformer2: a layer over two parents.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.IAreaFactory;

public interface IAreaTransformer2 {
    default <R extends IArea> IAreaFactory<R> func_202707_a(IExtendedNoiseRandom<R> context, IAreaFactory<R> first, IAreaFactory<R> second) {
        return () -> {
            R firstArea = first.make();
            R secondArea = second.make();
            return context.makeArea((x, z) -> func_215723_a(context, firstArea, secondArea, x, z));
        };
    }

    int func_215723_a(INoiseRandom noise, IArea first, IArea second, int x, int z);
}
