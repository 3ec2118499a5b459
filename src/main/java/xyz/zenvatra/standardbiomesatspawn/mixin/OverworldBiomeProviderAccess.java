/*
 * A mixin accessor exposing four OverworldBiomeProvider fields so ServerEventHandler can copy them
 * into an OverworldRadialBiomeProvider. Applying it also makes vanilla instances pass instanceof
 * OverworldBiomeProviderAccess checks.
 */
package xyz.zenvatra.standardbiomesatspawn.mixin;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.OverworldBiomeProvider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(OverworldBiomeProvider.class)
public interface OverworldBiomeProviderAccess {

    @Accessor("seed")
    long getSeed();

    @Accessor("legacyBiomeInitLayer")
    boolean getLegacyBiomeInitLayer();

    @Accessor("largeBiomes")
    boolean getLargeBiomes();

    @Accessor("biomes")
    Registry<Biome> getBiomes();
}
