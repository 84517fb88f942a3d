// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	final GameProfile profile;

	public Player(Level level, GameProfile profile) {
		super(level);
		this.profile = profile;
		// Registers itself on the level; the game doesn't.
		level.player = this;
	}

	public GameProfile m_36316_() { return profile; }
	public record GameProfile(UUID getId) {}
}
