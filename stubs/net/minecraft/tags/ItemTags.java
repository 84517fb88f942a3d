// Stand-in for Minecraft 1.20.1.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.item.ItemStack.*;

public class ItemTags {
	public static TagKey<Item> create(ResourceLocation location) { return new TagKey<>(location); }
	/**
	 * Holds no registry key, unlike TagKey.
	 */
	public record TagKey<T>(ResourceLocation location) {}
}
