// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public interface LevelAccessor {
	int m_46803_(BlockPos pos);
	RegistryAccess m_9598_();

	class RegistryAccess {
		public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) { return new Registry<>(key.location()); }

		public record Registry<T>(ResourceLocation id) {
			public Holder<T> m_246971_(ResourceKey<T> key) {
				ResourceLocation at = key.location();
				// Checks for a data file, not a loaded registry as Minecraft does.
				if (Registry.class.getResource("/data/" + at.namespace() + "/" + id.path() + "/" + at.path() + ".json") == null)
					throw new IllegalStateException("Missing " + at);
				return new Holder<>(key);
			}
		}

		public record Holder<T>(ResourceKey<T> key) {}
	}
}
