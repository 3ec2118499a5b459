// Stand-in for Minecraft's ResourceLocation: namespace:path.
package net.minecraft.util;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(String location) {
        // Without a colon this throws, where Minecraft defaults the namespace to minecraft.
        this(location.substring(0, location.indexOf(':')), location.substring(location.indexOf(':') + 1));
    }

    public String func_110624_b() {
        return namespace;
    }

    public String toString() {
        return namespace + ":" + path;
    }
}
