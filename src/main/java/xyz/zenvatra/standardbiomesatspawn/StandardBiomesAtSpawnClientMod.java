package xyz.zenvatra.standardbiomesatspawn;

import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;

import xyz.zenvatra.standardbiomesatspawn.config.ConfigScreen;

/**
 * Client-only registrations, run from client setup so the server never loads the screen classes.
 */
public class StandardBiomesAtSpawnClientMod {
    /**
     * The factory ignores the client and the parent screen, and builds a new ConfigScreen on every
     * call.
     */
    public static void registerConfigScreen() {
        ModLoadingContext.get().registerExtensionPoint(ExtensionPoint.CONFIGGUIFACTORY, () -> (mc, screen) -> new ConfigScreen());
    }
}
