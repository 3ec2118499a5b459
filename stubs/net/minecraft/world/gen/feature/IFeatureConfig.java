// Stand-in for Minecraft's IFeatureConfig (a type only).
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
