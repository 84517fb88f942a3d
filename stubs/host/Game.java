// Stand-in host: loads the mod as Forge does, then plays one player on a server and its client.
package host;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import zalsalin.network.*;

public class Game {
	static {
		try {
			Path toml = Path.of(Game.class.getResource("/META-INF/mods.toml").toURI()), root = toml.getParent().getParent();
			String modId = Files.readString(toml).replaceAll("(?s).*modId=\"(.*?)\".*", "$1");
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
				Class<?> c = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""));
				if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
					c.getConstructor().newInstance();
				// Registers every annotated class with no side check, unlike Forge, which skips
				// subscribers meant for the other side.
				if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
					(c.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			modBus.post(new RegisterCapabilitiesEvent());
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	final Player.GameProfile profile = new Player.GameProfile(UUID.randomUUID());
	public final ServerPlayer server = new ServerPlayer(new Level(false), profile);
	public final Player client = new Player(new Level(true), profile);
	public final Minecraft.PlayerInfo info = new Minecraft.PlayerInfo();
	public final List<String> lines = new ArrayList<>();
	int tick;

	public Game() {
		Minecraft.m_91087_().f_91074_ = client;
		Minecraft.m_91087_().m_91403_().players.put(profile.getId(), info);
	}

	public static void main(String[] args) {
		new Game().step(args);
	}

	public static ZalsalinModVariables.PlayerVariables variables(Player player) {
		return player.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public void step(String... steps) {
		for (String step : steps) {
			String value = step.replaceAll(".*?=", "");
			for (Player player : List.of(server, client))
				switch (step.replaceAll("=.*", "")) {
					case "light" -> player.m_9236_().light = Integer.parseInt(value);
					case "mainhand" -> player.mainHand = stack(value);
					case "offhand" -> player.offHand = stack(value);
					case "effect" -> player.effects = Set.of(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(value)));
					case "mode" -> server.f_8941_.mode = info.mode = GameType.valueOf(value.toUpperCase());
					case "ticks" -> {
						for (int i = player == server ? Integer.parseInt(value) : 0; i > 0; i--)
							tick();
						print((player == server ? "server" : "client") + " ShadowTime " + variables(player).ShadowTime + " CharlieAttackTime " + variables(player).CharlieAttackTime);
					}
					default -> throw new IllegalArgumentException("unknown step " + step);
				}
		}
	}

	void tick() {
		tick++;
		// Ticks the server player's two phases, then the client's, in one thread; Minecraft runs
		// the two sides separately.
		for (Player player : List.of(server, client)) {
			for (TickEvent.Phase phase : TickEvent.Phase.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
			player.m_9236_().log.forEach(event -> print((player == server ? "server" : "client") + " tick " + tick + " " + event));
			player.m_9236_().log.clear();
		}
	}

	static ItemStack stack(String id) {
		return new ItemStack(ForgeRegistries.ITEMS.computeIfAbsent(new ResourceLocation(id), key -> new ItemStack.Item()));
	}

	void print(String line) {
		lines.add(line);
		System.out.println(line);
	}
}
