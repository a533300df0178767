/*
 * Gives a living entity found under the key entity two effects of 2400 ticks, with amplifiers 1
 * and 3 and both flags false. An absent key logs a warning; a null value returns without one.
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
public class CloudAppleFoodEatenProcedure extends CloudModModElements.ModElement {
	public CloudAppleFoodEatenProcedure(CloudModModElements instance) {
		super(instance, 63);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only an absent key logs, so a caller gets no sign
		// of a null entity.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CloudModMod.LOGGER.warn("Failed to load dependency entity for procedure CloudAppleFoodEaten!");
			return;
		}
		// Any value that is not an Entity throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// Regeneration and absorption for 2400 ticks; a non-living entity gets neither.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 2400, 1, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 2400, 3, false, false));
	}
}
