// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	public ServerPlayer(Level level, GameProfile profile) { super(level, profile); }

	public static class ServerPlayerGameMode {
		/**
		 * Directly settable here; the game's field is private.
		 */
		public GameType mode = GameType.SURVIVAL;
		public GameType m_9290_() { return mode; }
	}
}
