// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.function.*;

public record MapCodec<A>(BiFunction<DynamicOps<?>, Object, DataResult<A>> decoder, BiConsumer<A, Map<String, Object>> encoder) {
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(decoder, (o, m) -> encoder.accept(getter.apply(o), m)); }
}
