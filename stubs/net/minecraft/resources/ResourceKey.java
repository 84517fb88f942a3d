// Stand-in for Minecraft 1.20.1.
package net.minecraft.resources;

import net.minecraft.world.level.LevelAccessor.RegistryAccess.*;

public record ResourceKey<T>(ResourceLocation location) {
	/**
	 * Registry argument ignored, unlike Minecraft.
	 */
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new ResourceKey<>(location); }
}
