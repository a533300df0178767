/*
 * Registers a drinkable food item that hands the drinker one Items.field_151133_ar stack as a
 * leftover once a portion is finished.
 */
package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@CloudModModElements.ModElement.Tag
public class CompressedCloudSoupItem extends CloudModModElements.ModElement {
	@ObjectHolder("cloud_mod:condensed_cloud_soup")
	public static final Item block = null;
	public CompressedCloudSoupItem(CloudModModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(TABItemGroup.tab).func_200917_a(5).func_208103_a(Rarity.RARE)
					.func_221540_a((new Food.Builder()).func_221456_a(20).func_221454_a(4f).func_221453_d()));
			setRegistryName("condensed_cloud_soup");
		}

		/**
		 * The use lasts 42 ticks with the DRINK pose and the sound from func_225519_S__.
		 */
		public int func_77626_a(ItemStack stack) {
			return 42;
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack retval = new ItemStack(Items.field_151133_ar, 1);
			// The parent call does the eating on the stack passed in, so checking emptiness only
			// after it tells whether the last unit was just used.
			super.func_77654_b(itemstack, world, entity);
			// For the last unit, the returned leftover takes the slot the food held; one soup in
			// hand becomes a single leftover item.
			if (itemstack.func_190926_b()) {
				return retval;
			} else {
				// When some remain (say 3 become 2), a player not flagged by func_184812_l_ gets
				// the leftover added to the inventory, or dropped through func_71019_a when
				// func_70441_a finds no room. Flagged players and non-player entities get nothing.
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					if (!player.func_184812_l_()) {
						if (!player.field_71071_by.func_70441_a(retval))
							player.func_71019_a(retval, false);
					}
				}
				return itemstack;
			}
		}
	}
}
