// Stand-in for Minecraft's AddMushroomIslandLayer: passes its parent's value on.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.layer.traits.IC1Transformer;

public enum AddMushroomIslandLayer implements IC1Transformer {
    INSTANCE
}
