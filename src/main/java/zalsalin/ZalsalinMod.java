/*
 * Boots the mod: the constructor attaches the sound and mob-effect registers to the mod event bus
 * and registers the player-variables sync message on a shared network channel.
 */
package zalsalin;

import zalsalin.network.ZalsalinModVariables.PlayerVariables;
import zalsalin.init.ZalsalinModSounds;
import zalsalin.init.ZalsalinModMobEffects;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("zalsalin")
public class ZalsalinMod {
	/**
	 * Both sides accept only version "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("zalsalin", "main"), () -> "1", "1"::equals, "1"::equals);

	public ZalsalinMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ZalsalinModSounds.REGISTRY.register(bus);
		ZalsalinModMobEffects.REGISTRY.register(bus);
		// Index 0 on this channel carries PlayerVariables, and syncPlayerVariables sends through
		// it.
		PACKET_HANDLER.registerMessage(0, PlayerVariables.class, PlayerVariables::buffer, PlayerVariables::read, PlayerVariables::handler);
	}
}
