// Stand-in for Minecraft's LazyAreaLayerContext: a deterministic random for each position, from seed and salt.
package net.minecraft.world.gen;

import java.util.function.IntBinaryOperator;

import net.minecraft.world.gen.area.LazyArea;

public class LazyAreaLayerContext implements IExtendedNoiseRandom<LazyArea> {
    private final long seed;
    private long state;

    /**
     * Ignores cacheSize; Minecraft's context caches cell values, and its seed mixing differs from
     * this one.
     */
    public LazyAreaLayerContext(int cacheSize, long seed, long salt) {
        this.seed = mix(seed, salt);
    }

    public int func_202696_a(int bound) {
        state = mix(state, seed);
        return (int) Math.floorMod(state >>> 1, (long) bound);
    }

    public LazyArea makeArea(IntBinaryOperator cell) {
        return new LazyArea((x, z) -> {
            state = mix(mix(seed, x), z);
            return cell.applyAsInt(x, z);
        });
    }

    private static long mix(long a, long b) {
        long h = (a ^ (b * 0x9E3779B97F4A7C15L)) * 0xBF58476D1CE4E5B9L;
        return h ^ (h >>> 31);
    }
}
