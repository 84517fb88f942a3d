/*
 * Declares the deferred register for this mod's mob effects under the zalsalin namespace, plus the
 * spawn_darkness_protection effect. The darkness procedure checks that effect to hold its count at
 * zero.
 */
package zalsalin.init;

import zalsalin.potion.SpawnDarknessProtectionMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZalsalinModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"zalsalin");
	public static final RegistryObject<MobEffect> SPAWN_DARKNESS_PROTECTION = REGISTRY.register("spawn_darkness_protection", () -> new SpawnDarknessProtectionMobEffect());
}
