/*
 * Fires the cloud bow and cloud staff as a ServerPlayerEntity in a World(false), after
 * StandInLoader has loaded the mod. The tests check each shot's owner, motion, type, values and
 * silence, plus ammunition use, pickup, client rebuilding and removal after landing. With the
 * player at yaw 90 and pitch 0, every fired shot flies along negative x. Each test method gets
 * fresh world and player fields.
 */
package allalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import allalor.item.CloudArrowItem;
import allalor.item.CloudBowItem;
import allalor.item.CloudStaffItem;
import allalor.item.FrozenCloudItem;

import java.lang.reflect.Method;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.network.FMLPlayMessages;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RangedTest {
	private final World world = new World(false);
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeAll
	static void load() throws Exception {
		StandInLoader.load();
	}

	// Holds the weapon in the main hand, starts using it and releases it.
	private ItemStack fire(Item weapon) {
		// The weapon goes into inventory slot 0 before use; fire returns that stack so its damage
		// can be read.
		ItemStack stack = new ItemStack(weapon);
		player.field_71071_by.field_70462_a.set(0, stack);
		weapon.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		weapon.func_77615_a(stack, player.field_70170_p, player, 71990);
		return stack;
	}

	/**
	 * Worked number: the Entity stub's look vector for yaw 90, pitch 0 is (sin(-90°), 0,
	 * cos(-90°)) = (-1, 0, about 6e-17), so motion is (-speed, 0, 0) and the 1e-9 tolerance
	 * absorbs the tiny z.
	 */
	private AbstractArrowEntity shotOf(double speed) {
		assertEquals(1, world.entities.size());
		AbstractArrowEntity shot = (AbstractArrowEntity) world.entities.get(0);
		assertSame(player, shot.func_234616_v_());
		Vector3d motion = shot.func_213322_ci();
		assertEquals(-speed, motion.field_72450_a, 1e-9);
		assertEquals(0, motion.field_72448_b, 1e-9);
		assertEquals(0, motion.field_72449_c, 1e-9);
		assertEquals(1, shot.knockbackStrength);
		assertTrue(shot.func_174814_R());
		return shot;
	}

	@Test
	void firingTheBowShootsOneCloudArrowAlongTheLook() throws Exception {
		ItemStack arrows = new ItemStack(CloudArrowItem.block, 5);
		// Ammunition sits in slot 0 of field_184439_c rather than the main list, so the bow must
		// find it there.
		player.field_71071_by.field_184439_c.set(0, arrows);
		player.field_70177_z = 90;
		ItemStack bow = fire(CloudBowItem.block);
		AbstractArrowEntity shot = shotOf(2);
		assertSame(CloudBowItem.arrow, shot.func_200600_R());
		assertEquals(4.5, shot.func_70242_d());
		assertTrue(shot.func_70241_g());
		// One shot costs the bow one point of damage and one of the five arrows.
		assertEquals(1, bow.func_77952_i());
		assertEquals(4, arrows.func_190916_E());
		assertSame(CloudArrowItem.block, ((IRendersAsItem) shot).func_184543_l().func_77973_b());

		// Rebuilding from the spawn packet on a World(true) must give the bow's custom entity
		// class with its arrow type.
		FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) shot.func_213297_N();
		Entity rebuilt = packet.type.customClientSpawn(packet, new World(true));
		assertTrue(rebuilt instanceof CloudBowItem.ArrowCustomEntity);
		assertSame(CloudBowItem.arrow, rebuilt.func_200600_R());
	}

	@Test
	void firingTheStaffShootsFrozenCloudThatIsPickedUpAgain() {
		player.field_71071_by.field_184439_c.set(0, new ItemStack(FrozenCloudItem.block, 5));
		player.field_70177_z = 90;
		fire(CloudStaffItem.block);
		AbstractArrowEntity shot = shotOf(4);
		assertSame(CloudStaffItem.arrow, shot.func_200600_R());
		assertEquals(2, shot.func_70242_d());
		assertFalse(shot.func_70241_g());
		ServerPlayerEntity picker = new ServerPlayerEntity(world);
		// Marks the shot as landed, so the collision below hands its ammunition to picker as one
		// frozen cloud in slot 0.
		shot.field_70254_i = true;
		shot.func_70100_b_(picker);
		assertSame(FrozenCloudItem.block, picker.field_71071_by.field_70462_a.get(0).func_77973_b());
		assertEquals(1, picker.field_71071_by.field_70462_a.get(0).func_190916_E());
	}

	@Test
	void aLandedShotIsRemovedAndAHitLeavesNoArrowStuck() throws Exception {
		// The hit method is protected and is reached by reflection; after the hit, the player's
		// stuck-arrow count must stay 0.
		Method hit = AbstractArrowEntity.class.getDeclaredMethod("func_184548_a", LivingEntity.class);
		hit.setAccessible(true);
		for (Entity shot : new Entity[]{CloudBowItem.arrow.func_200721_a(world), CloudStaffItem.arrow.func_200721_a(world)}) {
			hit.invoke(shot, player);
			assertEquals(0, player.func_85035_bI());
			// Before landing a tick leaves the shot alive; once field_70254_i is set, the next
			// tick removes it.
			shot.func_70071_h_();
			assertFalse(shot.field_70128_L);
			((AbstractArrowEntity) shot).field_70254_i = true;
			shot.func_70071_h_();
			assertTrue(shot.field_70128_L);
		}
	}

	@Test
	void ammunitionComesFromTheInventoryAndOnlyACreativePlayerFiresWithout() {
		Item[][] weapons = {{CloudBowItem.block, CloudArrowItem.block}, {CloudStaffItem.block, FrozenCloudItem.block}};
		for (Item[] weapon : weapons) {
			world.entities.clear();
			// Creative mode is reset on each pass because the second weapon's pass reuses the
			// player from the first.
			player.field_71075_bZ.field_75098_d = false;
			ItemStack last = new ItemStack(weapon[1]);
			player.field_71071_by.field_70462_a.set(7, last);
			fire(weapon[0]);
			assertEquals(1, world.entities.size());
			// The single ammunition in slot 7 is spent, leaving the shared empty stack in its
			// place.
			assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(7));

			fire(weapon[0]);
			assertEquals(1, world.entities.size());

			player.field_71075_bZ.field_75098_d = true;
			fire(weapon[0]);
			assertEquals(2, world.entities.size());
			// A creative shot spawns without ammunition, and only a creative player can pick it
			// up.
			assertSame(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, ((AbstractArrowEntity) world.entities.get(1)).field_70251_a);

			ServerPlayerEntity client = new ServerPlayerEntity(new World(true));
			client.field_71075_bZ.field_75098_d = true;
			// Releasing in a World(true) spawns nothing, even for a creative player.
			weapon[0].func_77615_a(new ItemStack(weapon[0]), client.field_70170_p, client, 71990);
			assertTrue(client.field_70170_p.entities.isEmpty());
		}
	}

	@Test
	void anAimedShotHeadsForTheTarget() {
		ServerPlayerEntity target = new ServerPlayerEntity(world);
		// The target stands at x 10 while the player stays at the origin, so a shot aimed at it
		// must move toward positive x.
		target.func_70107_b(10, 0, 0);
		AbstractArrowEntity[] shots = {CloudBowItem.shoot(player, target), CloudStaffItem.shoot(player, target)};
		assertEquals(2, world.entities.size());
		for (AbstractArrowEntity shot : shots) {
			assertSame(player, shot.func_234616_v_());
			assertTrue(world.entities.contains(shot));
			assertTrue(shot.func_213322_ci().field_72450_a > 0);
		}
	}
}
