// Stand-in for Minecraft's Structure (a type only).
package net.minecraft.world.gen.feature.structure;

public class Structure {
}
