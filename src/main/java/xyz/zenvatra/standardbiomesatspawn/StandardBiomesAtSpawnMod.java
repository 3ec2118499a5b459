/*
 * Wires the mod into Forge when it is constructed. The instance joins the game event bus so that a
 * server about to start is handed to the server event handler. A client-setup listener registers
 * the config screen, the common config spec is bound to a file, and the radial biome source codec
 * is registered.
 */
package xyz.zenvatra.standardbiomesatspawn;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.server.FMLServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import xyz.zenvatra.standardbiomesatspawn.config.Config;
import xyz.zenvatra.standardbiomesatspawn.world.OverworldRadialBiomeProvider;

@Mod(StandardBiomesAtSpawnMod.MOD_ID)
public class StandardBiomesAtSpawnMod {
    public static final String MOD_ID = "standardbiomesatspawn";

    public StandardBiomesAtSpawnMod() {
        // Needed for the @SubscribeEvent method below to receive server events, while client setup
        // is listened for on the mod bus instead.
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
        // The file name joins MOD_ID and "config.toml" directly, giving
        // standardbiomesatspawnconfig.toml.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.CONFIG_SPEC, MOD_ID + "config.toml");
        // Lets the game name the radial source's codec when it saves a world's settings, and load it back.
        Registry.func_218322_a(Registry.field_239689_aA_, new ResourceLocation(MOD_ID, "radial"), OverworldRadialBiomeProvider.CODEC);
    }

    @SubscribeEvent
    public void onServerStarting(FMLServerAboutToStartEvent event) {
        ServerEventHandler.onServerStarting(event.getServer());
    }

    private void clientSetup(FMLClientSetupEvent event) {
        StandardBiomesAtSpawnClientMod.registerConfigScreen();
    }

}
