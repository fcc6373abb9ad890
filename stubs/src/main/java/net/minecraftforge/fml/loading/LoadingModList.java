// Stand-in for Forge's LoadingModList.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.net.*;
import java.util.*;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;

import net.minecraftforge.fml.loading.moddiscovery.*;

public class LoadingModList {
	private static LoadingModList instance;
	private final Map<String, ModFileInfo> files = new HashMap<>();

	private LoadingModList() {
		try {
			// Built from class path mods.toml files; Forge fills it during mod discovery.
			for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/mods.toml"))) {
				List<Config> mods = new TomlParser().parse(url).getOrElse("mods", List.of());
				for (Config mod : mods) {
					String id = mod.get("modId");
					files.putIfAbsent(id, new ModFileInfo(id, url));
				}
			}
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public static synchronized LoadingModList get() {
		if (instance == null) instance = new LoadingModList();
		return instance;
	}

	public ModFileInfo getModFileById(String id) { return files.get(id); }
}
