/*
 * Drives the mod the way the game would. The mod is constructed once in the static block,
 * server-start and client-setup events are posted on the buses, and each test checks one job: the
 * swapped biome source, the structure and feature filters, the config screen, the saved form of
 * the radial source and the config file. The Config values are shared static state, so defaults()
 * resets them before every test. Several tests then turn one option off partway through to show
 * that the filter reads the live value.
 */
package xyz.zenvatra.standardbiomesatspawn;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.serialization.Codec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.list.OptionsRowList;
import net.minecraft.client.settings.AbstractOption;
import net.minecraft.client.settings.BooleanOption;
import net.minecraft.client.settings.SliderPercentageOption;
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
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.settings.DimensionGeneratorSettings;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xyz.zenvatra.standardbiomesatspawn.config.Config;
import xyz.zenvatra.standardbiomesatspawn.world.OverworldRadialBiomeProvider;

/**
 * Each job through the mod as the game joins it: the mod constructed once, events posted on its buses.
 */
class JobsTest {
    /**
     * One registry for every test; it also holds the modded biome that the static block adds.
     */
    static final Registry<Biome> BIOMES = WorldGenRegistries.BIOMES;

    static {
        // Runs once when the class loads, so every test shares a single constructed mod, as in the
        // game.
        new StandardBiomesAtSpawnMod();
        // A modded biome that outweighs the vanilla ones of its list.
        ResourceLocation modded = new ResourceLocation("othermod", "glow_fields");
        Registry.func_218322_a(BIOMES, modded, new Biome());
        // Weight 1000 lets the modded biome outweigh the vanilla ones of its list, so a
        // vanilla-only result inside the radius comes from the mod's filter and not from chance.
        BiomeManager.addBiome(BiomeManager.BiomeType.DESERT, new BiomeManager.BiomeEntry(RegistryKey.create(modded), 1000));
    }

    @BeforeEach
    void defaults() {
        // Tests turn options off partway through and JUnit fixes no test order, so without this
        // reset a test could start with another test's false.
        Config.removeOverworldModdedRadius.set(5000);
        Config.removeOverworldModdedBiomes.set(true);
        Config.removeOverworldModdedStructures.set(true);
        Config.removeOverworldModdedFeatures.set(true);
    }

    /** Starts a server whose overworld generator has the source; gives the generator. */
    static ChunkGenerator startServer(BiomeProvider source) {
        ChunkGenerator generator = new ChunkGenerator(source);
        // The handler of this event is what replaces the generator's biome source, so callers read
        // the result from the returned generator.
        MinecraftForge.EVENT_BUS.post(new FMLServerAboutToStartEvent(new MinecraftServer(new DimensionGeneratorSettings(new Dimension(generator)))));
        return generator;
    }

    static List<Object> settings(OverworldBiomeProvider source) {
        // The class comes first so that a plain vanilla source with the same seed and flags still
        // fails the comparison.
        return asList(source.getClass(), source.getSeed(), source.getLegacyBiomeInitLayer(), source.getLargeBiomes(), source.getBiomes());
    }

    @Test
    void serverStartSwapsTheVanillaOverworldSourceForARadialOne() {
        // Legacy and large biomes are both true here so that the swap is seen to carry them over.
        ChunkGenerator generator = startServer(new OverworldBiomeProvider(7L, true, true, BIOMES));
        OverworldBiomeProvider source = (OverworldBiomeProvider) generator.func_202090_b();
        assertEquals(asList(OverworldRadialBiomeProvider.class, 7L, true, true, BIOMES), settings(source));
        // The stored source and the runtime source are the same object, so lookups after the start
        // use the radial one.
        assertSame(source, generator.getRuntimeBiomeSource());
        // Starting again on a generator that already has a radial source keeps that same instance.
        assertSame(source, startServer(source).func_202090_b());
    }

