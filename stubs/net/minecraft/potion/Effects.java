// Stand-in for Minecraft's vanilla effects: those the mod gives.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = new Effect(); // speed
	public static final Effect field_76428_l = new Effect(); // regeneration
	public static final Effect field_76426_n = new Effect(); // fire resistance
	public static final Effect field_76427_o = new Effect(); // water breathing
	public static final Effect field_76441_p = new Effect(); // invisibility
	public static final Effect field_76439_r = new Effect(); // night vision
	public static final Effect field_76444_x = new Effect(); // absorption
	public static final Effect field_188425_z = new Effect(); // luck
	public static final Effect field_204839_B = new Effect(); // slow falling
}
