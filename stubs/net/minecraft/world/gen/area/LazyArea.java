// Stand-in for Minecraft's LazyArea: a cell's value is worked out when it is read.
package net.minecraft.world.gen.area;

import java.util.function.IntBinaryOperator;

public class LazyArea implements IArea {
    private final IntBinaryOperator cell;

    public LazyArea(IntBinaryOperator cell) {
        this.cell = cell;
    }

    public int func_202678_a(int x, int z) {
        return cell.applyAsInt(x, z);
    }
}
