/*
 * Registers an edible item, cloud_carrot, and after it is eaten hands the eating entity to
 * CloudCarrotFoodEatenProcedure. initElements queues a supplier for FoodItemCustom, and Forge
 * injects the registered item into block.
 */
package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;
import allalor.procedures.CloudCarrotFoodEatenProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@CloudModModElements.ModElement.Tag
public class CloudCarrotItem extends CloudModModElements.ModElement {
	/**
	 * Null until Forge's object-holder injection runs after registration.
	 */
	@ObjectHolder("cloud_mod:cloud_carrot")
	public static final Item block = null;

	public CloudCarrotItem(CloudModModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// Queuing a supplier defers building the item and its food properties until the supplier
		// is called.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Uses 11 where the apple's builder uses 16; the other food settings match the
			// apple's.
			super(new Item.Properties().func_200916_a(TABItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.EPIC)
					.func_221540_a((new Food.Builder()).func_221456_a(11).func_221454_a(2.8f).func_221453_d()));
			setRegistryName("cloud_carrot");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 14;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The inherited result is taken before the procedure runs and is what gets returned,
			// so the procedure cannot change which stack goes back.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			// The procedure looks up its inputs by name in this map; only "entity" is supplied.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			CloudCarrotFoodEatenProcedure.executeProcedure(dependencies);
			return retval;
		}
	}
}
