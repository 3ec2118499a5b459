// The example host: plays Forge's and the game's part for the mod, on the stand-in in stubs/.
package example;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.Dimension;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.biome.provider.OverworldBiomeProvider;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionGeneratorSettings;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import xyz.zenvatra.standardbiomesatspawn.StandardBiomesAtSpawnMod;
import xyz.zenvatra.standardbiomesatspawn.world.OverworldRadialBiomeProvider;

/**
 * Arguments: a world seed, then block positions x,z. The game folder is run/.
 */
public class ExampleHost {
    /**
     * Runs the jobs in the order the game would: mod construction and config load, client setup
     * and the config screen, registrations, server start, then generation at each position and a
     * save and load of the overworld biome source.
     */
    public static void main(String[] args) {
        // The seed must be args[0] and parse as a long; a missing or non-numeric first argument
        // throws before the mod is constructed.
        long seed = Long.parseLong(args[0]);

        // Forge constructs the mod, then loads the config that it registered.
        new StandardBiomesAtSpawnMod();
        // configs holds what the mod registered while it was constructed, so this loop must come
        // after the constructor call; each config is read from files under run/.
        for (ModConfig config : ModLoadingContext.get().configs) {
            System.out.println("Config loaded from " + config.load(Paths.get("run")));
        }

        // Client setup, then the config screen that the mod registered, as the mod list opens it.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        Minecraft minecraft = new Minecraft();
        // null stands for the parent screen. The factory that
        // StandardBiomesAtSpawnClientMod.registerConfigScreen registers ignores both arguments and
        // returns a new ConfigScreen.
        Screen screen = ModLoadingContext.get().getExtension(ExtensionPoint.CONFIGGUIFACTORY).apply(minecraft, null);
        // init must come before drawing: it gives the screen the client and its 440 by 240 size
        // and lets it add its widgets.
        screen.init(minecraft, 440, 240);
        // Renders with the mouse at 0,0 and no partial tick; the text lines it produces collect in
        // minecraft.drawn.
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        System.out.println("Config screen draws:");
        minecraft.drawn.forEach(line -> System.out.println("  " + line));

        // A modded biome, structure and feature beside the game's own.
        Registry<Biome> biomes = WorldGenRegistries.BIOMES;
        ResourceLocation moddedBiome = new ResourceLocation("examplemod", "crystal_fields");
        Registry.func_218322_a(biomes, moddedBiome, new Biome());
        // Weight 40 in Forge's DESERT list lets the vanilla provider pick the modded biome, so the
        // radial one has a biome to keep out near spawn.
        BiomeManager.addBiome(BiomeManager.BiomeType.DESERT, new BiomeManager.BiomeEntry(RegistryKey.create(moddedBiome), 40));
        // Registry.func_218322_a returns the value it registers, so these lists hold the
        // registered objects. Each list mixes minecraft and modded namespaces, so the output shows
        // which ones the mod lets through.
        List<Structure> structures = Arrays.asList(
                Registry.func_218322_a(Registry.field_218361_B, new ResourceLocation("minecraft", "village"), new Structure()),
                Registry.func_218322_a(Registry.field_218361_B, new ResourceLocation("examplemod", "tower"), new Structure()));
        // the_vault's ore is included because the mod lets it place inside the radius, as JobsTest
        // checks.
        List<ConfiguredFeature<?, ?>> features = Arrays.asList(
                Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("minecraft", "ore_iron"), new ConfiguredFeature<>()),
                Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("examplemod", "crystal_ore"), new ConfiguredFeature<>()),
                Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("the_vault", "vault_ore"), new ConfiguredFeature<>()));

        // The server starts with the vanilla overworld source.
        ChunkGenerator generator = new ChunkGenerator(new OverworldBiomeProvider(seed, false, false, biomes));
        // The server carries the generator in its dimension settings, and the start event below
        // reaches the overworld generator through them.
        MinecraftServer server = new MinecraftServer(new DimensionGeneratorSettings(new Dimension(generator)));
        System.out.println("Overworld biome source before start: " + generator.func_202090_b().getClass().getName());
        // Posting this event is what replaces the generator's biome source; the prints on either
        // side show the class before and after.
        MinecraftForge.EVENT_BUS.post(new FMLServerAboutToStartEvent(server));
        System.out.println("Overworld biome source after start: " + generator.func_202090_b().getClass().getName());

        // The biome registry is needed by structure creation below and to resolve biomes when the
        // saved source is loaded back.
        DynamicRegistries registries = new DynamicRegistries().put(Registry.field_239720_u_, biomes);
        for (int i = 1; i < args.length; i++) {
            // Each further argument must be x,z in block coordinates, such as 100,-40; anything
            // else throws.
            String[] xz = args[i].split(",");
            int x = Integer.parseInt(xz[0]);
            int z = Integer.parseInt(xz[1]);
            // A fresh chunk for each position, so chunk.structures lists only the starts at this
            // position.
            IChunk chunk = new IChunk();
            for (Structure structure : structures) {
                // Converts block to chunk by an arithmetic shift, which floors: x 100 gives chunk
                // 6 and x -1 gives chunk -1.
                generator.createStructure(new StructureFeature<>(structure), registries, null, chunk, null, seed, new ChunkPos(x >> 4, z >> 4), null);
            }
            // The biome lookup takes quarter-block coordinates at height 0, so block 100 becomes
            // 25.
            Biome biome = generator.getRuntimeBiomeSource().func_225526_b_(x >> 2, 0, z >> 2);
            // The radius check takes block coordinates. Each feature gets its own Random(seed),
            // and only those whose place returns true are listed.
            System.out.println(x + "," + z + ": within radius " + OverworldRadialBiomeProvider.withinUnmoddedRadius(x, z)
                    + ", biome " + biomes.func_177774_c(biome)
                    + ", structures started " + chunk.structures.stream().map(s -> Registry.field_218361_B.func_177774_c(s.field_236268_b_)).collect(Collectors.toList())
                    + ", features placed " + features.stream().filter(f -> f.place(null, generator, new Random(seed), new BlockPos(x, 64, z))).map(WorldGenRegistries.field_243653_e::func_177774_c).collect(Collectors.toList()));
        }

        // The world's settings are saved with the overworld source, and loaded back.
        Map<String, Object> saved = BiomeProvider.save(generator.func_202090_b());
        System.out.println("Saved overworld biome source: " + saved);
        // Loading needs the registries to resolve the biome list. The cast holds because the
        // radial source the server installed extends OverworldBiomeProvider and loads back as
        // radial.
        OverworldBiomeProvider loaded = (OverworldBiomeProvider) BiomeProvider.load(saved, registries);
        System.out.println("Loaded: " + loaded.getClass().getName() + ", seed " + loaded.getSeed()
                + ", legacy " + loaded.getLegacyBiomeInitLayer() + ", large biomes " + loaded.getLargeBiomes());
    }
}
