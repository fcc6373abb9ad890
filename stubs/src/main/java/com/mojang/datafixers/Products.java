// Stand-in for DataFixerUpper's Products.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.codecs.RecordCodecBuilder.*;
import java.util.function.*;

public interface Products {
	record P1<F, A>(App<F, A> a) {
		public <B> P2<F, A, B> and(App<F, B> b) { return new P2<>(a, b); }
	}

	record P2<F, A, B>(App<F, A> a, App<F, B> b) {
		public <R> App<F, R> apply(Instance<?> instance, BiFunction<A, B, R> f) { return instance.ap2(f, (App) a, (App) b); }
	}
}
