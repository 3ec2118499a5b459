// Stand-in for Minecraft's chunk: it records the structures started in it.
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.gen.feature.StructureFeature;

public class IChunk {
    public final List<StructureFeature<?, ?>> structures = new ArrayList<>();
}
