// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageSource.*;
import net.minecraft.world.level.LevelAccessor.RegistryAccess.*;

public class Registries {
	public static final ResourceKey<Registry<DamageType>> f_268580_ = new ResourceKey<>(new ResourceLocation("damage_type"));
}
