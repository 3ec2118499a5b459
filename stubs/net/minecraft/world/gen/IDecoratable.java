// Stand-in for Minecraft's IDecoratable (a type only).
package net.minecraft.world.gen;

public interface IDecoratable<R> {
}
