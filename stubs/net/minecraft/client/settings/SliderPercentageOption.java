// Stand-in for Minecraft's SliderPercentageOption: the host can move it, which runs its setter.
package net.minecraft.client.settings;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.util.text.ITextComponent;

public class SliderPercentageOption extends AbstractOption {
    private final Function<GameSettings, Double> getter;
    private final BiConsumer<GameSettings, Double> setter;
    private final BiFunction<GameSettings, SliderPercentageOption, ITextComponent> label;

    /**
     * Key, min, max and step are dropped here, unlike Minecraft, which keeps them for the slider's
     * range and steps.
     */
    public SliderPercentageOption(String key, double min, double max, float step, Function<GameSettings, Double> getter, BiConsumer<GameSettings, Double> setter, BiFunction<GameSettings, SliderPercentageOption, ITextComponent> label) {
        this.getter = getter;
        this.setter = setter;
        this.label = label;
    }

    public double func_216729_a(GameSettings settings) {
        return getter.apply(settings);
    }

    public void set(double value) {
        setter.accept(null, value);
    }

    public ITextComponent label() {
        return label.apply(null, this);
    }
}
