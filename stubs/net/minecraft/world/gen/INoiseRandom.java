// Stand-in for Minecraft's layer random.
package net.minecraft.world.gen;

public interface INoiseRandom {
    int func_202696_a(int bound);
}
