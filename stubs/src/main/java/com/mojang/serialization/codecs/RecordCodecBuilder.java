// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.*;
import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(BiFunction<DynamicOps<?>, Object, DataResult<F>> decoder, BiConsumer<O, Map<String, Object>> encoder)
		implements App<RecordCodecBuilder.Mu<O>, F> {
	public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
		RecordCodecBuilder<O, O> b = (RecordCodecBuilder<O, O>) builder.apply(new Instance<>());
		return new Codec<>((ops, in) -> in instanceof Map ? b.decoder.apply(ops, in) : DataResult.error("Not a map: " + in), o -> {
			// Encodes to a plain map whatever the ops, unlike DataFixerUpper.
			Map<String, Object> m = new LinkedHashMap<>();
			b.encoder.accept(o, m);
			return m;
		});
	}

	public static final class Mu<O> {
	}

	public static final class Instance<O> {
		public <A> Products.P1<Mu<O>, A> group(App<Mu<O>, A> a) { return new Products.P1<>(a); }
		public <A, B, R> BiFunction<A, B, R> stable(BiFunction<A, B, R> f) { return f; }

		public <A, B, R> App<Mu<O>, R> ap2(BiFunction<A, B, R> f, App<Mu<O>, A> first, App<Mu<O>, B> second) {
			RecordCodecBuilder<O, A> a = (RecordCodecBuilder<O, A>) first;
			RecordCodecBuilder<O, B> b = (RecordCodecBuilder<O, B>) second;
			// Decoding stops at the first failing field; DataFixerUpper joins both fields' errors.
			return new RecordCodecBuilder<>((ops, m) -> a.decoder.apply(ops, m).flatMap(x -> b.decoder.apply(ops, m).flatMap(y -> DataResult.success(f.apply(x, y)))),
					a.encoder.andThen(b.encoder));
		}
	}
}
