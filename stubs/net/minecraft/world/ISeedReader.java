// Stand-in for Minecraft's ISeedReader (a type only).
package net.minecraft.world;

public interface ISeedReader {
}
