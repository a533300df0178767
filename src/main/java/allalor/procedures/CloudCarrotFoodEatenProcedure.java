/*
 * Gives six timed potion effects to the living entity stored under the "entity" key of a
 * dependency map, and logs a warning when that key is absent.
 */
package allalor.procedures;

import allalor.CloudModMod;
import allalor.CloudModModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@CloudModModElements.ModElement.Tag
public class CloudCarrotFoodEatenProcedure extends CloudModModElements.ModElement {
	/**
	 * Registers with the shared mod element instance, passing 64 on to the superclass.
	 */
	public CloudCarrotFoodEatenProcedure(CloudModModElements instance) {
		super(instance, 64);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null returns silently; only a missing key logs the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CloudModMod.LOGGER.warn("Failed to load dependency entity for procedure CloudCarrotFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity receives no effects. Each effect lasts 2400 ticks (120 seconds at 20
		// ticks per second), with both flags false. Amplifiers count from zero, so 1 is level II
		// and 3 is level IV.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 2400, 1, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 2400, 1, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, 2400, 3, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 2400, 2, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 2400, 2, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 2400, 2, false, false));
	}
}
