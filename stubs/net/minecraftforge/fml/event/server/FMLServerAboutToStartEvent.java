// Stand-in for Forge 36's event before the server starts.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;

public class FMLServerAboutToStartEvent {
    private final MinecraftServer server;

    public FMLServerAboutToStartEvent(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }
}
