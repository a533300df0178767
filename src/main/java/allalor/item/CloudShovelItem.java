/*
 * Registers a shovel, cloud_shovel, from an anonymous IItemTier of fixed numbers with
 * CondensedCloudItem as its ingredient. The supplier defers construction, and Forge injects the
 * registered instance into block.
 */
package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@CloudModModElements.ModElement.Tag
public class CloudShovelItem extends CloudModModElements.ModElement {
	@ObjectHolder("cloud_mod:cloud_shovel")
	public static final Item block = null;

	public CloudShovelItem(CloudModModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		// The supplier builds the tier and shovel together; the trailing empty anonymous body adds
		// no overrides.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 15f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				// Reads CondensedCloudItem.block when called, so it uses that holder's injected
				// value at that moment.
				return Ingredient.func_193369_a(new ItemStack(CondensedCloudItem.block, 1));
			}
		}, 1f, -2.5f, new Item.Properties().func_200916_a(TABItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("cloud_shovel"));
	}
}
