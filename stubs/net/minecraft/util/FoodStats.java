// Stand-in for Minecraft's food stats: the food level, capped at 20.
package net.minecraft.util;

public class FoodStats {
	private int foodLevel = 20;

	/**
	 * Saturation is ignored here; Minecraft raises it too.
	 */
	public void func_75122_a(int food, float saturation) {
		foodLevel = Math.min(foodLevel + food, 20);
	}

	public int func_75116_a() {
		return foodLevel;
	}

	public void func_75114_a(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
