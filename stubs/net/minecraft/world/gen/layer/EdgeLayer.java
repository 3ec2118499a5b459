// Stand-in for Minecraft's EdgeLayer: each of its layers passes its parent's value on.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.layer.traits.IC1Transformer;

public class EdgeLayer {
    public enum CoolWarm implements IC1Transformer { INSTANCE }

    public enum HeatIce implements IC1Transformer { INSTANCE }

    public enum Special implements IC1Transformer { INSTANCE }
}
