// Stand-in for Minecraft's IArea: the value of each cell.
package net.minecraft.world.gen.area;

public interface IArea {
    int func_202678_a(int x, int z);
}
