// Stand-in for Minecraft's AbstractOption: an option that the host can read by its label.
package net.minecraft.client.settings;

import net.minecraft.util.text.ITextComponent;

public abstract class AbstractOption {
    public abstract ITextComponent label();
}
