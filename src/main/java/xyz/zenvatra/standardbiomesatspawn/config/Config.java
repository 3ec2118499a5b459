/*
 * Defines the mod's Forge config: one radius and three switches that the generation mixins read
 * through get() to decide whether to strip modded biomes, features and structures near the origin.
 * The static block fills these non-final fields and then builds CONFIG_SPEC.
 */
package xyz.zenvatra.standardbiomesatspawn.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    public static final ForgeConfigSpec CONFIG_SPEC;

    /**
     * Defaults to 5000; defineInRange accepts 0 up to Integer.MAX_VALUE, so negative radii are
     * rejected.
     */
    public static ForgeConfigSpec.IntValue removeOverworldModdedRadius;
    public static ForgeConfigSpec.BooleanValue removeOverworldModdedFeatures;
    public static ForgeConfigSpec.BooleanValue removeOverworldModdedBiomes;
    public static ForgeConfigSpec.BooleanValue removeOverworldModdedStructures;

    static {
        final ForgeConfigSpec.Builder configBuilder = new ForgeConfigSpec.Builder();
        // This must come before build(), because each define call adds its entry to this builder
        // and the built spec holds only entries defined by then.
        setupConfig(configBuilder);
        CONFIG_SPEC = configBuilder.build();
    }

    private static void setupConfig(ForgeConfigSpec.Builder builder)
    {
        removeOverworldModdedRadius =  builder.comment("The radius from (0,0) to remove modded elements from the overworld").defineInRange("removeOverworldModdedRadius", 5000, 0, Integer.MAX_VALUE);
        removeOverworldModdedBiomes =  builder.comment("Should modded biomes be removed from the overworld").define("removeOverworldModdedBiomes", true);
        removeOverworldModdedFeatures =  builder.comment("Should modded features be removed from the overworld").define("removeOverworldModdedFeatures", true);
        removeOverworldModdedStructures =  builder.comment("Should modded structures be removed from the overworld").define("removeOverworldModdedStructures", true);
    }
}
