/*
 * Keeps two doubles per player, ShadowTime and CharlieAttackTime, in a Forge capability and
 * mirrors them from server to client. The mod bus registers the type, and each Player entity gets
 * its own provider on attach. That provider hands out its single PlayerVariables object.
 * syncPlayerVariables pushes the object through ZalsalinMod.PACKET_HANDLER: buffer and read move
 * the two doubles in a fixed order, and handler copies them into the local client player.
 */
package zalsalin.network;

import zalsalin.ZalsalinMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.*;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZalsalinModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("zalsalin", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> playerVariables).cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double ShadowTime = 0;
		/**
		 * Each new instance, including those built by read, takes a start value from Mth.m_216271_
		 * with 100 and 220; read then overwrites it.
		 */
		public double CharlieAttackTime = Mth.m_216271_(RandomSource.m_216327_(), 100, 220);

		public void syncPlayerVariables(Entity entity) {
			// Non-server players send nothing, so calling this on the client does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				ZalsalinMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), this);
		}

		public static void buffer(PlayerVariables message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.ShadowTime);
			buffer.writeDouble(message.CharlieAttackTime);
		}

		public static PlayerVariables read(FriendlyByteBuf buffer) {
			PlayerVariables message = new PlayerVariables();
			// Must read in the same order that buffer wrote.
			message.ShadowTime = buffer.readDouble();
			message.CharlieAttackTime = buffer.readDouble();
			return message;
		}

		public static void handler(PlayerVariables message, Supplier<NetworkEvent.Context> contextSupplier) {
			// Overwrites the copy held by the client player found through Minecraft; if that
			// player lacks the capability, the values are dropped.
			contextSupplier.get().enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
				variables.ShadowTime = message.ShadowTime;
				variables.CharlieAttackTime = message.CharlieAttackTime;
			}));
			contextSupplier.get().setPacketHandled(true);
		}
	}
}
