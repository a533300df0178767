/*
 * Passes 0 to func_196085_b on the stack found under itemstack; an absent key logs a warning and a
 * null value returns without one.
 */
package allalor.procedures;

import allalor.CloudModMod;
import allalor.CloudModModElements;

import java.util.Map;

import net.minecraft.item.ItemStack;

@CloudModModElements.ModElement.Tag
public class LegendaryCloudSwordToolInHandTickProcedure extends CloudModModElements.ModElement {
	public LegendaryCloudSwordToolInHandTickProcedure(CloudModModElements instance) {
		super(instance, 80);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				CloudModMod.LOGGER.warn("Failed to load dependency itemstack for procedure LegendaryCloudSwordToolInHandTick!");
			return;
		}
		// Any other type stored under itemstack throws ClassCastException here.
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The legendary tool mends itself.
		itemstack.func_196085_b(0);
	}
}
