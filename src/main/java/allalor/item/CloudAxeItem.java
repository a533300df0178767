/*
 * Registers an axe, cloud_axe, whose tier is an anonymous IItemTier returning fixed numbers, with
 * CondensedCloudItem as the tier's ingredient.
 */
package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@CloudModModElements.ModElement.Tag
public class CloudAxeItem extends CloudModModElements.ModElement {
	@ObjectHolder("cloud_mod:cloud_axe")
	public static final Item block = null;

	public CloudAxeItem(CloudModModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		// The supplier defers building both the tier and the axe, and the trailing empty anonymous
		// body adds no overrides.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 5500;
			}

			public float func_200928_b() {
				return 15f;
			}

			public float func_200929_c() {
				return 12.5f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				// Reads CondensedCloudItem.block when called rather than when the tier is built,
				// so the ingredient uses whatever item that holder holds at that moment.
				return Ingredient.func_193369_a(new ItemStack(CondensedCloudItem.block, 1));
			}
		}, 1f, -3.1f, new Item.Properties().func_200916_a(TABItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("cloud_axe"));
	}
}
