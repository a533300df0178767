/*
 * Builds one anonymous IArmorMaterial and registers four ArmorItem pieces for HEAD, CHEST, LEGS
 * and FEET that all share it. Each piece is queued as a supplier, so construction waits until
 * registration, and each chooses its texture file by slot. Only the helmet runs extra code each
 * armor tick, handing the wearer to CondensedCloudArmorHelmetTickEventProcedure. The four
 * @ObjectHolder fields receive the registered pieces after registration.
 */
package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;
import allalor.procedures.CondensedCloudArmorHelmetTickEventProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CloudModModElements.ModElement.Tag
public class CondensedCloudArmorItem extends CloudModModElements.ModElement {
	@ObjectHolder("cloud_mod:condensed_cloud_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("cloud_mod:condensed_cloud_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("cloud_mod:condensed_cloud_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("cloud_mod:condensed_cloud_armor_boots")
	public static final Item boots = null;
	public CondensedCloudArmorItem(CloudModModElements instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this single instance, so a value changed here changes every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table with the slot's func_188454_b and multiplies by 5;
				// index 2, for example, gives 16 * 5 = 80. A new array is built on each call, and
				// an index outside 0..3 would throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 5;
			}
			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing with no multiplier, so index 1 yields 8.
				return new int[]{5, 8, 10, 5}[slot.func_188454_b()];
			}
			@Override
			public int func_200900_a() {
				return 12;
			}
			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.armor.equip_leather"));
			}
			@Override
			public Ingredient func_200898_c() {
				// Built from one CondensedCloudItem.block stack, the same one the cloud sword and
				// axe use.
				return Ingredient.func_193369_a(new ItemStack(CondensedCloudItem.block, 1));
			}
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// This name exists only on the client, because of @OnlyIn.
				return "condensed_cloud_armor";
			}

			@Override
			public float func_200901_e() {
				return 2.2F;
			}

			@Override
			public float func_230304_f_() {
				return 0.2F;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(TABItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The LEGS slot loads layer_2 and every other slot loads layer_1. The same
				// expression is repeated in all four pieces, so a path change must be made in each
				// one.
				return "cloud_mod:textures/models/armor/condensedcloudarmor_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The parent tick runs first, then a fresh map whose only key, "entity", holds the
				// wearer goes to the procedure on each tick this helmet is worn.
				super.onArmorTick(itemstack, world, entity);
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				CondensedCloudArmorHelmetTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("condensed_cloud_armor_helmet"));
		// The chest, leg and boot pieces override only the texture path and add no tick behaviour.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(TABItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "cloud_mod:textures/models/armor/condensedcloudarmor_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("condensed_cloud_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(TABItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "cloud_mod:textures/models/armor/condensedcloudarmor_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("condensed_cloud_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(TABItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "cloud_mod:textures/models/armor/condensedcloudarmor_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("condensed_cloud_armor_boots"));
	}
}
