// Stand-in for Forge's mod loading.
package stubs.loader;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.objectweb.asm.*;
import org.slf4j.*;
import org.spongepowered.asm.mixin.*;

import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class Launcher {
	private static final Logger LOGGER = LoggerFactory.getLogger("Launcher");
	private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
	private static final Map<String, String> mods = new LinkedHashMap<>();
	private static final List<String[]> subscribers = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		// Forge discovers mod files itself; here only class path entries with a mods.toml count,
		// minus the one holding stubs/loader.
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			Path path = Path.of(entry);
			try (FileSystem fs = Files.isRegularFile(path) ? FileSystems.newFileSystem(path) : null) {
				Path root = fs != null ? fs.getPath("/") : path;
				if (!Files.exists(root.resolve("META-INF/mods.toml")) || Files.exists(root.resolve("stubs/loader"))) continue;
				for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
					try (InputStream in = Files.newInputStream(file)) { scan(new ClassReader(in)); }
				}
			}
		}
		Map<String, IEventBus> buses = new LinkedHashMap<>();
		for (Map.Entry<String, String> mod : mods.entrySet()) {
			buses.put(mod.getKey(), new EventBus());
			FMLJavaModLoadingContext.get().setModEventBus(buses.get(mod.getKey()));
			Class.forName(mod.getValue()).getDeclaredConstructor().newInstance();
		}
		for (String[] s : subscribers) {
			IEventBus bus = s[2].equals("MOD") ? buses.get(s[1]) : MinecraftForge.EVENT_BUS;
			if (bus == null) throw new IllegalStateException(s[0] + " names the bus of unknown mod '" + s[1] + "'");
			bus.register(Class.forName(s[0]));
		}
		// Every config, whatever its type, loads once from config/; Forge loads SERVER configs per
		// world.
		for (ModConfig config : ModLoadingContext.get().getConfigs()) {
			config.load(Path.of("config"));
			LOGGER.info("Loaded config/{}", config.fileName());
		}
		// One untyped registry for all mods; Forge posts a Register event per registry.
		IForgeRegistry<Object> trinkets = IForgeRegistry.create();
		buses.values().forEach(bus -> bus.post(new RegistryEvent.Register<>(trinkets)));
		LOGGER.info("Registered {} trinket effects", trinkets.getValues().size());
		buses.values().forEach(bus -> bus.post(new FMLCommonSetupEvent()));
		LOGGER.info("Loaded {} mods: {}", buses.size(), String.join(", ", buses.keySet()));
		MixinEnvironment.getCurrentEnvironment().audit();
		LOGGER.info("Applied every mixin to its target");
	}

	private static void scan(ClassReader reader) {
		String name = reader.getClassName().replace('/', '.');
		reader.accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
				String[] sub = {name, "", "FORGE"};
				if (desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) subscribers.add(sub);
				else if (!desc.equals(MOD)) return null;
				return new AnnotationVisitor(Opcodes.ASM9) {
					@Override
					public void visit(String key, Object value) {
						if (desc.equals(MOD)) mods.put((String) value, name);
						else sub[1] = (String) value;
					}

					@Override
					public void visitEnum(String key, String enumDesc, String value) { sub[2] = value; }
				};
			}
		}, ClassReader.SKIP_CODE);
	}
}
