/*
 * Registers an axe built on an anonymous IItemTier of fixed numbers, with a one-line tooltip and a
 * func_77622_d hook that hands the stack to LegendaryCloudSwordToolInHandTickProcedure. Its
 * func_200924_f ingredient is one CondensedCloudItem.block stack.
 */
package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;
import allalor.procedures.LegendaryCloudSwordToolInHandTickProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@CloudModModElements.ModElement.Tag
public class LegendaryCloudAxeItem extends CloudModModElements.ModElement {
	@ObjectHolder("cloud_mod:legendary_cloud_axe")
	public static final Item block = null;
	public LegendaryCloudAxeItem(CloudModModElements instance) {
		super(instance, 79);
	}

	@Override
	public void initElements() {
		// The tier, then 1f and -2.1f, go to the AxeItem constructor; the properties put the axe
		// in TABItemGroup.tab.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 12500;
			}
			public float func_200928_b() {
				return 20f;
			}
			public float func_200929_c() {
				return 18f;
			}
			public int func_200925_d() {
				return 6;
			}
			public int func_200927_e() {
				return 30;
			}
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(CondensedCloudItem.block, 1));
			}
		}, 1f, -2.1f, new Item.Properties().func_200916_a(TABItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The parent's tooltip lines come first, and the fixed "Legend..." line is
				// appended after them.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Legend..."));
			}

			@Override
			public void func_77622_d(ItemStack itemstack, World world, PlayerEntity entity) {
				// After the parent's func_77622_d, the stack goes into a fresh map under the key
				// "itemstack" for the procedure. The world and player are available here but are
				// not put in the map.
				super.func_77622_d(itemstack, world, entity);
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("itemstack", itemstack);
				LegendaryCloudSwordToolInHandTickProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("legendary_cloud_axe"));
	}
}
