/*
 * Registers a pickaxe, cloud_pickaxe, with an anonymous IItemTier of fixed numbers and
 * CondensedCloudItem as its ingredient. Unlike the other tools, its anonymous subclass overrides
 * two methods, so a crafting use leaves a pickaxe behind.
 */
package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@CloudModModElements.ModElement.Tag
public class CloudPickaxeItem extends CloudModModElements.ModElement {
	@ObjectHolder("cloud_mod:cloud_pickaxe")
	public static final Item block = null;

	public CloudPickaxeItem(CloudModModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// The supplier builds the tier and the pickaxe subclass together when called.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 7500;
			}

			public float func_200928_b() {
				return 25f;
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
				return Ingredient.func_193369_a(new ItemStack(CondensedCloudItem.block, 1));
			}
		}, 1, -2.5f, new Item.Properties().func_200916_a(TABItemGroup.tab).func_234689_a_()) {
			@Override
			public boolean func_77634_r() {
				// Always returns true, which goes with getContainerItem below returning a stack.
				return true;
			}

			@Override
			public ItemStack getContainerItem(ItemStack itemstack) {
				// Returns a new stack of this item, so the leftover pickaxe carries none of the
				// damage or data of the stack that was used.
				return new ItemStack(this);
			}
		}.setRegistryName("cloud_pickaxe"));
	}
}
