// Stand-in for Minecraft's WeightedRandom.
package net.minecraft.util;

import java.util.List;

public class WeightedRandom {
    public static int func_76272_a(List<? extends Item> items) {
        int total = 0;
        for (Item item : items) {
            total += item.itemWeight;
        }
        return total;
    }

    /** The item in whose share of the total weight the given weight falls. */
    public static <T extends Item> T func_180166_a(List<T> items, int weight) {
        for (T item : items) {
            weight -= item.itemWeight;
            if (weight < 0) {
                return item;
            }
        }
        return null;
    }

    public static class Item {
        protected final int itemWeight;

        public Item(int itemWeight) {
            this.itemWeight = itemWeight;
        }
    }
}
