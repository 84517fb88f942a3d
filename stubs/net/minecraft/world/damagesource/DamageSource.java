// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.damagesource;

import net.minecraft.world.level.LevelAccessor.RegistryAccess.*;

public record DamageSource(Holder<DamageSource.DamageType> typeHolder) {
	public static class DamageType {}
}