    @Test
    void insideTheRadiusOnlyTheVanillaLayerPicksBiomes() {
        BiomeProvider radial = startServer(new OverworldBiomeProvider(42L, false, false, BIOMES)).getRuntimeBiomeSource();
        OverworldBiomeProvider vanilla = new OverworldBiomeProvider(42L, false, false, BIOMES);
        // Built from the same seed and legacy flag as the source, so its picks are what the radial
        // source must return inside the radius.
        Layer vanillaLayer = OverworldRadialBiomeProvider.getVanillaLayer(42L, false, 4, 4);
        // func_225526_b_ takes quarter-block coordinates. Here x runs 0 to 950 at z 100, which is
        // at most about block 3800, well inside the default 5000 radius.
        for (int x = 0; x < 1000; x += 50) {
            Biome biome = radial.func_225526_b_(x, 0, 100);
            assertSame(vanillaLayer.func_242936_a(BIOMES, x, 100), biome);
            assertEquals("minecraft", BIOMES.func_177774_c(biome).func_110624_b());
        }
        // x 1300 in quarter-blocks is block 5200, past the 5000 radius, so the radial source gives
        // whatever vanilla gives there.
        assertSame(vanilla.func_225526_b_(1300, 0, 0), radial.func_225526_b_(1300, 0, 0));
        Config.removeOverworldModdedBiomes.set(false);
        // With biome removal off, the radial source matches the full vanilla one even at spawn,
        // modded biome included.
        assertSame(vanilla.func_225526_b_(0, 0, 100), radial.func_225526_b_(0, 0, 100));
    }

    /**
     * Offers each structure in turn to createStructure for chunk (chunkX, 0). It returns the
     * structures that started, in the order they were offered.
     */
    static List<Structure> started(ChunkGenerator generator, int chunkX, Structure... structures) {
        IChunk chunk = new IChunk();
        for (Structure structure : structures) {
            generator.createStructure(new StructureFeature<>(structure), null, null, chunk, null, 0L, new ChunkPos(chunkX, 0), null);
        }
        return chunk.structures.stream().map(feature -> feature.field_236268_b_).collect(Collectors.toList());
    }

    @Test
    void insideTheRadiusNoModdedStructureStarts() {
        ChunkGenerator generator = startServer(new OverworldBiomeProvider(1L, false, false, BIOMES));
        Structure village = Registry.func_218322_a(Registry.field_218361_B, new ResourceLocation("minecraft", "village"), new Structure());
        Structure tower = Registry.func_218322_a(Registry.field_218361_B, new ResourceLocation("othermod", "tower"), new Structure());
        Structure unregistered = new Structure();
        // The othermod tower is kept out at spawn, while the minecraft village and the
        // unregistered structure, which has no namespace to judge, both start.
        assertEquals(asList(village, unregistered), started(generator, 0, village, tower, unregistered));
        // Chunk 320 is block 5120, past the 5000 radius, so the modded tower starts there.
        assertEquals(asList(tower), started(generator, 320, tower));
        Config.removeOverworldModdedStructures.set(false);
        assertEquals(asList(tower), started(generator, 0, tower));
    }

