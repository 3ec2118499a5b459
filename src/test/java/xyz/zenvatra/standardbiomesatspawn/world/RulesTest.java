/*
 * Checks the radius rule and the mod's copies of the vanilla layers on hand-made inputs. Each area
 * is a lambda from x,z to a biome id, and every random draw is 0, so each result is fixed. The
 * radius test writes Config.removeOverworldModdedRadius directly, and defaultRadius puts it back
 * to 5000 after each test for any test that reads the same static value.
 */
package xyz.zenvatra.standardbiomesatspawn.world;

import static org.junit.jupiter.api.Assertions.*;
import static xyz.zenvatra.standardbiomesatspawn.world.OverworldRadialBiomeProvider.withinUnmoddedRadius;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import xyz.zenvatra.standardbiomesatspawn.config.Config;
import xyz.zenvatra.standardbiomesatspawn.world.OverworldRadialBiomeProvider.*;

/**
 * The radius rule, and the mod's own layers on small hand-made areas, with a random that always draws 0.
 */
class RulesTest {
    static final INoiseRandom ZERO = bound -> 0;

    @AfterEach
    void defaultRadius() {
        Config.removeOverworldModdedRadius.set(5000);
    }

    @Test
    void theRadiusExcludesItsBoundaryAndHoldsAtLargeValues() {
        // The radius excludes its boundary: block 4999 is inside and 5000 is not.
        assertTrue(withinUnmoddedRadius(4999, 0));
        assertFalse(withinUnmoddedRadius(5000, 0));
        assertFalse(withinUnmoddedRadius(50000, 0));
        assertFalse(withinUnmoddedRadius(0, -50000));
        Config.removeOverworldModdedRadius.set(0);
        // A radius of 0 leaves even spawn outside.
        assertFalse(withinUnmoddedRadius(0, 0));
        Config.removeOverworldModdedRadius.set(100000);
        assertTrue(withinUnmoddedRadius(99999, 0));
        assertFalse(withinUnmoddedRadius(100000, 0));
        Config.removeOverworldModdedRadius.set(Integer.MAX_VALUE);
        // With the largest radius, a point 30,000,000 out on both axes still counts as inside.
        assertTrue(withinUnmoddedRadius(30000000, 30000000));
    }

    /** Arguments: north, south, west, east, then the centre. */
    static int shore(int... cells) {
        return VanillaShoreLayer.INSTANCE.func_202748_a(ZERO, cells[0], cells[1], cells[2], cells[3], cells[4]);
    }

    @Test
    void shoresFollowTheBiomeBesideTheOcean() {
        // Only the north cell differs in each case, so each result is what the centre becomes
        // beside that one neighbour: 1 next to 0 becomes 16, while 14 becomes 15 next to 0 but
        // stays 14 next to 24.
        assertEquals(16, shore(0, 1, 1, 1, 1));
        assertEquals(15, shore(0, 14, 14, 14, 14));
        assertEquals(14, shore(24, 14, 14, 14, 14));
        assertEquals(23, shore(2, 21, 21, 21, 21));
        assertEquals(26, shore(0, 12, 12, 12, 12));
        assertEquals(2, shore(1, 37, 37, 37, 37));
    }

    @Test
    void riversRunWhereTheFilteredNoiseDiffers() {
        // The comparison is on filtered values: 2, 4, 6 and 8 count as alike and give no river
        // (-1), while 2 beside 3 and 0 beside 1 differ and give 7.
        assertEquals(-1, VanillaRiverLayer.INSTANCE.func_202748_a(ZERO, 2, 4, 6, 8, 2));
        assertEquals(7, VanillaRiverLayer.INSTANCE.func_202748_a(ZERO, 2, 3, 2, 2, 2));
        assertEquals(7, VanillaRiverLayer.INSTANCE.func_202748_a(ZERO, 0, 1, 1, 1, 1));
    }

    static int hills(IArea biomes, int hillNoise) {
        return VanillaHillsLayer.INSTANCE.func_215723_a(ZERO, biomes, (x, z) -> hillNoise, 0, 0);
    }

    @Test
    void hillsNeedThreeAlikeNeighboursAndMutateByTheRiverNoise() {
        // A uniform area of 2 with hill noise 0 becomes 17, but the same centre with only 1s
        // around it stays 2. Hill noise 3 turns 1 into 129, and noise 2 turns 27 into 156.
        assertEquals(17, hills((x, z) -> 2, 0));
        assertEquals(2, hills((x, z) -> x == 0 && z == 0 ? 2 : 1, 0));
        assertEquals(129, hills((x, z) -> 1, 3));
        assertEquals(156, hills((x, z) -> 27, 2));
    }

    @Test
    void riversCrossLandButNotOceans() {
        IArea river = (x, z) -> 7;
        // The river value 7 replaces land 1 but becomes 11 over 12 and 15 over 14. A river value
        // of -1 leaves the land as it was.
        assertEquals(7, VanillaMixRiverLayer.INSTANCE.func_215723_a(ZERO, (x, z) -> 1, river, 0, 0));
        assertEquals(11, VanillaMixRiverLayer.INSTANCE.func_215723_a(ZERO, (x, z) -> 12, river, 0, 0));
        assertEquals(15, VanillaMixRiverLayer.INSTANCE.func_215723_a(ZERO, (x, z) -> 14, river, 0, 0));
        assertEquals(1, VanillaMixRiverLayer.INSTANCE.func_215723_a(ZERO, (x, z) -> 1, (x, z) -> -1, 0, 0));
    }

    static int oceans(IArea biomes, int oceanNoise) {
        return VanillaMixOceansLayer.INSTANCE.func_215723_a(ZERO, biomes, (x, z) -> oceanNoise, 0, 0);
    }

    @Test
    void oceansTakeTheirTemperatureAndNoExtremeOneTouchesLand() {
        // Land sits only at (8,0), eight cells east of the probed cell.
        IArea landEightOff = (x, z) -> x == 8 && z == 0 ? 1 : 0;
        assertEquals(1, oceans((x, z) -> 1, 44));
        assertEquals(44, oceans((x, z) -> 0, 44));
        // A cell that is land keeps its id, and open ocean takes the ocean noise as is. With land
        // eight cells off, 44 becomes 45 and 10 becomes 46.
        assertEquals(45, oceans(landEightOff, 44));
        assertEquals(46, oceans(landEightOff, 10));
        assertEquals(48, oceans((x, z) -> 24, 45));
    }
}
