// Stand-in for Minecraft's GameSettings (a type only; the options here are given none).
package net.minecraft.client.settings;

public class GameSettings {
}
