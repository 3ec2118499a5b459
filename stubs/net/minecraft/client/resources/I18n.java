// Stand-in for Minecraft's I18n: the text for a key from the class path's assets/<namespace>/lang/en_us.json.
package net.minecraft.client.resources;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class I18n {
    /** The key's first part names the namespace; the key itself stands where no file has it. */
    public static String func_135052_a(String key, Object... args) {
        // This reads the class path only; the game reads loaded resource packs.
        InputStream in = I18n.class.getResourceAsStream("/assets/" + key.split("\\.")[0] + "/lang/en_us.json");
        if (in == null) {
            return key;
        }
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        return lang.has(key) ? String.format(lang.get(key).getAsString(), args) : key;
    }
}
