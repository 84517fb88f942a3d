// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
	public Set<MobEffect> effects = Set.of();
	public ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
	public float health = 20;
	public LivingEntity(Level level) { super(level); }
	public boolean m_21023_(MobEffect effect) { return effects.contains(effect); }
	public ItemStack m_21205_() { return mainHand; }
	public ItemStack m_21206_() { return offHand; }

	/**
	 * Takes the full amount off health, skipping Minecraft's armor, cooldown and death handling.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (level.m_5776_())
			return false;
		health -= amount;
		level.log.add("hit " + amount + " " + source.typeHolder().key().location() + " health " + health);
		return true;
	}
}
