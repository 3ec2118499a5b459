// Stand-in for Minecraft's Screen: drawing writes lines of text to the Minecraft stand-in.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

public class Screen {
    protected final ITextComponent field_230704_d_;
    protected final List<Object> field_230705_e_ = new ArrayList<>();
    protected Minecraft field_230706_i_;
    protected int field_230708_k_;
    protected int field_230709_l_;
    protected FontRenderer field_230712_o_ = new FontRenderer();

    protected Screen(ITextComponent title) {
        this.field_230704_d_ = title;
    }

    /** Shows the screen at that size, as the game does when it opens one. */
    public void init(Minecraft minecraft, int width, int height) {
        // This stub makes the screen current here; the game's Screen.init only stores the client
        // and size and sets up widgets, and the client makes a screen current when it displays it.
        minecraft.currentScreen = this;
        this.field_230706_i_ = minecraft;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        func_231160_c_();
    }

    protected void func_231160_c_() {
    }

    public List<Object> children() {
        return field_230705_e_;
    }

    protected <T extends Button> T func_230480_a_(T button) {
        field_230705_e_.add(button);
        return button;
    }

    public void func_231175_as__() {
        field_230706_i_.currentScreen = null;
    }

    public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
        for (Object child : field_230705_e_) {
            if (child instanceof Button) {
                ((Button) child).render(field_230706_i_);
            }
        }
    }

    /** The background starts a new frame. */
    public void func_230446_a_(MatrixStack stack) {
        field_230706_i_.drawn.clear();
    }

    public void func_238471_a_(MatrixStack stack, FontRenderer font, String text, int x, int y, int color) {
        field_230706_i_.drawn.add(text);
    }
}
