// Stand-in for Minecraft's IDimOffset1Transformer: parent cells one less, so x + 1 reads the same cell.
package net.minecraft.world.gen.layer.traits;

public interface IDimOffset1Transformer {
    default int func_215721_a(int x) {
        return x - 1;
    }

    default int func_215722_b(int z) {
        return z - 1;
    }
}
