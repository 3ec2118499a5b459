// Stand-in for Minecraft's StructureManager (a type only).
package net.minecraft.world.gen.feature.structure;

public class StructureManager {
}
