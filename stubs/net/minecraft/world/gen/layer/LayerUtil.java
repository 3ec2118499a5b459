// Stand-in for Minecraft's LayerUtil: two biome ids are alike only when equal here.
package net.minecraft.world.gen.layer;

public class LayerUtil {
    /**
     * Equality only here; Minecraft also counts some related biomes as alike.
     */
    public static boolean func_202826_a(int a, int b) {
        return a == b;
    }
}
