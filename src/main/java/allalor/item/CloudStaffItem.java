/*
 * Registers a held-and-released staff item and the projectile it fires, plus two helpers that
 * launch that projectile. initElements queues suppliers for ItemRanged and the ArrowCustomEntity
 * type, and the @ObjectHolder fields expose the registered objects to the rest of the class.
 * Releasing the staff on the server fires one projectile through the six-argument shoot. That shot
 * spends a FrozenCloudItem.block unless the player's field_75098_d flag is set. The two-entity
 * shoot aims at a target instead, and the client-only init registers a sprite renderer that draws
 * the projectile as the stack from ArrowCustomEntity.func_184543_l.
 */
package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CloudModModElements.ModElement.Tag
public class CloudStaffItem extends CloudModModElements.ModElement {
	/**
	 * Forge fills these null finals with the registered item and entity type once registration
	 * runs, so they read as null before that and must not be used earlier.
	 */
	@ObjectHolder("cloud_mod:cloud_staff")
	public static final Item block = null;
	@ObjectHolder("cloud_mod:entitybulletcloud_staff")
	public static final EntityType arrow = null;
	public CloudStaffItem(CloudModModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		// Suppliers rather than instances are queued, so the item and the entity type are only
		// built when registration asks for them.
		elements.items.add(() -> new ItemRanged());
		// The projectile type gets tracking range 64, update interval 1 with velocity updates, the
		// packet constructor as its client factory, and size 0.5f by 0.5f; the name given to
		// func_206830_a matches the registry name.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new,
				EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new)
						.func_220321_a(0.5f, 0.5f)
						.func_206830_a("entitybulletcloud_staff")
						.setRegistryName("entitybulletcloud_staff"));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Reads the `arrow` holder, so this must run after registration has filled it;
		// SpriteRenderer draws whatever stack the entity returns through IRendersAsItem.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TABItemGroup.tab).func_200918_c(3500));
			setRegistryName("cloud_staff");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts the hold on this hand instead of acting at once; the shot only happens in
			// func_77615_a when the hold ends, and returning SUCCESS with the same held stack
			// leaves the slot unchanged.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Magic Cloud Staff"));
		}
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BLOCK;
		}

		/**
		 * 72000 ticks is one hour at 20 ticks per second, so the hold is effectively open-ended;
		 * func_77615_a never reads timeLeft, so any hold length gives the same fixed shot.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only when field_72995_K is false and the user is a ServerPlayerEntity; any
			// other living user gets no shot.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The first lookup goes through ShootableItem.func_220005_a with a predicate
				// matching FrozenCloudItem.block. When that returns the shared empty stack, the
				// loop scans the main inventory list field_70462_a from index 0 and keeps the
				// first matching stack.
				ItemStack stack = ShootableItem
						.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(FrozenCloudItem.block, 1).func_77973_b());
				if (stack == ItemStack.field_190927_a)
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null
								&& teststack.func_77973_b() == new ItemStack(FrozenCloudItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				// Fires if the field_75098_d flag is set, the same flag that selects CREATIVE_ONLY
				// pickup below, or if ammunition was found; otherwise releasing does nothing.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Fixed shot values: power 2, which becomes launch speed 4 inside shoot,
					// damage 2 and knockback 1. The item's random field_77697_d feeds the sound
					// pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2.0f, 2, 1);
					// Charges the staff 1 through func_222118_a; the lambda gets the player and
					// calls func_213334_d with the active hand.
					itemstack.func_222118_a(1, entity, (p) -> p.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// With the flag set, no ammunition is touched and the projectile's pickup
						// status is CREATIVE_ONLY.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Branches on whether a fresh FrozenCloudItem stack reports func_77984_f.
						// In this branch a unit is used up only when func_96631_a(1, ...) returns
						// true; then the count drops by one and the damage resets to 0 for the
						// next unit.
						if (new ItemStack(FrozenCloudItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							// Otherwise every shot takes one from the count, and an emptied stack
							// is taken out of the inventory through func_184437_d.
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
			}
		}
	}
	/**
	 * With _interface, Forge strips only IRendersAsItem on the dedicated server, so the entity
	 * class itself still loads on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side construction from the spawn packet ignores the packet and takes its type
		 * from the `arrow` holder.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}
		/**
		 * Sends Forge's spawn packet so the client builds the entity through the custom client
		 * factory set in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		/**
		 * A new one-item FrozenCloudItem stack per call, which is what SpriteRenderer draws.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(FrozenCloudItem.block, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(FrozenCloudItem.block, 1);
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the parent's hit handling, lowers the hit entity's func_85035_bI value by one
			// through func_85034_r.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			// After the parent update, the projectile removes itself on the first tick that
			// field_70254_i is true, so it does not stay where it stopped.
			super.func_70071_h_();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	/**
	 * Launches along the shooter's look vector func_70040_Z at speed power * 2 with spread 0, sets
	 * the given damage and knockback, spawns the projectile and plays the ghast shot sound at the
	 * shooter's position.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// Flag false here so the projectile is not critical.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 for r in [0, 1); with power 2 it falls between
		// about 1.67 and 2.0.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.ghast.shoot")), SoundCategory.PLAYERS, 1, 1.0F / (random.nextFloat() * 0.5F + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aims from entity toward target with a fixed speed of 4 and spread of 12, damage 2 and
	 * knockback 1, and plays the sound at a pitch that has no power term.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is the target's y plus func_70047_e minus 1.1.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1D;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part adds 0.2 times the horizontal distance to lift the shot over range.
		// For example, dx 6 and dz 8 give distance 10, which adds 2.0 to the height difference.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, 4, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(2);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch 1 / (r * 0.5 + 1) lies in about (0.67, 1], drawn from a new Random on every call.
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.ghast.shoot")), SoundCategory.PLAYERS, 1, 1.0F / (new Random().nextFloat() * 0.5F + 1));
		return entityarrow;
	}
}
