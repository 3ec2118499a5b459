// Stand-in for Minecraft's AddBambooForestLayer: passes its parent's value on.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.layer.traits.IC1Transformer;

public enum AddBambooForestLayer implements IC1Transformer {
    INSTANCE
}
