// Stand-in for Minecraft's OptionsRowList: a row for each option, drawn as its label.
package net.minecraft.client.gui.widget.list;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.AbstractOption;

public class OptionsRowList {
    public final List<AbstractOption> options = new ArrayList<>();
    private final Minecraft minecraft;

    /**
     * This stub ignores the size arguments, which the game's list uses to lay out its rows.
     */
    public OptionsRowList(Minecraft minecraft, int width, int height, int top, int bottom, int itemHeight) {
        this.minecraft = minecraft;
    }

    public void func_214333_a(AbstractOption option) {
        options.add(option);
    }

    public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
        for (AbstractOption option : options) {
            minecraft.drawn.add(option.label().getString());
        }
    }
}
