// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;

public class Level implements LevelAccessor {
	final boolean client;
	public int light;
	public Player player;
	public final List<String> log = new ArrayList<>();
	public Level(boolean client) { this.client = client; }
	public boolean m_5776_() { return client; }
	/**
	 * One light value for every position; Minecraft reads it per block.
	 */
	public int m_46803_(BlockPos pos) { return light; }
	public RegistryAccess m_9598_() { return new RegistryAccess(); }
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { if (except != player) log.add("sound " + sound.location()); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) { log.add("sound " + sound.location()); }
}
