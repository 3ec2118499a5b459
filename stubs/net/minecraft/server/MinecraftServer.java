// Stand-in for Minecraft's server: only the world data that the mod reads.
package net.minecraft.server;

import net.minecraft.world.gen.settings.DimensionGeneratorSettings;
import net.minecraft.world.storage.IServerConfiguration;

public class MinecraftServer {
    private final DimensionGeneratorSettings settings;

    public MinecraftServer(DimensionGeneratorSettings settings) {
        this.settings = settings;
    }

    public IServerConfiguration func_240793_aU_() {
        return () -> settings;
    }
}
