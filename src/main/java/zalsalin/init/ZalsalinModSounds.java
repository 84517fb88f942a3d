package zalsalin.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZalsalinModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"zalsalin");
	/**
	 * The darkness procedure looks these sounds up by the literal string "zalsalin:<id>",
	 * so each id here must match those strings.
	 */
	public static final RegistryObject<SoundEvent> CHARLIE_ATTACK_SOUND = REGISTRY.register("charlie_attack_sound",
			() -> SoundEvent.m_262824_(new ResourceLocation("zalsalin", "charlie_attack_sound")));
	public static final RegistryObject<SoundEvent> CHARLIE_WARNING_SOUND = REGISTRY.register("charlie_warning_sound",
			() -> SoundEvent.m_262824_(new ResourceLocation("zalsalin", "charlie_warning_sound")));
}
