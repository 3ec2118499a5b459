// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec of four fields.
package com.mojang.serialization.codecs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.util.registry.DynamicRegistries;

public class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private void encode(O record, Map<String, Object> saved) {
        field.encode(getter.apply(record), saved);
    }

    public static class Instance<O> {
        public <F> F stable(F function) {
            return function;
        }

        public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
            // This stub encodes straight to a Java map and signals decode errors by throwing,
            // where DataFixerUpper's record codecs work through DynamicOps and return DataResult.
            return (instance, constructor) -> new Codec<O>(null) {
                public Object encode(O record) {
                    Map<String, Object> saved = new LinkedHashMap<>();
                    t1.encode(record, saved);
                    t2.encode(record, saved);
                    t3.encode(record, saved);
                    t4.encode(record, saved);
                    return saved;
                }

                public O decode(Object saved, DynamicRegistries registries) {
                    Map<?, ?> map = (Map<?, ?>) saved;
                    return constructor.apply(t1.field.decode(map, registries), t2.field.decode(map, registries), t3.field.decode(map, registries), t4.field.decode(map, registries));
                }
            };
        }
    }

    public interface P4<O, T1, T2, T3, T4> {
        Codec<O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> constructor);
    }
}
