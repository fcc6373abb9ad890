// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public record DataResult<R>(R value, String message) {
	public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
	public static <R> DataResult<R> error(String message) { return new DataResult<>(null, message); }
	public <T> DataResult<T> flatMap(Function<R, DataResult<T>> f) { return message == null ? f.apply(value) : error(message); }
	public Optional<R> result() { return message == null ? Optional.of(value) : Optional.empty(); }
	/**
	 * Gives the message text; DataFixerUpper gives a partial-result object.
	 */
	public Optional<String> error() { return Optional.ofNullable(message); }
}
