/*
 * Drives the mod through host.Game, with one server player and its client ticked together. The
 * tests fix how ShadowTime counts, how protection resets it, and how the warning, the attack and
 * the darkness damage follow at CharlieAttackTime.
 */
package zalsalin;

import static org.junit.jupiter.api.Assertions.*;

import host.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import zalsalin.network.ZalsalinModVariables.*;
import zalsalin.procedures.*;

class ZalsalinModTest {
	final Game game = new Game();
	final PlayerVariables server = Game.variables(game.server), client = Game.variables(game.client);

	@Test
	void loadingRegistersTheEffectAndSounds() {
		assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("zalsalin:spawn_darkness_protection")));
		for (String sound : List.of("attack", "warning"))
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zalsalin:charlie_" + sound + "_sound")));
	}

	@Test
	void darknessWarnsThenStrikes() {
		server.CharlieAttackTime = 100;
		// A START tick alone must not count.
		MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, game.server));
		assertEquals(0, server.ShadowTime);
		game.step("ticks=100");
		// With attack time 100, the tick order is: the warning on client tick 13, the attack sound
		// on tick 99, then 13 darkness damage on server tick 100, leaving 7 of 20 health.
		assertEquals(List.of("client tick 13 sound zalsalin:charlie_warning_sound", "client tick 99 sound zalsalin:charlie_attack_sound",
				"server tick 100 hit 13.0 zalsalin:darkness health 7.0"), game.lines.subList(0, 3));
		assertEquals(0, server.ShadowTime);
		// The count restarts, and a new attack time lands in 100 to 220 inclusive.
		assertTrue(server.CharlieAttackTime >= 100 && server.CharlieAttackTime <= 220);
	}

	@Test
	void serverTickSyncsTheClient() {
		client.CharlieAttackTime = 0;
		// One server END tick must sync both values, replacing the client's 0.
		MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, game.server));
		assertEquals(1, client.ShadowTime);
		assertEquals(server.CharlieAttackTime, client.CharlieAttackTime);
	}

	@Test
	void executeCountsLikeATick() {
		DarknessDealsDamageProcedure.execute(game.server.m_9236_(), 0, 0, 0, game.server);
		assertEquals(1, server.ShadowTime);
	}

	@Test
	void protectionResetsTheCount() {
		// Each of these steps alone must hold the count at 0 after one tick.
		for (String step : ("light=5 mainhand=minecraft:torch offhand=minecraft:soul_lantern effect=minecraft:night_vision mode=creative mode=spectator "
				+ "effect=zalsalin:spawn_darkness_protection offhand=hardcore_torches:lit_torch offhand=hardcore_torches:lit_lantern").split(" "))
			assertEquals(0, countAfter(step), step);
		for (String item : List.of("lit_torch", "lit_lantern", "lit_soul_torch", "lit_soul_lantern"))
			assertEquals(0, countAfter("mainhand=hardcore_torches:" + item), item);
		// Creative mode known only from the client's player info must still keep the client at 0.
		game.info.mode = GameType.CREATIVE;
		game.step("ticks=1");
		assertEquals(0, client.ShadowTime);
	}

	@Test
	void otherCasesKeepCounting() {
		assertEquals(1, countAfter("light=4"));
		// A lit soul torch protects only in the main hand.
		assertEquals(1, countAfter("offhand=hardcore_torches:lit_soul_torch"));
		game.step("mode=creative");
		// With no player info, the client misses creative mode and counts to 1.
		Minecraft.m_91087_().m_91403_().players.clear();
		game.step("ticks=1");
		assertEquals(1, client.ShadowTime);
	}

	/**
	 * Builds a fresh game, applies the step and one tick, then returns the server's count.
	 */
	static double countAfter(String step) {
		Game game = new Game();
		game.step(step, "ticks=1");
		return Game.variables(game.server).ShadowTime;
	}
}
