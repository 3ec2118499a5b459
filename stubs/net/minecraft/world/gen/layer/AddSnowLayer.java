// Stand-in for Minecraft's AddSnowLayer: passes its parent's value on.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.layer.traits.IC1Transformer;

public enum AddSnowLayer implements IC1Transformer {
    INSTANCE
}
