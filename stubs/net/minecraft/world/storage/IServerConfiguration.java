// Stand-in for Minecraft's world data.
package net.minecraft.world.storage;

import net.minecraft.world.gen.settings.DimensionGeneratorSettings;

public interface IServerConfiguration {
    DimensionGeneratorSettings func_230418_z_();
}
