// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Minecraft {
	static final Minecraft INSTANCE = new Minecraft();
	public Player f_91074_;
	final ClientPacketListener connection = new ClientPacketListener();
	public static Minecraft m_91087_() { return INSTANCE; }
	/**
	 * Never null here; Minecraft gives null when there is no player.
	 */
	public ClientPacketListener m_91403_() { return connection; }

	public static class ClientPacketListener {
		public final Map<UUID, PlayerInfo> players = new HashMap<>();
		public PlayerInfo m_104949_(UUID id) { return players.get(id); }
	}

	public static class PlayerInfo {
		public GameType mode = GameType.SURVIVAL;
		public GameType m_105325_() { return mode; }
	}
}
