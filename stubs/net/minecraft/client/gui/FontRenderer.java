// Stand-in for Minecraft's FontRenderer (a type only).
package net.minecraft.client.gui;

public class FontRenderer {
}
