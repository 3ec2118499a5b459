// Stand-in for Minecraft's Button: the host can press it.
package net.minecraft.client.gui.widget.button;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;

public class Button {
    public final int x;
    public final int y;
    private final ITextComponent message;
    private final Consumer<Button> onPress;

    public Button(int x, int y, int width, int height, ITextComponent message, Consumer<Button> onPress) {
        this.x = x;
        this.y = y;
        this.message = message;
        this.onPress = onPress;
    }

    /**
     * The game's Button has no press(); its onPress() calls the press handler.
     */
    public void press() {
        onPress.accept(this);
    }

    public void render(Minecraft minecraft) {
        minecraft.drawn.add("[" + message.getString() + "] at " + x + "," + y);
    }
}
