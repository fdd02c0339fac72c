// Stand-in for the host (Forge 1.12.2): loads the mod as Forge does: finds and builds the @Mod class, puts the
// @Mod.EventBusSubscriber classes on the event bus, fires pre-init, the registry events (blocks first), model
// registration and init, and fills every @GameRegistry.ObjectHolder field after each registry.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.init.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import sun.misc.Unsafe;

public class Loader {
	private static String activeModId = "minecraft";
	private static Object mod;
	private static final List<Class<?>> classes = new ArrayList<>();
	private static final ASMDataTable asmData = new ASMDataTable();
	/** The registries in the order their events are fired, blocks first. */
	private static final IForgeRegistry<?>[] REGISTRIES = {ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS,
			ForgeRegistries.POTION_TYPES, ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS};

	/** The id of the mod being loaded, the domain of names given without one. */
	public static String activeModId() {
		return activeModId;
	}

	/** Loads the mod once; later calls do nothing. */
	public static synchronized void loadMods() {
		if (mod != null)
			return;
		Bootstrap.register();
		try {
			scan();
			Class<?> modClass = null;
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.class))
					modClass = c;
			if (modClass == null)
				throw new IllegalStateException("No @Mod class found");
			activeModId = modClass.getAnnotation(Mod.class).modid();
			mod = modClass.getDeclaredConstructor().newInstance();
			for (Field f : modClass.getDeclaredFields())
				if (f.isAnnotationPresent(Mod.Instance.class))
					f.set(null, mod);
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
					MinecraftForge.EVENT_BUS.register(c);
			fire(new FMLPreInitializationEvent(asmData));
			for (IForgeRegistry<?> registry : REGISTRIES) {
				MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(registry));
				applyObjectHolders();
			}
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			fire(new FMLInitializationEvent());
			applyObjectHolders();
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Loading failed", e);
		} finally {
			activeModId = "minecraft";
		}
	}

	/** Hands a starting server to the mod. */
	public static void serverStarting(MinecraftServer server) {
		try {
			fire(new FMLServerStartingEvent(server));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Every class compiled beside this one, with its annotations in the table. */
	private static void scan() throws IOException, URISyntaxException, ClassNotFoundException {
		Path root = new File(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toPath();
		List<String> names;
		try (Stream<Path> files = Files.walk(root)) {
			names = files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
					.map(n -> n.substring(0, n.length() - 6).replace(File.separatorChar, '.')).sorted().collect(Collectors.toList());
		}
		for (String name : names) {
			Class<?> c = Class.forName(name, false, Loader.class.getClassLoader());
			classes.add(c);
			for (Annotation a : c.getDeclaredAnnotations())
				asmData.addASMData(a.annotationType().getName(), name);
		}
	}

	private static void fire(Object event) throws ReflectiveOperationException {
		for (Method m : mod.getClass().getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event))
				m.invoke(mod, event);
	}

	/** Sets each holder field whose name the registry of its type knows; they are static final, so through Unsafe. */
	private static void applyObjectHolders() throws ReflectiveOperationException {
		Field uf = Unsafe.class.getDeclaredField("theUnsafe");
		uf.setAccessible(true);
		Unsafe unsafe = (Unsafe) uf.get(null);
		for (Class<?> c : classes) {
			if (!c.getName().startsWith(mod.getClass().getPackage().getName()))
				continue;
			for (Field f : c.getDeclaredFields()) {
				GameRegistry.ObjectHolder holder = f.getAnnotation(GameRegistry.ObjectHolder.class);
				if (holder == null || !Modifier.isStatic(f.getModifiers()))
					continue;
				Object value = registryFor(f.getType()) == null ? null : registryFor(f.getType()).getValue(new ResourceLocation(holder.value()));
				if (value == null)
					continue;
				Class.forName(c.getName(), true, c.getClassLoader());
				unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
			}
		}
	}

	private static IForgeRegistry<?> registryFor(Class<?> type) {
		for (IForgeRegistry<?> r : REGISTRIES)
			if (r.getRegistrySuperType().isAssignableFrom(type))
				return r;
		return null;
	}
}
