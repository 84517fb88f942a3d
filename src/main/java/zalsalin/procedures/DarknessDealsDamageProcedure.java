/*
 * Runs a per-player darkness timer at the end of every player tick. A counter in the player's
 * synced variables, ShadowTime, climbs while conditions hold, and a per-player threshold,
 * CharlieAttackTime, decides when a warning sound plays and when the player is hurt. The tick
 * handler passes the player's level and position to the private execute. That method walks a chain
 * of checks: night vision, named light items, tagged light items, the protection effect or
 * creative/spectator mode, then light level. Any failed check resets both values. Both values live
 * in the ZalsalinModVariables player capability, so they persist between ticks, and each write is
 * followed by a sync.
 */
package zalsalin.procedures;

import zalsalin.init.ZalsalinModMobEffects;
import zalsalin.network.ZalsalinModVariables;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DarknessDealsDamageProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the procedure runs once per player per tick rather
		// than once per phase. Each side that ticks the player runs its own pass.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(),
					event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Overload for callers with no event at hand; it forwards null as the event and otherwise
	 * takes the same path as the tick handler.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Advances ShadowTime by one per call while the entity is where the light level is 4 or less,
	 * holds no listed light item and is unprotected. Every other case resets ShadowTime to 0 and
	 * rerolls CharlieAttackTime between 100 and 220. A warning plays 86 counts before
	 * CharlieAttackTime. At CharlieAttackTime the entity takes 13 damage and the pair resets.
	 * Example: CharlieAttackTime 150 warns at 64 and strikes at 150.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			Entity entity) {
		// A null entity leaves all stored values untouched.
		if (entity == null)
			return;
		
		// An entity with night vision is never counted and gets the same reset as every other exit.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19611_)) {
			// Reset pair: ShadowTime goes back to 0 and a fresh CharlieAttackTime is rolled from
			// 100 to 220. Each value is written through ifPresent and synced on its own, so an
			// entity without the capability is skipped. The same pair appears in every exit branch
			// below.
			double _setval = 0;
			entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ShadowTime = _setval;
						capability.syncPlayerVariables(entity);
					});
			double _setval1 = Mth.m_216271_(RandomSource.m_216327_(), 100, 220);
			entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.CharlieAttackTime = _setval1;
						capability.syncPlayerVariables(entity);
					});
		} else {
			// Items are matched by registry id as strings, so an item not registered under exactly
			// these ids never stops the count. Soul torch and soul lantern are checked only in the
			// main hand. Lit torch and lit lantern are checked in both stacks.
			if (!(ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_()
					: ItemStack.f_41583_).m_41720_())).toString().equals("hardcore_torches:lit_soul_torch")
					&& !(ForgeRegistries.ITEMS
							.getKey((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_()
									: ItemStack.f_41583_).m_41720_()))
							.toString().equals("hardcore_torches:lit_soul_lantern")
					&& !(ForgeRegistries.ITEMS
							.getKey((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_()
									: ItemStack.f_41583_).m_41720_()))
							.toString().equals("hardcore_torches:lit_torch")
					&& !(ForgeRegistries.ITEMS
							.getKey((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_()
									: ItemStack.f_41583_).m_41720_()))
							.toString().equals("hardcore_torches:lit_lantern")
					&& !(ForgeRegistries.ITEMS
							.getKey((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_()
									: ItemStack.f_41583_).m_41720_()))
							.toString().equals("hardcore_torches:lit_torch")
					&& !(ForgeRegistries.ITEMS
							.getKey((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_()
									: ItemStack.f_41583_).m_41720_()))
							.toString().equals("hardcore_torches:lit_lantern")) {
				// Second light check: an item in the minecraft:lightingblocks item tag in either
				// hand resets the pair. The tag is created by id on each call, so the loaded data
				// for that tag decides which items count.
				if (!(entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_204117_(
						ItemTags.create(new ResourceLocation("minecraft:lightingblocks")))
						&& !(entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21205_() : ItemStack.f_41583_)
								.m_204117_(
										ItemTags.create(new ResourceLocation("minecraft:lightingblocks")))) {
					// Protection check: an entity with SPAWN_DARKNESS_PROTECTION, or a player in
					// creative or spectator mode, takes the else branch and never accumulates
					// ShadowTime.
					if (!((entity instanceof LivingEntity _livEnt17
							&& _livEnt17.m_21023_(
									(ZalsalinModMobEffects.SPAWN_DARKNESS_PROTECTION.get())))
							|| (new Object() {
								// The game mode lookup works on either side. On the server it
								// reads the player's own game mode. On the client it looks up an
								// entry by the player's profile id and treats a null entry as
								// false. Any entity that is not a player returns false.
								public boolean checkGamemode(Entity ent) {
									if (ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
									else if (ent.m_9236_().m_5776_() && ent instanceof Player _plr0)
										return Minecraft.m_91087_().m_91403_()
												.m_104949_(_plr0.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_()
														.m_104949_(_plr0.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
									return false;
								}
							}.checkGamemode(entity)
									|| new Object() {
										// Same lookup as above, testing for spectator instead of
										// creative.
										public boolean checkGamemode(Entity ent) {
											if (ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (ent.m_9236_().m_5776_() && ent instanceof Player _plr0)
												return Minecraft.m_91087_().m_91403_()
														.m_104949_(_plr0.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_()
																.m_104949_(_plr0.m_36316_().getId())
																.m_105325_() == GameType.SPECTATOR;
											return false;
										}
									}.checkGamemode(entity)))) {
						// Light is checked at the block holding the given coordinates, which is
						// the player's position when called from the tick handler. A light level
						// of 4 or less counts; 5 and above resets the pair.
						if (world.m_46803_(BlockPos.m_274561_(x, y, z)) <= 4) {
							// Reads the current count, falling back to a fresh PlayerVariables
							// when the capability is absent. The write below uses ifPresent, so
							// such an entity never advances. Example: ShadowTime 63 becomes 64.
							double _setval = (entity
									.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new ZalsalinModVariables.PlayerVariables())).ShadowTime
									+ 1;
							entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
									.ifPresent(capability -> {
										capability.ShadowTime = _setval;
										capability.syncPlayerVariables(entity);
									});
						} else {
							// Too bright: the count starts over with a new threshold.
							double _setval = 0;
							entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
									.ifPresent(capability -> {
										capability.ShadowTime = _setval;
										capability.syncPlayerVariables(entity);
									});
							double _setval1 = Mth.m_216271_(RandomSource.m_216327_(), 100, 220);
							entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).ifPresent(capability -> {
										capability.CharlieAttackTime = _setval1;
										capability.syncPlayerVariables(entity);
									});
						}
						// The warning check runs after this tick's update and compares doubles for
						// exact equality. That works because this procedure only moves ShadowTime
						// in steps of 1 from 0. With CharlieAttackTime from 100 to 220, the
						// warning lands between counts 14 and 134. After a reset ShadowTime is 0,
						// which never matches, since the threshold minus 86 is at least 14.
						if ((entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new ZalsalinModVariables.PlayerVariables())).ShadowTime == ((entity
										.getCapability(
												ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new ZalsalinModVariables.PlayerVariables()))
										.CharlieAttackTime - 86)
								&& world instanceof Level _level) {
							// This tick runs on both sides: the client plays the sound to this
							// player, the server to the other players nearby.
							if (!_level.m_5776_()) {
								_level.m_5594_(entity instanceof Player _plr ? _plr : null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
												"zalsalin:charlie_warning_sound")),
										SoundSource.HOSTILE, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(
										new ResourceLocation("zalsalin:charlie_warning_sound")),
										SoundSource.HOSTILE, 1, 1, false);
							}
						}
						// The strike check is also exact equality and runs after the warning check
						// in the same tick. The count rises by 1 and resets right after a match,
						// so it reaches the threshold but never passes it.
						if ((entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new ZalsalinModVariables.PlayerVariables())).ShadowTime == (entity
										.getCapability(
												ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new ZalsalinModVariables.PlayerVariables())).CharlieAttackTime) {
							// The attack sound uses the same side split as the warning and plays
							// before the damage is applied.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(entity instanceof Player _plr ? _plr : null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"zalsalin:charlie_attack_sound")),
											SoundSource.HOSTILE, 1, 1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"zalsalin:charlie_attack_sound")),
											SoundSource.HOSTILE, 1, 1, false);
								}
							}
							// The damage type is looked up by the id zalsalin:darkness,
							// which must exist in the level's registries.
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
											new ResourceLocation("zalsalin:darkness")))),
									13);
							// Reset after the strike so the next cycle starts from 0 with a new
							// roll. Without it the count would run past CharlieAttackTime, and the
							// equality check would never fire again.
							double _setval = 0;
							entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
									.ifPresent(capability -> {
										capability.ShadowTime = _setval;
										capability.syncPlayerVariables(entity);
									});
							double _setval1 = Mth.m_216271_(RandomSource.m_216327_(), 100, 220);
							entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).ifPresent(capability -> {
										capability.CharlieAttackTime = _setval1;
										capability.syncPlayerVariables(entity);
									});
						}
					} else {
						// Protected, creative or spectator: reset, so an old count does not resume
						// once protection ends.
						double _setval = 0;
						entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ShadowTime = _setval;
									capability.syncPlayerVariables(entity);
								});
						double _setval1 = Mth.m_216271_(RandomSource.m_216327_(), 100, 220);
						entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.CharlieAttackTime = _setval1;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					// A tagged light item in either hand: reset.
					double _setval = 0;
					entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ShadowTime = _setval;
								capability.syncPlayerVariables(entity);
							});
					double _setval1 = Mth.m_216271_(RandomSource.m_216327_(), 100, 220);
					entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.CharlieAttackTime = _setval1;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				// One of the named light items: reset, so putting the light away starts the count
				// again from 0.
				double _setval = 0;
				entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ShadowTime = _setval;
							capability.syncPlayerVariables(entity);
						});
				double _setval1 = Mth.m_216271_(RandomSource.m_216327_(), 100, 220);
				entity.getCapability(ZalsalinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.CharlieAttackTime = _setval1;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
