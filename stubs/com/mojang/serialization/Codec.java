// Stand-in for DataFixerUpper's Codec: a value's saved form and back; a record's form is a map of its fields.
package com.mojang.serialization;

import net.minecraft.util.registry.DynamicRegistries;

public class Codec<A> {
    public static final Codec<Long> LONG = new Codec<>(Long.class);
    public static final Codec<Boolean> BOOL = new Codec<>(Boolean.class);

    private final Class<A> type;

    protected Codec(Class<A> type) {
        this.type = type;
    }

    public Object encode(A value) {
        return value;
    }

    public A decode(Object saved, DynamicRegistries registries) {
        // This throws here; DataFixerUpper returns an error DataResult instead.
        if (!type.isInstance(saved)) {
            throw new IllegalArgumentException("Not a " + type.getSimpleName() + ": " + saved);
        }
        return type.cast(saved);
    }

    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this, null);
    }

    public MapCodec<A> optionalFieldOf(String name, A defaultValue, Lifecycle lifecycle) {
        return fieldOf(name).orElse(defaultValue);
    }
}
