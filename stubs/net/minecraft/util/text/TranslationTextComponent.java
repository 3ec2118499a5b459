// Stand-in for Minecraft's TranslationTextComponent.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TranslationTextComponent implements ITextComponent {
    private final String key;

    public TranslationTextComponent(String key) {
        this.key = key;
    }

    public String getString() {
        return I18n.func_135052_a(key);
    }
}
