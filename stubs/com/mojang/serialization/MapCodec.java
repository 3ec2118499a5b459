// Stand-in for DataFixerUpper's MapCodec: one field of a record's saved map.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.registry.DynamicRegistries;

public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;
    private final A defaultValue;

    public MapCodec(String name, Codec<A> codec, A defaultValue) {
        this.name = name;
        this.codec = codec;
        this.defaultValue = defaultValue;
    }

    public MapCodec<A> orElse(A value) {
        return new MapCodec<>(name, codec, value);
    }

    public MapCodec<A> stable() {
        return this;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    public void encode(A value, Map<String, Object> saved) {
        saved.put(name, codec.encode(value));
    }

    /** A missing field takes its default; one with none is an error. */
    public A decode(Map<?, ?> saved, DynamicRegistries registries) {
        if (!saved.containsKey(name)) {
            if (defaultValue == null) {
                // This stub throws for a missing field with no default, where DataFixerUpper's
                // MapCodec reports it as an error DataResult instead of an exception.
                throw new IllegalArgumentException("No key " + name + " in " + saved);
            }
            return defaultValue;
        }
        return codec.decode(saved.get(name), registries);
    }
}
