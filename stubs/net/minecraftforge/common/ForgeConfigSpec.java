// Stand-in for Forge's ForgeConfigSpec: values with comments and defaults, kept in a TOML file once loaded.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedFileConfig file;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Puts back the default of each value missing or not valid, as Forge does. */
    public void load(Path path) {
        try {
            Files.createDirectories(path.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        file = CommentedFileConfig.builder(path, TomlFormat.instance()).sync().build();
        file.load();
        values.forEach(ConfigValue::load);
        file.save();
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue, comment, value -> value instanceof Boolean));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            // The comment gets no range line, which Forge appends, and an out-of-range value falls
            // back to the default instead of being clamped as Forge does.
            return add(new IntValue(path, defaultValue, comment, value -> value instanceof Integer && (Integer) value >= min && (Integer) value <= max));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(values);
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final String comment;
        private final T defaultValue;
        private final Predicate<Object> valid;
        private ForgeConfigSpec spec;
        private T value;

        ConfigValue(String path, T defaultValue, String comment, Predicate<Object> valid) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.valid = valid;
            this.value = defaultValue;
        }

        public T get() {
            return value;
        }

        /**
         * Saves the file on every call and only updates memory before load; Forge's set neither
         * saves nor works without a loaded config.
         */
        public void set(T value) {
            this.value = value;
            if (spec.file != null) {
                spec.file.set(path, value);
                spec.file.save();
            }
        }

        @SuppressWarnings("unchecked")
        private void load() {
            Object found = spec.file.get(path);
            value = valid.test(found) ? (T) found : defaultValue;
            spec.file.set(path, value);
            spec.file.setComment(path, comment);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, Integer defaultValue, String comment, Predicate<Object> valid) {
            super(path, defaultValue, comment, valid);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, Boolean defaultValue, String comment, Predicate<Object> valid) {
            super(path, defaultValue, comment, valid);
        }
    }
}
