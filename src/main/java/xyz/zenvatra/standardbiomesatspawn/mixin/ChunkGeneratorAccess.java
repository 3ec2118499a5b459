/*
 * A mixin accessor that lets ServerEventHandler replace a ChunkGenerator's biomeSource and
 * runtimeBiomeSource fields; it always sets both to one provider.
 */
package xyz.zenvatra.standardbiomesatspawn.mixin;

import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ChunkGenerator.class)
public interface ChunkGeneratorAccess {

    @Accessor("biomeSource")
    void setBiomeSource(BiomeProvider value);

    @Accessor("runtimeBiomeSource")
    void setRuntimeBiomeSource(BiomeProvider value);
}
