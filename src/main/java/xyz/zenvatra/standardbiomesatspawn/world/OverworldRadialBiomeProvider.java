/*
 * Supplies overworld biomes that, inside a configured radius around the origin, come from a layer
 * stack built in this class, while positions outside the radius, or all positions when the option
 * is off, fall through to the parent provider. The constructor builds that stack once from the
 * seed, legacy flag and large-biome setting. The codec and the reseeding method read those same
 * settings and the biome registry back through the accessor cast of this instance.
 * buildVanillaLayer chains island, temperature, biome, hill, river, shore and ocean-temperature
 * transformers, and the nested enums are the custom transformers it plugs in. The static ocean
 * predicates are shared by several of them.
 */
package xyz.zenvatra.standardbiomesatspawn.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.Lifecycle;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.ints.Int2IntMap;
import it.unimi.dsi.fastutil.ints.Int2IntOpenHashMap;
import it.unimi.dsi.fastutil.ints.IntOpenHashSet;
import it.unimi.dsi.fastutil.ints.IntSet;

import java.util.function.LongFunction;

import net.minecraft.util.Util;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.RegistryLookupCodec;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.biome.provider.OverworldBiomeProvider;
import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.layer.AddBambooForestLayer;
import net.minecraft.world.gen.layer.AddIslandLayer;
import net.minecraft.world.gen.layer.AddMushroomIslandLayer;
import net.minecraft.world.gen.layer.AddSnowLayer;
import net.minecraft.world.gen.layer.DeepOceanLayer;
import net.minecraft.world.gen.layer.EdgeBiomeLayer;
import net.minecraft.world.gen.layer.EdgeLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.LayerUtil;
import net.minecraft.world.gen.layer.OceanLayer;
import net.minecraft.world.gen.layer.RemoveTooMuchOceanLayer;
import net.minecraft.world.gen.layer.SmoothLayer;
import net.minecraft.world.gen.layer.StartRiverLayer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IAreaTransformer0;
import net.minecraft.world.gen.layer.traits.IAreaTransformer1;
import net.minecraft.world.gen.layer.traits.IAreaTransformer2;
import net.minecraft.world.gen.layer.traits.IC1Transformer;
import net.minecraft.world.gen.layer.traits.ICastleTransformer;
import net.minecraft.world.gen.layer.traits.IDimOffset0Transformer;
import net.minecraft.world.gen.layer.traits.IDimOffset1Transformer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import xyz.zenvatra.standardbiomesatspawn.config.Config;
import xyz.zenvatra.standardbiomesatspawn.mixin.OverworldBiomeProviderAccess;

public class OverworldRadialBiomeProvider extends OverworldBiomeProvider {

