package xyz.zenvatra.standardbiomesatspawn;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.server.FMLServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import xyz.zenvatra.standardbiomesatspawn.config.Config;

@Mod(StandardBiomesAtSpawnMod.MOD_ID)
public class StandardBiomesAtSpawnMod {
    public static final String MOD_ID = "standardbiomesatspawn";

    public StandardBiomesAtSpawnMod() {
        // Registering the instance lets the game event bus find the @SubscribeEvent handler below.
        MinecraftForge.EVENT_BUS.register(this);
        // Client setup runs on the mod bus and only on the client, so the config screen is
        // registered only there.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
        // COMMON type makes the same values available on both client and server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.CONFIG_SPEC, MOD_ID + "config.toml");
    }

    @SubscribeEvent
    public void onServerStarting(FMLServerAboutToStartEvent event) {
        ServerEventHandler.onServerStarting(event.getServer());
    }

    private void clientSetup(FMLClientSetupEvent event) {
        StandardBiomesAtSpawnClientMod.registerConfigScreen();
    }

}
