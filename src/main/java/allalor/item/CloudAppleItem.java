/*
 * Registers an edible item, cloud_apple, and after it is eaten passes the eating entity to
 * CloudAppleFoodEatenProcedure. initElements queues a supplier that builds FoodItemCustom, and
 * Forge later injects the registered instance into block.
 */
package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;
import allalor.procedures.CloudAppleFoodEatenProcedure;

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
public class CloudAppleItem extends CloudModModElements.ModElement {
	/**
	 * Stays null until Forge's object-holder injection runs after registration, so code reading it
	 * earlier sees null.
	 */
	@ObjectHolder("cloud_mod:cloud_apple")
	public static final Item block = null;

	public CloudAppleItem(CloudModModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an item, so the constructor and its properties run only
		// when the supplier is called.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(TABItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.EPIC)
					.func_221540_a((new Food.Builder()).func_221456_a(16).func_221454_a(2.8f).func_221453_d()));
			setRegistryName("cloud_apple");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 16;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The inherited method runs first, so the procedure sees the entity after the
			// inherited handling, and the stack it returns, not the input stack, goes back to the
			// caller.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			// The procedure reads its inputs by name from this map; only "entity" is supplied
			// here.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			CloudAppleFoodEatenProcedure.executeProcedure(dependencies);
			return retval;
		}
	}
}
