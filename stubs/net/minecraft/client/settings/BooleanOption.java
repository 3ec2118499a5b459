// Stand-in for Minecraft's BooleanOption: the host can flip it, which runs its setter.
package net.minecraft.client.settings;

import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class BooleanOption extends AbstractOption {
    private final String key;
    private final Predicate<GameSettings> getter;
    private final BiConsumer<GameSettings, Boolean> setter;

    public BooleanOption(String key, Predicate<GameSettings> getter, BiConsumer<GameSettings, Boolean> setter) {
        this.key = key;
        this.getter = getter;
        this.setter = setter;
    }

    public void flip() {
        // Passes null where Minecraft's BooleanOption hands its getter and setter the game's
        // GameSettings.
        setter.accept(null, !getter.test(null));
    }

    public ITextComponent label() {
        return new StringTextComponent(I18n.func_135052_a(key) + ": " + (getter.test(null) ? "ON" : "OFF"));
    }
}
