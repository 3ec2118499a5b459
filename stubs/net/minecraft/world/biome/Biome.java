// Stand-in for Minecraft's Biome (a type only).
package net.minecraft.world.biome;

public class Biome {
}
