/*
 * Registers a hoe, cloud_hoe, built from an anonymous IItemTier of fixed numbers with
 * CondensedCloudItem as its ingredient. The supplier defers construction, and Forge injects the
 * registered instance into block.
 */
package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@CloudModModElements.ModElement.Tag
public class CloudHoeItem extends CloudModModElements.ModElement {
	@ObjectHolder("cloud_mod:cloud_hoe")
	public static final Item block = null;

	public CloudHoeItem(CloudModModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		// The supplier builds the tier and hoe together; 0 and -2f are passed straight to the
		// HoeItem constructor.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 7500;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				// Reads CondensedCloudItem.block only when called, so it uses that holder's value
				// at call time, not at build time.
				return Ingredient.func_193369_a(new ItemStack(CondensedCloudItem.block, 1));
			}
		}, 0, -2f, new Item.Properties().func_200916_a(TABItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("cloud_hoe"));
	}
}
