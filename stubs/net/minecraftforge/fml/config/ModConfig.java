// Stand-in for Forge's ModConfig: a registered config and the file it lives in.
package net.minecraftforge.fml.config;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type { COMMON }

    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(ForgeConfigSpec spec, String fileName) {
        this.spec = spec;
        this.fileName = fileName;
    }

    public Path load(Path gameDir) {
        Path path = gameDir.resolve("config").resolve(fileName);
        spec.load(path);
        return path;
    }
}
