/*
 * Runs once the server starts and puts an OverworldRadialBiomeProvider in place of the overworld
 * chunk generator's vanilla biome source. The new provider reuses the vanilla source's seed,
 * legacy-layer flag, large-biomes flag and biome registry, read through
 * OverworldBiomeProviderAccess, and is written back through ChunkGeneratorAccess. Both mixins must
 * be applied for the casts to work.
 */
package xyz.zenvatra.standardbiomesatspawn;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Dimension;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.settings.DimensionGeneratorSettings;

import xyz.zenvatra.standardbiomesatspawn.mixin.ChunkGeneratorAccess;
import xyz.zenvatra.standardbiomesatspawn.mixin.OverworldBiomeProviderAccess;
import xyz.zenvatra.standardbiomesatspawn.world.OverworldRadialBiomeProvider;

public class ServerEventHandler
{
    /**
     * Only generation that happens after this call sees the radial source.
     */
    public static void onServerStarting(MinecraftServer server)
    {
        DimensionGeneratorSettings worldGenSettings = server.func_240793_aU_().func_230418_z_();
        Dimension overworld = worldGenSettings.func_236224_e_().func_230516_a_(Dimension.field_236053_b_);
        BiomeProvider overworldBiomeSource = overworld.func_236064_c_().func_202090_b();

        // Swap the vanilla overworld biome source for the radial one, reusing its settings
        if (overworldBiomeSource instanceof OverworldBiomeProviderAccess && !(overworldBiomeSource instanceof OverworldRadialBiomeProvider))
        {
            // The second test makes the swap happen once: a source that is already radial is left
            // alone if this runs again.
            OverworldBiomeProviderAccess overworldParent = (OverworldBiomeProviderAccess) overworldBiomeSource;
            // The same instance goes into both biomeSource and runtimeBiomeSource, so neither
            // field keeps the old vanilla source.
            OverworldRadialBiomeProvider source = new OverworldRadialBiomeProvider(overworldParent.getSeed(), overworldParent.getLegacyBiomeInitLayer(), overworldParent.getLargeBiomes(), overworldParent.getBiomes());
            ((ChunkGeneratorAccess) overworld.func_236064_c_()).setBiomeSource(source);
            ((ChunkGeneratorAccess) overworld.func_236064_c_()).setRuntimeBiomeSource(source);
        }
    }
}
