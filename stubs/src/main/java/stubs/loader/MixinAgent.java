// Stand-in for Forge's mixin loader.
package stubs.loader;

import java.lang.instrument.*;
import java.lang.reflect.*;
import java.security.*;

import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

public class MixinAgent implements ClassFileTransformer {
	private static final String[] SKIP = {"java/", "jdk/", "sun/", "com/sun/", "javax/", "org/spongepowered/",
			"org/objectweb/", "org/junit/", "org/apache/maven/", "org/opentest4j/", "org/apiguardian/", "stubs/loader/"};

	private final IMixinTransformer transformer;

	private MixinAgent(IMixinTransformer transformer) { this.transformer = transformer; }

	public static void premain(String args, Instrumentation inst) throws Exception {
		MixinBootstrap.init();
		// Side is always CLIENT here; Forge sets it from the running distribution.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		if (args != null) {
			// Mixin configs come from the agent argument, comma separated; Forge reads them from
			// mod jar manifests.
			for (String config : args.split(",")) { if (!config.isBlank()) Mixins.addConfiguration(config.trim()); }
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		inst.addTransformer(new MixinAgent(MixinService.factory.createTransformer()));
	}

	@Override
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (name == null || redefined != null) return null;
		for (String prefix : SKIP) { if (name.startsWith(prefix)) return null; }
		try {
			byte[] out = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
			return out == bytes || out == null ? null : out;
		} catch (Throwable t) {
			System.err.println("Mixin failed on " + name);
			t.printStackTrace();
			return new byte[] {0};
		}
	}
}