    @Test
    void insideTheRadiusModdedFeaturesDoNotPlace() {
        ChunkGenerator generator = startServer(new OverworldBiomeProvider(1L, false, false, BIOMES));
        ConfiguredFeature<?, ?> ore = Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("minecraft", "ore"), new ConfiguredFeature<>());
        ConfiguredFeature<?, ?> vaultOre = Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("the_vault", "ore"), new ConfiguredFeature<>());
        ConfiguredFeature<?, ?> crystal = Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("othermod", "crystal"), new ConfiguredFeature<>());
        BlockPos spawn = new BlockPos(0, 64, 0);
        // The minecraft ore places at spawn, and so does the_vault's, which the mod lets through
        // like a vanilla one.
        assertTrue(ore.place(null, generator, null, spawn));
        assertTrue(vaultOre.place(null, generator, null, spawn));
        assertFalse(crystal.place(null, generator, null, spawn));
        // Block 5000 is outside, because the radius excludes its boundary (see RulesTest).
        assertTrue(crystal.place(null, generator, null, new BlockPos(5000, 64, 0)));
        // A generator whose source is neither vanilla nor radial stands for another dimension, and
        // there the modded feature places even at spawn.
        ChunkGenerator otherDimension = new ChunkGenerator(new BiomeProvider() {
            protected Codec<? extends BiomeProvider> func_230319_a_() {
                return null;
            }

            public BiomeProvider func_230320_a_(long seed) {
                return this;
            }

            public Biome func_225526_b_(int x, int y, int z) {
                return null;
            }
        });
        assertTrue(crystal.place(null, otherDimension, null, spawn));
        Config.removeOverworldModdedFeatures.set(false);
        assertTrue(crystal.place(null, generator, null, spawn));
    }

    @Test
    void theConfigScreenReadsAndWritesTheConfig() {
        // Client setup must be posted first, because that is when the config screen factory gets
        // registered.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        Minecraft minecraft = new Minecraft();
        Screen screen = ModLoadingContext.get().getExtension(ExtensionPoint.CONFIGGUIFACTORY).apply(minecraft, null);
        screen.init(minecraft, 440, 240);
        // The options list was added first, so it is child 0, and the done button is child 1.
        List<AbstractOption> options = ((OptionsRowList) screen.children().get(0)).options;
        ((SliderPercentageOption) options.get(0)).set(100);
        for (AbstractOption option : options.subList(1, 4)) {
            ((BooleanOption) option).flip();
        }
        // The options write straight into Config, with no separate save step.
        assertEquals(asList(100, false, false, false), asList(Config.removeOverworldModdedRadius.get(), Config.removeOverworldModdedBiomes.get(),
                Config.removeOverworldModdedStructures.get(), Config.removeOverworldModdedFeatures.get()));
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        // The drawing clears the frame and then draws the option labels, the title and the button,
        // in that order. The button's place follows from the 440 by 240 size given to init.
        assertEquals(asList("Vanilla radius around spawn: 100", "Remove modded biomes: OFF", "Remove modded structures: OFF", "Remove modded features: OFF",
                "Standard Biomes At Spawn", "[gui.done] at 120,214"), minecraft.drawn);
        ((Button) screen.children().get(1)).press();
        // Pressing done closes the screen, so the client shows none.
        assertNull(minecraft.currentScreen);
    }

    @Test
    void aSavedRadialSourceLoadsBackRadial() {
        DynamicRegistries registries = new DynamicRegistries().put(Registry.field_239720_u_, BIOMES);
        Map<String, Object> saved = BiomeProvider.save(new OverworldRadialBiomeProvider(5L, true, true, BIOMES));
        OverworldBiomeProvider loaded = (OverworldBiomeProvider) BiomeProvider.load(saved, registries);
        assertEquals(asList(OverworldRadialBiomeProvider.class, 5L, true, true, BIOMES), settings(loaded));
        // func_230320_a_ makes a copy for another seed; it stays radial and keeps the legacy and
        // large-biome flags, with only the seed changed to 9.
        assertEquals(asList(OverworldRadialBiomeProvider.class, 9L, true, true, BIOMES), settings((OverworldBiomeProvider) loaded.func_230320_a_(9L)));
        saved.remove("large_biomes");
        // large_biomes is optional and loads as false when it is absent.
        assertFalse(((OverworldBiomeProvider) BiomeProvider.load(saved, registries)).getLargeBiomes());
        saved.remove("seed");
        // seed has no default, so loading without it throws.
        assertThrows(IllegalArgumentException.class, () -> BiomeProvider.load(saved, registries));
    }

    @Test
    void theConfigFileSetsTheValuesAndBadOnesGoBackToTheirDefaults() throws Exception {
        // A game folder under target keeps the test from writing into the example host's run
        // folder.
        Path game = Paths.get("target", "test-game");
        Path file = game.resolve("config").resolve("standardbiomesatspawnconfig.toml");
        Files.createDirectories(file.getParent());
        Files.write(file, "removeOverworldModdedRadius = 100\nremoveOverworldModdedBiomes = false\n".getBytes());
        ModLoadingContext.get().configs.get(0).load(game);
        assertEquals(asList(100, false), asList(Config.removeOverworldModdedRadius.get(), Config.removeOverworldModdedBiomes.get()));
        Files.write(file, "removeOverworldModdedRadius = -5\n".getBytes());
        ModLoadingContext.get().configs.get(0).load(game);
        // -5 is refused by the config, so the radius falls back to its default 5000 instead of
        // keeping the 100 loaded before.
        assertEquals(5000, Config.removeOverworldModdedRadius.get());
    }
}
