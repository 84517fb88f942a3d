/*
 * Defines a beneficial mob effect with colour -1 and no behaviour of its own.
 */
package zalsalin.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SpawnDarknessProtectionMobEffect extends MobEffect {
	public SpawnDarknessProtectionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
