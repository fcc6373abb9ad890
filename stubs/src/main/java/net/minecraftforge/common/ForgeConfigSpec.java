// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;

import org.apache.commons.lang3.tuple.*;

/**
 * Only list values can be defined here, and load reads and writes the TOML file itself, whereas in
 * Forge the mod loader loads config files.
 */
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	public void load(Path file) {
		boolean missing = !Files.exists(file);
		try (CommentedFileConfig config = CommentedFileConfig.of(file, TomlFormat.instance())) {
			if (missing) Files.createDirectories(file.toAbsolutePath().getParent());
			else config.load();
			boolean changed = missing;
			for (ConfigValue<?> v : values) {
				if (!(config.get(v.path) instanceof List<?> list && list.stream().allMatch(v.validator))) {
					config.set(v.path, v.def);
					changed = true;
				}
				if (v.comment != null) config.setComment(v.path, v.comment);
				v.config = config;
			}
			if (changed) config.save();
		} catch (IOException e) { throw new RuntimeException(e); }
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T def;
		private final Predicate<Object> validator;
		private final String comment;
		private CommentedConfig config;

		private ConfigValue(List<String> path, T def, Predicate<Object> validator, String comment) {
			this.path = path;
			this.def = def;
			this.validator = validator;
			this.comment = comment;
		}

		public T get() { return config == null ? def : config.get(path); }
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final List<String> path = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaults, Predicate<Object> validator) {
			List<String> p = new ArrayList<>(path);
			p.add(name);
			ConfigValue<List<? extends T>> value = new ConfigValue<>(p, defaults, validator, comment);
			values.add(value);
			comment = null;
			return value;
		}

		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
			T result = consumer.apply(this);
			return Pair.of(result, new ForgeConfigSpec(values));
		}
	}
}
