// Stand-in for Minecraft's layer context: it makes a layer's area.
package net.minecraft.world.gen;

import java.util.function.IntBinaryOperator;

import net.minecraft.world.gen.area.IArea;

public interface IExtendedNoiseRandom<R extends IArea> extends INoiseRandom {
    /** An area whose cell x, z is given by cell, with this random set to that position first. */
    R makeArea(IntBinaryOperator cell);
}
