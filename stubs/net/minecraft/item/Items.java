// Stand-in for Minecraft's vanilla items: only the bucket.
package net.minecraft.item;

public class Items {
	public static final Item field_151133_ar = new Item(new Item.Properties().func_200917_a(16));
}
