// Stand-in for Minecraft's StructureFeature: a configured structure.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.feature.structure.Structure;

public class StructureFeature<C, S extends Structure> {
    public final S field_236268_b_;

    public StructureFeature(S structure) {
        this.field_236268_b_ = structure;
    }
}
