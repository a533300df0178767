/*
 * Gives a living entity from the dependency map 20 ticks of an effect at amplifier 0 with both
 * flags false. An absent entity key logs a warning; a null value returns quietly.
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
public class CondensedCloudArmorHelmetTickEventProcedure extends CloudModModElements.ModElement {
	public CondensedCloudArmorHelmetTickEventProcedure(CloudModModElements instance) {
		super(instance, 65);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CloudModMod.LOGGER.warn("Failed to load dependency entity for procedure CondensedCloudArmorHelmetTickEvent!");
			return;
		}
		// The cast throws ClassCastException if the value under entity is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// Renewed every tick the helmet is worn, so 20 ticks of slow falling last while it is on.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_204839_B, 20, 0, false, false));
	}
}
