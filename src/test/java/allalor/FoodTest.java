/*
 * Exercises the food items through their item methods after StandInLoader has loaded the mod once
 * for the class. JUnit makes a new instance for each test method, so each test gets its own
 * World(false) and ServerPlayerEntity. The tests check use values, how much the apple feeds, stack
 * counts, the effects applied and where the soup's bucket ends up.
 */
package allalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import allalor.item.CloudAppleItem;
import allalor.item.CloudCarrotItem;
import allalor.item.CompressedCloudSoupItem;

import java.util.Collections;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FoodTest {
	private final World world = new World(false);
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeAll
	static void load() throws Exception {
		StandInLoader.load();
	}

	/**
	 * Fails with NullPointerException rather than an assertion if the player lacks the effect;
	 * every effect checked must last 2400 ticks with both boolean getters false.
	 */
	private void assertEffect(Effect effect, int amplifier) {
		EffectInstance instance = player.func_70660_b(effect);
		assertEquals(2400, instance.func_76459_b());
		assertEquals(amplifier, instance.func_76458_c());
		assertFalse(instance.func_82720_e());
		assertFalse(instance.func_188418_e());
	}

	@Test
	void eatingACloudAppleFeedsAndGivesItsEffects() {
		ItemStack apples = new ItemStack(CloudAppleItem.block, 3);
		assertEquals(16, CloudAppleItem.block.func_77626_a(apples));
		assertSame(UseAction.EAT, CloudAppleItem.block.func_77661_b(apples));
		// Worked number: the value set to 2 here reads 18 after one apple, so an apple adds 16.
		player.func_71024_bL().func_75114_a(2);
		CloudAppleItem.block.func_77654_b(apples, world, player);
		assertEquals(18, player.func_71024_bL().func_75116_a());
		// Eating uses one of the three apples.
		assertEquals(2, apples.func_190916_E());
		assertEffect(Effects.field_76428_l, 1);
		assertEffect(Effects.field_76444_x, 3);
	}

	@Test
	void eatingACloudCarrotGivesItsEffects() {
		ItemStack carrot = new ItemStack(CloudCarrotItem.block);
		assertEquals(14, CloudCarrotItem.block.func_77626_a(carrot));
		CloudCarrotItem.block.func_77654_b(carrot, world, player);
		// The carrot applies six effects, each checked at 2400 ticks with its own amplifier.
		assertEffect(Effects.field_76424_c, 1);
		assertEffect(Effects.field_76441_p, 1);
		assertEffect(Effects.field_188425_z, 3);
		assertEffect(Effects.field_76426_n, 2);
		assertEffect(Effects.field_76427_o, 2);
		assertEffect(Effects.field_76439_r, 2);
	}

	@Test
	void drinkingTheLastSoupLeavesABucketInHand() {
		ItemStack soup = new ItemStack(CompressedCloudSoupItem.block);
		assertEquals(42, CompressedCloudSoupItem.block.func_77626_a(soup));
		assertSame(UseAction.DRINK, CompressedCloudSoupItem.block.func_77661_b(soup));
		// A stack of one soup gives back a stack of one bucket in place of the emptied soup stack.
		ItemStack left = CompressedCloudSoupItem.block.func_77654_b(soup, world, player);
		assertSame(Items.field_151133_ar, left.func_77973_b());
		assertEquals(1, left.func_190916_E());
	}

	@Test
	void theBucketOfAStackGoesToTheInventoryOrTheWorldAndNotToACreativePlayer() {
		ItemStack soups = new ItemStack(CompressedCloudSoupItem.block, 3);
		// With three soups the same stack comes back holding two, and the bucket goes to inventory
		// slot 0.
		assertSame(soups, CompressedCloudSoupItem.block.func_77654_b(soups, world, player));
		assertEquals(2, soups.func_190916_E());
		assertSame(Items.field_151133_ar, player.field_71071_by.field_70462_a.get(0).func_77973_b());

		// Every main slot now holds a full stack of 64 apples, so the bucket has no room and must
		// appear in the world as an ItemEntity.
		Collections.fill(player.field_71071_by.field_70462_a, new ItemStack(CloudAppleItem.block, 64));
		CompressedCloudSoupItem.block.func_77654_b(soups, world, player);
		assertEquals(1, world.entities.size());
		assertSame(Items.field_151133_ar, ((ItemEntity) world.entities.get(0)).func_92059_d().func_77973_b());

		ServerPlayerEntity creative = new ServerPlayerEntity(world);
		creative.field_71075_bZ.field_75098_d = true;
		assertSame(soups, CompressedCloudSoupItem.block.func_77654_b(soups, world, creative));
		assertEquals(1, soups.func_190916_E());
		assertTrue(creative.field_71071_by.field_70462_a.stream().allMatch(ItemStack::func_190926_b));
		// Still one entity, so drinking as the creative player dropped no bucket, and that
		// player's inventory stayed empty.
		assertEquals(1, world.entities.size());
	}
}
