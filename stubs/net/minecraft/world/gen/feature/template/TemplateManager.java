// Stand-in for Minecraft's TemplateManager (a type only).
package net.minecraft.world.gen.feature.template;

public class TemplateManager {
}
