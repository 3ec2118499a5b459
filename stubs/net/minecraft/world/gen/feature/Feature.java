// Stand-in for Minecraft's Feature (a type only).
package net.minecraft.world.gen.feature;

public class Feature<FC extends IFeatureConfig> {
}
