// Stand-in for Minecraft's client: the screen it shows, and what was drawn, as lines of text.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screen.Screen;

public class Minecraft {
    public Screen currentScreen;
    public final List<String> drawn = new ArrayList<>();
}
