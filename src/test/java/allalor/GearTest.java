/*
 * Checks the tools and armor after StandInLoader has loaded the mod. It covers their durabilities
 * and repair material, the pickaxe's container item, and the legendary axe's tooltip and its
 * damage reset. For the armor it covers slots, protection and texture files, and that only the
 * helmet's armor tick gives slow falling.
 */
package allalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import allalor.item.CloudAxeItem;
import allalor.item.CloudHoeItem;
import allalor.item.CloudPickaxeItem;
import allalor.item.CloudShovelItem;
import allalor.item.CloudSwordItem;
import allalor.item.CondensedCloudArmorItem;
import allalor.item.CondensedCloudItem;
import allalor.item.FrozenCloudItem;
import allalor.item.LegendaryCloudAxeItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GearTest {
	private final World world = new World(false);
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeAll
	static void load() throws Exception {
		StandInLoader.load();
	}

	/**
	 * Both checks use a fresh stack of the item; condensed cloud must be accepted and frozen cloud
	 * refused.
	 */
	private static void assertRepairedByCondensedCloudOnly(Item item) {
		assertTrue(item.func_82789_a(new ItemStack(item), new ItemStack(CondensedCloudItem.block)));
		assertFalse(item.func_82789_a(new ItemStack(item), new ItemStack(FrozenCloudItem.block)));
	}

	@Test
	void cloudToolsTakeTheirTierAndThePickaxeComesBackFromCrafting() {
		Item[] tools = {CloudAxeItem.block, CloudHoeItem.block, CloudPickaxeItem.block, CloudShovelItem.block, CloudSwordItem.block};
		// Durabilities line up by index with tools, so the axe expects 5500 and the hoe 7500.
		int[] durability = {5500, 7500, 7500, 5000, 5500};
		for (int i = 0; i < tools.length; i++) {
			assertEquals(durability[i], tools[i].func_77612_l());
			assertRepairedByCondensedCloudOnly(tools[i]);
		}
		ItemStack used = new ItemStack(CloudPickaxeItem.block);
		// After damage 300, getContainerItem must return a pickaxe stack with damage 0.
		used.func_196085_b(300);
		assertTrue(CloudPickaxeItem.block.func_77634_r());
		ItemStack left = CloudPickaxeItem.block.getContainerItem(used);
		assertSame(CloudPickaxeItem.block, left.func_77973_b());
		assertEquals(0, left.func_77952_i());
	}

	@Test
	void theLegendaryAxeIsALegendThatMendsWhenCrafted() {
		assertEquals(12500, LegendaryCloudAxeItem.block.func_77612_l());
		ItemStack axe = new ItemStack(LegendaryCloudAxeItem.block);
		List<ITextComponent> tooltip = new ArrayList<>();
		// Null is passed as the tooltip flag; only the last tooltip line is checked.
		LegendaryCloudAxeItem.block.func_77624_a(axe, world, tooltip, null);
		assertEquals("Legend...", tooltip.get(tooltip.size() - 1).getString());
		axe.func_196085_b(4000);
		// The axe damaged to 4000 must read 0 after func_77622_d is called with the world and
		// player.
		LegendaryCloudAxeItem.block.func_77622_d(axe, world, player);
		assertEquals(0, axe.func_77952_i());
	}

	@Test
	void theArmorPiecesTakeTheirMaterialAndOnlyTheHelmetGivesSlowFalling() {
		Item[] pieces = {CondensedCloudArmorItem.helmet, CondensedCloudArmorItem.body, CondensedCloudArmorItem.legs, CondensedCloudArmorItem.boots};
		EquipmentSlotType[] slots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
		// Durability and protection follow the slot order head, chest, legs, feet, so the chest
		// piece expects 80 and 10.
		int[] durability = {55, 80, 75, 65};
		int[] protection = {5, 10, 8, 5};
		for (int i = 0; i < pieces.length; i++) {
			ArmorItem piece = (ArmorItem) pieces[i];
			assertSame(slots[i], piece.func_185083_B_());
			assertEquals(durability[i], piece.func_77612_l());
			assertEquals(protection[i], piece.func_200881_e());
			assertRepairedByCondensedCloudOnly(piece);
			String texture = piece.getArmorTexture(new ItemStack(piece), player, slots[i], null);
			// Only index 2, the leggings, uses layer 2; the other pieces expect layer 1.
			assertEquals("cloud_mod:textures/models/armor/condensedcloudarmor_layer_" + (i == 2 ? 2 : 1) + ".png", texture);
			// Strips the cloud_mod: prefix to find the file on the test classpath, so
			// cloud_mod:textures/models/armor/condensedcloudarmor_layer_1.png is looked up as
			// /assets/cloud_mod/textures/models/armor/condensedcloudarmor_layer_1.png.
			assertNotNull(getClass().getResource("/assets/cloud_mod/" + texture.substring("cloud_mod:".length())), texture);
			// The helmet is skipped here and ticked last, so the effect it gives cannot break
			// these null checks for the other three pieces.
			if (i > 0) {
				piece.onArmorTick(new ItemStack(piece), world, player);
				assertNull(player.func_70660_b(Effects.field_204839_B));
			}
		}
		CondensedCloudArmorItem.helmet.onArmorTick(new ItemStack(CondensedCloudArmorItem.helmet), world, player);
		EffectInstance slowFalling = player.func_70660_b(Effects.field_204839_B);
		// 20 ticks at amplifier 0 matches what CondensedCloudArmorHelmetTickEventProcedure
		// applies.
		assertEquals(20, slowFalling.func_76459_b());
		assertEquals(0, slowFalling.func_76458_c());
	}
}
