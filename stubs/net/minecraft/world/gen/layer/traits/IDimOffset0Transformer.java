// Stand-in for Minecraft's IDimOffset0Transformer: parent cells at the same coordinates.
package net.minecraft.world.gen.layer.traits;

public interface IDimOffset0Transformer {
    default int func_215721_a(int x) {
        return x;
    }

    default int func_215722_b(int z) {
        return z;
    }
}
