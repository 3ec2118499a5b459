// Stand-in for Minecraft's Util.
package net.minecraft.util;

import java.util.function.Consumer;

public class Util {
    public static <T> T func_200696_a(T value, Consumer<T> setup) {
        setup.accept(value);
        return value;
    }
}
