/*
 * Registers a sword whose tier is an anonymous IItemTier returning fixed numbers, placed in
 * TABItemGroup.tab under "cloud_sword". Its func_200924_f builds an Ingredient from one
 * CondensedCloudItem.block stack.
 */
package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@CloudModModElements.ModElement.Tag
public class CloudSwordItem extends CloudModModElements.ModElement {
	@ObjectHolder("cloud_mod:cloud_sword")
	public static final Item block = null;
	public CloudSwordItem(CloudModModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		// The trailing empty braces make an anonymous SwordItem subclass that overrides nothing; 3
		// and -2f go straight to the SwordItem constructor.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5500;
			}
			public float func_200928_b() {
				return 25f;
			}
			public float func_200929_c() {
				return 7.5f;
			}
			public int func_200925_d() {
				return 5;
			}
			public int func_200927_e() {
				return 8;
			}
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(CondensedCloudItem.block, 1));
			}
		}, 3, -2f, new Item.Properties().func_200916_a(TABItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("cloud_sword"));
	}
}
