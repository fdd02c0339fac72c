// Stand-in for the host (Minecraft 1.12.2): a sound; nothing is ever played.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
	/** Looks sounds up by name in the sound registry; what nobody registered answers null. */
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>(ForgeRegistries.SOUND_EVENTS);

	public SoundEvent(ResourceLocation soundName) {
	}
}
