// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.io.*;
import net.minecraft.tags.ItemTags.*;
import net.minecraftforge.registries.*;

public record ItemStack(Item m_41720_) {
	public static final ItemStack f_41583_ = new ItemStack(new Item());

	public boolean m_204117_(TagKey<Item> tag) {
		// Searches the tag file's text; nested tags are not followed.
		try (InputStream in = ItemStack.class.getResourceAsStream("/data/" + tag.location().namespace() + "/tags/items/" + tag.location().path() + ".json")) {
			return in != null && new String(in.readAllBytes()).contains("\"" + ForgeRegistries.ITEMS.getKey(m_41720_) + "\"");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Item {}
}
