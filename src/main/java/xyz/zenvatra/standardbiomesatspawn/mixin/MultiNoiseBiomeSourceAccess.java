/*
 * Mixin accessor: casting a MultiNoiseBiomeSource to this interface lets code read the source's
 * climate parameter list of biome holders.
 */
package xyz.zenvatra.standardbiomesatspawn.mixin;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(MultiNoiseBiomeSource.class)
public interface MultiNoiseBiomeSourceAccess {

    @Accessor("parameters")
    Climate.ParameterList<Holder<Biome>> getParameters();

}
