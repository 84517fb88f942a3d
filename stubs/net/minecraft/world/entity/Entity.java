// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public class Entity {
	final Level level;
	final AttachCapabilitiesEvent<Entity> capabilities;
	/**
	 * Public here; the game keeps position private.
	 */
	public double x, y, z;

	public Entity(Level level) {
		this.level = level;
		MinecraftForge.EVENT_BUS.post(capabilities = new AttachCapabilitiesEvent<>(this));
	}

	public Level m_9236_() { return level; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public boolean m_6469_(DamageSource source, float amount) { return false; }

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return capabilities.providers.stream().map(provider -> provider.getCapability(cap, side)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
	}
}
