// Stand-in for Minecraft's ChunkPos.
package net.minecraft.util.math;

public class ChunkPos {
    private final int x;
    private final int z;

    public ChunkPos(int x, int z) {
        this.x = x;
        this.z = z;
    }

    /** The chunk's lowest block position. */
    public BlockPos func_206849_h() {
        return new BlockPos(x << 4, 0, z << 4);
    }
}
