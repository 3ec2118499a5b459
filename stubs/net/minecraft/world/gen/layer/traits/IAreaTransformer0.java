// Stand-in for Minecraft's IAreaTransformer0: a layer with no parent.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.IAreaFactory;

public interface IAreaTransformer0 {
    default <R extends IArea> IAreaFactory<R> func_202823_a(IExtendedNoiseRandom<R> context) {
        return () -> context.makeArea((x, z) -> func_215735_a(context, x, z));
    }

    int func_215735_a(INoiseRandom noise, int x, int z);
}
