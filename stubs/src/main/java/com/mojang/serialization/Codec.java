// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public record Codec<A>(BiFunction<DynamicOps<?>, Object, DataResult<A>> decoder, Function<A, Object> encoder) {
	public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decoder.apply(ops, input); }
	/**
	 * Ignores ops, unlike DataFixerUpper, which encodes into the ops' format.
	 */
	public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return DataResult.success((T) encoder.apply(value)); }

	public MapCodec<A> fieldOf(String name) {
		return new MapCodec<>((ops, m) -> ((Map<?, ?>) m).containsKey(name) ? decoder.apply(ops, ((Map<?, ?>) m).get(name))
				: DataResult.error("No key " + name), (v, m) -> m.put(name, encoder.apply(v)));
	}
}
