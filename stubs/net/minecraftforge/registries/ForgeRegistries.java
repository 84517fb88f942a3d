// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;

public class ForgeRegistries {
	public static final IForgeRegistry<ItemStack.Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();

	static {
		ITEMS.put(new ResourceLocation("air"), ItemStack.f_41583_.m_41720_());
		MOB_EFFECTS.put(new ResourceLocation("night_vision"), MobEffects.f_19611_);
	}

	public static class IForgeRegistry<V> extends HashMap<ResourceLocation, V> {
		/**
		 * Missing keys give null; Forge returns the default entry, air for items.
		 */
		public V getValue(ResourceLocation key) { return get(key); }
		public ResourceLocation getKey(V value) { return keySet().stream().filter(key -> get(key) == value).findFirst().orElse(null); }
	}
}