    /**
     * Serializes the three generation settings and the biome registry. seed is required, while
     * legacy_biome_init_layer and large_biomes fall back to false when absent. Every getter reads
     * through the accessor interface because this class keeps no fields of its own for these
     * values.
     */
    public static final Codec<OverworldRadialBiomeProvider> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(Codec.LONG.fieldOf("seed").stable().forGetter((source) -> {
           return ((OverworldBiomeProviderAccess)source).getSeed();
        }), Codec.BOOL.optionalFieldOf("legacy_biome_init_layer", false, Lifecycle.stable()).forGetter((source) -> {
           return ((OverworldBiomeProviderAccess)source).getLegacyBiomeInitLayer();
        }), Codec.BOOL.fieldOf("large_biomes").orElse(false).stable().forGetter((source) -> {
           return ((OverworldBiomeProviderAccess)source).getLargeBiomes();
        }), RegistryLookupCodec.func_244331_a(Registry.field_239720_u_).forGetter((source) -> {
           return ((OverworldBiomeProviderAccess)source).getBiomes();
        })).apply(instance, instance.stable(OverworldRadialBiomeProvider::new));
    });
    /**
     * Built once in the constructor and consulted only for positions inside the radius. A reseeded
     * provider builds its own stack through func_230320_a_.
     */
    private final Layer vanillaLayer;
    /**
     * The same object as this, viewed through the accessor, so its values are the ones super was
     * constructed with.
     */
    private final OverworldBiomeProviderAccess parent = (OverworldBiomeProviderAccess)this;

    public OverworldRadialBiomeProvider(long seed, boolean legacyBiomeInitLayer, boolean largeBiomes, Registry<Biome> biomesRegistry) {
        super(seed, legacyBiomeInitLayer, largeBiomes, biomesRegistry);
        // Large biomes get 6 final biome zoom passes instead of 4. The river branch gets 4 extra
        // zooms in both cases.
        vanillaLayer = getVanillaLayer(seed, legacyBiomeInitLayer, largeBiomes ? 6 : 4, 4);
    }

    @Override
    protected Codec<? extends BiomeProvider> func_230319_a_() {
        return CODEC;
    }

    public static boolean withinUnmoddedRadius(int x, int z) {
        // Compares squared distances to avoid a square root; a radius of 100 means points with x*x
        // + z*z under 10000 count as inside. The boundary itself is outside.
        return (long) x * x + (long) z * z < (long) Config.removeOverworldModdedRadius.get() * Config.removeOverworldModdedRadius.get();
    }

    @Override
    public BiomeProvider func_230320_a_(long newSeed) {
        // Keeps the legacy flag, the large-biome flag and the registry, and replaces only the
        // seed. The new instance rebuilds its layer stack in its constructor.
        return new OverworldRadialBiomeProvider(newSeed, parent.getLegacyBiomeInitLayer(), parent.getLargeBiomes(), parent.getBiomes());
    }

    @Override
    public Biome func_225526_b_(int x, int y, int z) {
        // x and z are scaled by 4 before the radius test. With a radius of 100, x=24, z=0 tests 96
        // and uses the layer stack, while x=25 tests 100, which is not under the limit, and goes
        // to super. y plays no part in the choice.
        if (!Config.removeOverworldModdedBiomes.get() || !withinUnmoddedRadius(x * 4, z * 4)) {
            return super.func_225526_b_(x, y, z);
        }
        // The layer is sampled by x and z only, so every y in a column inside the radius gets the
        // same biome.
        return vanillaLayer.func_242936_a(parent.getBiomes(), x, z);
    }

    /*
     * Build fully vanilla biome layout
     */
    public static Layer getVanillaLayer(long seed, boolean legacy, int biomeZoom, int riverZoom)
    {
        // Each transformer call gets a context built from the world seed plus the salt passed to
        // noiseFunc, so the whole layout is fixed by the seed and the salts chosen below.
        IAreaFactory<LazyArea> factory = buildVanillaLayer(legacy, biomeZoom, riverZoom, (salt) -> new LazyAreaLayerContext(25, seed, salt));
        return new Layer(factory);
    }

    /**
     * Each func_202713_a call wraps the factory before it, so a later line sees the output of
     * every earlier line in its branch. Three branches come out of this chain: ocean temperature
     * from separate noise, rivers forked from the land layout, and biomes. The mix layers at the
     * end merge them.
     */
    private static <T extends IArea, C extends IExtendedNoiseRandom<T>> IAreaFactory<T> buildVanillaLayer(boolean legacy, int biomeZoom, int riverZoom, LongFunction<C> noiseFunc) {
        IAreaFactory<T> islandFactory = VanillaIslandLayer.INSTANCE.func_202823_a(noiseFunc.apply(1L)); //mix of oceans and islands
        islandFactory = ZoomLayer.FUZZY.func_202713_a(noiseFunc.apply(2000L), islandFactory);
        islandFactory = AddIslandLayer.INSTANCE.func_202713_a(noiseFunc.apply(1L), islandFactory);
        islandFactory = ZoomLayer.NORMAL.func_202713_a(noiseFunc.apply(2001L), islandFactory);
        islandFactory = AddIslandLayer.INSTANCE.func_202713_a(noiseFunc.apply(2L), islandFactory);
        islandFactory = AddIslandLayer.INSTANCE.func_202713_a(noiseFunc.apply(50L), islandFactory);
        islandFactory = AddIslandLayer.INSTANCE.func_202713_a(noiseFunc.apply(70L), islandFactory);
        islandFactory = RemoveTooMuchOceanLayer.INSTANCE.func_202713_a(noiseFunc.apply(2L), islandFactory);
        IAreaFactory<T> oceanFactory = OceanLayer.INSTANCE.func_202823_a(noiseFunc.apply(2L)); //random noise (different from rest of terrain factory) used to assign biomes in oceans
        // Six normal zooms with salts 2001 through 2006 scale the ocean-temperature noise on its
        // own, apart from the land chain.
        oceanFactory = zoom(2001L, ZoomLayer.NORMAL, oceanFactory, 6, noiseFunc);
        islandFactory = AddSnowLayer.INSTANCE.func_202713_a(noiseFunc.apply(2L), islandFactory); //split into temperature zones
        islandFactory = AddIslandLayer.INSTANCE.func_202713_a(noiseFunc.apply(3L), islandFactory); //second round
        islandFactory = EdgeLayer.CoolWarm.INSTANCE.func_202713_a(noiseFunc.apply(2L), islandFactory); //try to split up groups of the same biome category
        islandFactory = EdgeLayer.HeatIce.INSTANCE.func_202713_a(noiseFunc.apply(2L), islandFactory);
        islandFactory = EdgeLayer.Special.INSTANCE.func_202713_a(noiseFunc.apply(3L), islandFactory);
        islandFactory = ZoomLayer.NORMAL.func_202713_a(noiseFunc.apply(2002L), islandFactory);
        islandFactory = ZoomLayer.NORMAL.func_202713_a(noiseFunc.apply(2003L), islandFactory);
        islandFactory = AddIslandLayer.INSTANCE.func_202713_a(noiseFunc.apply(4L), islandFactory);
        islandFactory = AddMushroomIslandLayer.INSTANCE.func_202713_a(noiseFunc.apply(5L), islandFactory);
        islandFactory = DeepOceanLayer.INSTANCE.func_202713_a(noiseFunc.apply(4L), islandFactory); //mark deep ocean areas
        islandFactory = zoom(1000L, ZoomLayer.NORMAL, islandFactory, 0, noiseFunc); //zoom

        // With a count of 0, zoom returns its input unchanged. The river branch therefore forks
        // straight from the island layout after deep oceans are marked and before biome ids are
        // assigned.
        IAreaFactory<T> riverFactory = zoom(1000L, ZoomLayer.NORMAL, islandFactory, 0, noiseFunc); //zoom as many times as initial layer
        riverFactory = StartRiverLayer.INSTANCE.func_202713_a(noiseFunc.apply(100L), riverFactory); //add in rivers
        IAreaFactory<T> biomeFactory = new VanillaBiomeLayer(legacy).func_202713_a(noiseFunc.apply(200L), islandFactory);
        biomeFactory = AddBambooForestLayer.INSTANCE.func_202713_a(noiseFunc.apply(1001L), biomeFactory);
        // Uses salts 1000 and 1001.
        biomeFactory = zoom(1000L, ZoomLayer.NORMAL, biomeFactory, 2, noiseFunc); //zoom two more times
        biomeFactory = EdgeBiomeLayer.INSTANCE.func_202713_a(noiseFunc.apply(1000L), biomeFactory); //add ocean, mushroom field edges

        // Both this river copy and biomeFactory have had exactly two zooms since the branches
        // split. That keeps them at the same resolution, so VanillaHillsLayer reads matching cells
        // from both.
        IAreaFactory<T> hillRiverFactory = zoom(1000L, ZoomLayer.NORMAL, riverFactory, 2, noiseFunc); //zoom river layer two times
        biomeFactory = VanillaHillsLayer.INSTANCE.func_202707_a(noiseFunc.apply(1000L), biomeFactory, hillRiverFactory); //add hills
        // Repeats two zooms with the same salts 1000 and 1001 for the river output path,
        // separately from hillRiverFactory.
        riverFactory = zoom(1000L, ZoomLayer.NORMAL, riverFactory, 2, noiseFunc);
        // riverZoom extra zooms bring the river layer to the final resolution; it has to equal
        // biomeZoom or rivers will not line up with biomes.
        riverFactory = zoom(1000L, ZoomLayer.NORMAL, riverFactory, riverZoom, noiseFunc);
        // Marks river cells with 7 where the river noise changes parity between neighbors, then
        // smooths the result.
        riverFactory = VanillaRiverLayer.INSTANCE.func_202713_a(noiseFunc.apply(1L), riverFactory);
        riverFactory = SmoothLayer.INSTANCE.func_202713_a(noiseFunc.apply(1000L), riverFactory);
        biomeFactory = VanillaRareBiomeLayer.INSTANCE.func_202713_a(noiseFunc.apply(1001L), biomeFactory); //chance to turn plains into their rare variant

        //zoom back to original level placing shores at land-ocean boundaries as it passes
        for(int i = 0; i < biomeZoom; ++i) {
            // Salts run from 1000 to 1000 + biomeZoom - 1, so biomeZoom 4 uses 1000 to 1003 and 6
            // uses 1000 to 1005. The extra island pass runs only after the first zoom.
            biomeFactory = ZoomLayer.NORMAL.func_202713_a(noiseFunc.apply(1000 + i), biomeFactory);
            if (i == 0) {
                biomeFactory = AddIslandLayer.INSTANCE.func_202713_a(noiseFunc.apply(3L), biomeFactory);
            }
            // Shores run once, after the second zoom. With biomeZoom 1 the loop has a single pass,
            // which then gets both the island pass and shores. With biomeZoom 0 neither runs.
            if (i == 1 || biomeZoom == 1) { //shores are applied in the second round of zoom
                biomeFactory = VanillaShoreLayer.INSTANCE.func_202713_a(noiseFunc.apply(1000L), biomeFactory);
            }
        }

        biomeFactory = SmoothLayer.INSTANCE.func_202713_a(noiseFunc.apply(1000L), biomeFactory);
        // The mix reads biomes and rivers at the same x and z, so both branches must end at the
        // same resolution for rivers to land where the river layer drew them.
        biomeFactory = VanillaMixRiverLayer.INSTANCE.func_202707_a(noiseFunc.apply(100L), biomeFactory, riverFactory);
        return VanillaMixOceansLayer.INSTANCE.func_202707_a(noiseFunc.apply(100L), biomeFactory, oceanFactory); //combine river, ocean, and land biomes into one layer
    }

    /**
     * Applies the transformer count times, salting each pass with salt + i; 1000 with count 2 uses
     * 1000 and 1001. Zero passes return the input unchanged.
     */
    public static <T extends IArea, C extends IExtendedNoiseRandom<T>> IAreaFactory<T> zoom(long salt, IAreaTransformer1 transformer, IAreaFactory<T> areaFactory, int count, LongFunction<C> noiseFunc) {
        IAreaFactory<T> localFactory = areaFactory;

        for(int i = 0; i < count; ++i) {
            localFactory = transformer.func_202713_a(noiseFunc.apply(salt + i), localFactory);
        }

        return localFactory;
    }

    public static enum VanillaIslandLayer implements IAreaTransformer0 {
        INSTANCE;

        /**
         * The origin cell is forced to 1. Every other cell is 1 only when the draw over 10 returns
         * zero, and 0 otherwise.
         */
        public int func_215735_a(INoiseRandom noise, int x, int z) {
            if (x == 0 && z == 0) {
                return 1;
            } else {
                return noise.func_202696_a(10) == 0 ? 1 : 0;
            }
        }
    }

    /**
     * With the offset-1 trait, samples at x + 1, z + 1 are the cell itself, and the four
     * orthogonal neighbors sit one step away from that point.
     */
    public static enum VanillaHillsLayer implements IAreaTransformer2, IDimOffset1Transformer {
        INSTANCE;
        private static final Logger LOGGER = LogManager.getLogger();
        /**
         * Every entry maps a key to key + 128, such as 1 to 129 and 39 to 167. Ids that are not
         * listed have no variant, and getOrDefault handles them below.
         */
        private static final Int2IntMap MUTATIONS = Util.func_200696_a(new Int2IntOpenHashMap(), (mapping) -> {
            mapping.put(1, 129);
            mapping.put(2, 130);
            mapping.put(3, 131);
            mapping.put(4, 132);
            mapping.put(5, 133);
            mapping.put(6, 134);
            mapping.put(12, 140);
            mapping.put(21, 149);
            mapping.put(23, 151);
            mapping.put(27, 155);
            mapping.put(28, 156);
            mapping.put(29, 157);
            mapping.put(30, 158);
            mapping.put(32, 160);
            mapping.put(33, 161);
            mapping.put(34, 162);
            mapping.put(35, 163);
            mapping.put(36, 164);
            mapping.put(37, 165);
            mapping.put(38, 166);
            mapping.put(39, 167);
        });

        public int func_215723_a(INoiseRandom noise, IArea biomes, IArea hills, int x, int z) {
            // hillBiome comes from the river noise of hillRiverFactory. Here it only serves as a
            // selector for whether and how the biome changes.
            int biome = biomes.func_202678_a(this.func_215721_a(x + 1), this.func_215722_b(z + 1));
            int hillBiome = hills.func_202678_a(this.func_215721_a(x + 1), this.func_215722_b(z + 1));
            // Only logs at debug level. The value carries on unchanged.
            if (biome > 255) {
                LOGGER.debug("old! {}", biome);
            }

            // Java remainder keeps the sign, so hillBiome 0 gives -2 and 1 gives -1. Only 2 + 29k
            // gives 0 and 3 + 29k gives 1; for example 2 and 31 give 0, while 3 and 32 give 1.
            int mod = (hillBiome - 2) % 29;
            // A mod of 1 outside shallow ocean returns the variant at once and skips the neighbor
            // check. For example, 5 becomes 133, and 7 has no entry so it stays 7.
            if (!isShallowOcean(biome) && hillBiome >= 2 && mod == 1) {
                return MUTATIONS.getOrDefault(biome, biome);
            }

            // The draw is evaluated first, so it is consumed for every cell that reaches this
            // line. Cells with mod 0 go on whatever the draw returns. Other cells go on only on a
            // zero draw, roughly one in three.
            if (noise.func_202696_a(3) != 0 && mod != 0) {
                return biome;
            }

            // Picks a hill form for the biome. The branches for 1 and for the 24, 48, 49, 50 group
            // take extra draws, so reordering or adding draws changes the layout for the same
            // seed.
            int mutated = biome;
            if (biome == 2) {
                mutated = 17;
            } else if (biome == 4) {
                mutated = 18;
            } else if (biome == 27) {
                mutated = 28;
            } else if (biome == 29) {
                mutated = 1;
            } else if (biome == 5) {
                mutated = 19;
            } else if (biome == 32) {
                mutated = 33;
            } else if (biome == 30) {
                mutated = 31;
            } else if (biome == 1) {
                mutated = noise.func_202696_a(3) == 0 ? 18 : 4;
            } else if (biome == 12) {
                mutated = 13;
            } else if (biome == 21) {
                mutated = 22;
            } else if (biome == 168) {
                mutated = 169;
            } else if (biome == 0) {
                mutated = 24;
            } else if (biome == 45) {
                mutated = 48;
            } else if (biome == 46) {
                mutated = 49;
            } else if (biome == 10) {
                mutated = 50;
            } else if (biome == 3) {
                mutated = 34;
            } else if (biome == 35) {
                mutated = 36;
            } else if (LayerUtil.func_202826_a(biome, 38)) {
                mutated = 37;
            } else if ((biome == 24 || biome == 48 || biome == 49 || biome == 50) && noise.func_202696_a(3) == 0) {
                mutated = noise.func_202696_a(2) == 0 ? 1 : 4;
            }

            // With mod 0 the hill form is replaced by its variant. If it has none, the fallback is
            // the original biome, not the hill form. For example, 27 becomes 28 and then 156,
            // while 2 becomes 17, 17 has no entry, so the cell returns to 2 and is kept.
            if (mod == 0 && mutated != biome) {
                mutated = MUTATIONS.getOrDefault(mutated, biome);
            }

            // At least three of the four orthogonal neighbors must pass the LayerUtil check
            // against the original biome. A cell with two or fewer matches keeps its biome.
            if (mutated != biome) {
                int matches = 0;
                if (LayerUtil.func_202826_a(biomes.func_202678_a(this.func_215721_a(x + 1), this.func_215722_b(z + 0)), biome)) {
                    ++matches;
                }

                if (LayerUtil.func_202826_a(biomes.func_202678_a(this.func_215721_a(x + 2), this.func_215722_b(z + 1)), biome)) {
                    ++matches;
                }

                if (LayerUtil.func_202826_a(biomes.func_202678_a(this.func_215721_a(x + 0), this.func_215722_b(z + 1)), biome)) {
                    ++matches;
                }

                if (LayerUtil.func_202826_a(biomes.func_202678_a(this.func_215721_a(x + 1), this.func_215722_b(z + 2)), biome)) {
                    ++matches;
                }

                if (matches >= 3) {
                    return mutated;
                }
            }

            return biome;
        }
    }

    public static enum VanillaRiverLayer implements ICastleTransformer {
        INSTANCE;

        /**
         * riverFilter folds every value of 2 or more to 2 or 3 by parity and keeps smaller values
         * as they are, so 5 and 9 become 3 and 4 becomes 2. The cell is -1 when all five filtered
         * values agree and 7 otherwise. For example, center 5 beside east 8 compares 3 with 2 and
         * gives 7.
         */
        public int func_202748_a(INoiseRandom noise, int north, int south, int west, int east, int center) {
            int filtered = riverFilter(center);
            return filtered == riverFilter(east) && filtered == riverFilter(north) && filtered == riverFilter(south) && filtered == riverFilter(west) ? -1 : 7;
        }

        private static int riverFilter(int value) {
            return value >= 2 ? 2 + (value & 1) : value;
        }
    }

    public static enum VanillaRareBiomeLayer implements IC1Transformer {
        INSTANCE;

        public int func_202716_a(INoiseRandom noise, int biome) {
            // The draw over 57 sits on the left of &&, so it is taken for every cell, keeping the
            // noise sequence the same whatever the biome. Only 1 can become 129.
            return noise.func_202696_a(57) == 0 && biome == 1 ? 129 : biome;
        }
    }

    public static enum VanillaShoreLayer implements ICastleTransformer {
        INSTANCE;

        private static final IntSet SNOWY = new IntOpenHashSet(new int[]{26, 11, 12, 13, 140, 30, 31, 158, 10});
        private static final IntSet JUNGLES;

        /**
         * The branches are exclusive and checked in order: 14, then JUNGLES, then every id except
         * 3, 34 and 20 (split into SNOWY, 37 or 38, and the rest), and last 3, 34 and 20. Any
         * branch that does not return falls through and keeps center.
         */
        public int func_202748_a(INoiseRandom noise, int north, int south, int west, int east, int center) {
            if (center == 14) {
                // Only shallow-ocean neighbors count here, so a 14 bordered only by 24 stays 14.
                if (isShallowOcean(north) || isShallowOcean(south) || isShallowOcean(west) || isShallowOcean(east)) {
                    return 15;
                }
            } else if (JUNGLES.contains(center)) {
                // The incompatible-neighbor test comes before the ocean test. A jungle touching
                // both 1 and ocean therefore gets 23, not 16.
                if (!this.isJungleCompatible(north) || !this.isJungleCompatible(south) || !this.isJungleCompatible(west) || !this.isJungleCompatible(east)) {
                    return 23;
                }

                if (isOcean(north) || isOcean(south) || isOcean(west) || isOcean(east)) {
                    return 16;
                }
            } else if (center != 3 && center != 34 && center != 20) {
                if (SNOWY.contains(center)) {
                    // SNOWY contains 10, which isOcean also accepts, so a center of 10 fails this
                    // test and keeps its id.
                    if (!isOcean(center) && (isOcean(north) || isOcean(south) || isOcean(west) || isOcean(east))) {
                        return 26;
                    }
                } else if (center != 37 && center != 38) {
                    // Centers 7 and 6 are excluded, so they keep their id even beside ocean.
                    if (!isOcean(center) && center != 7 && center != 6 && (isOcean(north) || isOcean(south) || isOcean(west) || isOcean(east))) {
                        return 16;
                    }
                } else if (!isOcean(north) && !isOcean(south) && !isOcean(west) && !isOcean(east) && (!this.isMesa(north) || !this.isMesa(south) || !this.isMesa(west) || !this.isMesa(east))) {
                    // A 37 or 38 center becomes 2 only when no neighbor is ocean and at least one
                    // neighbor fails isMesa. If it touches ocean it keeps its id.
                    return 2;
                }
            } else if (!isOcean(center) && (isOcean(north) || isOcean(south) || isOcean(west) || isOcean(east))) {
                // 3, 34 and 20 get 25 where they meet ocean, instead of the 16 other land gets.
                return 25;
            }

            return center;
        }

        private static boolean isJungleCompatible(int id) {
            // Oceans of any depth count as compatible, so a jungle becomes 23 only at borders with
            // land outside JUNGLES, 4 and 5.
            return JUNGLES.contains(id) || id == 4 || id == 5 || isOcean(id);
        }

        private boolean isMesa(int id) {
            return id == 37 || id == 38 || id == 39 || id == 165 || id == 166 || id == 167;
        }

        static {
            JUNGLES = new IntOpenHashSet(new int[]{168, 169, 21, 22, 23, 149, 151});
        }
    }

    public static enum VanillaMixRiverLayer implements IAreaTransformer2, IDimOffset0Transformer {
        INSTANCE;

        /**
         * Ocean beats river. A river marker of 7 turns 12 into 11, turns 14 or 15 into 15, and
         * replaces any other land with river & 255, which is 7. Any other river value, such as -1,
         * leaves the biome as it is.
         */
        public int func_215723_a(INoiseRandom noise, IArea biomes, IArea rivers, int x, int z) {
            int biome = biomes.func_202678_a(this.func_215721_a(x), this.func_215722_b(z));
            int river = rivers.func_202678_a(this.func_215721_a(x), this.func_215722_b(z));
            if (isOcean(biome)) {
                return biome;
            } else if (river == 7) {
                if (biome == 12) {
                    return 11;
                } else {
                    return biome != 14 && biome != 15 ? river & 255 : 15;
                }
            } else {
                return biome;
            }
        }
    }

    public static enum VanillaMixOceansLayer implements IAreaTransformer2, IDimOffset0Transformer {
        INSTANCE;

        public int func_215723_a(INoiseRandom noise, IArea biomes, IArea oceans, int x, int z) {
            int biome = biomes.func_202678_a(this.func_215721_a(x), this.func_215722_b(z));
            int ocean = oceans.func_202678_a(this.func_215721_a(x), this.func_215722_b(z));
            // Land passes through unchanged. Only ocean cells take a value from the
            // ocean-temperature branch.
            if (!isOcean(biome)) {
                return biome;
            }
            int radius = 8;
            int step = 4;
            // Scans 25 samples on a 5 by 5 grid at offsets -8, -4, 0, 4 and 8. At the first land
            // sample, ocean 44 returns 45 and 10 returns 46, and other values keep scanning. This
            // runs before the deep check, so a 24 cell near land with ocean 44 gives 45.
            for (int dx = -radius; dx <= radius; dx += step) {
                for (int dz = -radius; dz <= radius; dz += step) {
                    int neighbor = biomes.func_202678_a(this.func_215721_a(x + dx), this.func_215722_b(z + dz));
                    if (!isOcean(neighbor)) {
                        if (ocean == 44) {
                            return 45;
                        }

                        if (ocean == 10) {
                            return 46;
                        }
                    }
                }
            }

            // A deep cell maps ocean 45 to 48, 0 to 24, 46 to 49 and 10 to 50. Ocean 44, and any
            // other value, falls through and is returned as it is.
            if (biome == 24) {
                if (ocean == 45) {
                    return 48;
                }

                if (ocean == 0) {
                    return 24;
                }

                if (ocean == 46) {
                    return 49;
                }

                if (ocean == 10) {
                    return 50;
                }
            }

            return ocean;
        }
    }


    /**
     * Every id accepted here is also accepted by isOcean, which adds 47, 48, 24, 49 and 50.
     */
    public static boolean isShallowOcean(int id) {
        return id == 44 || id == 45 || id == 0 || id == 46 || id == 10;
    }

    public static boolean isOcean(int id) {
        return id == 44 || id == 45 || id == 0 || id == 46 || id == 10 || id == 47 || id == 48 || id == 24 || id == 49 || id == 50;
    }
}
