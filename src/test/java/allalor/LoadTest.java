/*
 * Loads the mod once and checks the result. Every item and entity key must lie under cloud_mod,
 * every item must sit in the mod's tab with condensed cloud as its icon, and every ObjectHolder
 * field in the compiled allalor classes must be filled. Both arrow entity types must have a sprite
 * renderer.
 */
package allalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import allalor.item.CloudBowItem;
import allalor.item.CloudStaffItem;
import allalor.item.CondensedCloudItem;
import allalor.itemgroup.TABItemGroup;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void loadingRegistersTheModAndFillsItsHolders() throws Exception {
		StandInLoader.load();
		assertEquals(18, ForgeRegistries.ITEMS.getKeys().size());
		assertEquals(2, ForgeRegistries.ENTITIES.getKeys().size());
		for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys()) {
			assertTrue(key.toString().startsWith("cloud_mod:"), key.toString());
			assertSame(TABItemGroup.tab, ForgeRegistries.ITEMS.getValue(key).func_77640_w(), key.toString());
		}
		ForgeRegistries.ENTITIES.getKeys().forEach(key -> assertTrue(key.toString().startsWith("cloud_mod:"), key.toString()));
		assertSame(CondensedCloudItem.block, TABItemGroup.tab.func_78016_d().func_77973_b());
		// Resolves the location the compiled mod classes load from, so the walk below can read
		// their .class files.
		Path root = Paths.get(CloudModMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		int holders = 0;
		try (Stream<Path> files = Files.walk(root.resolve("allalor"))) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
				// Turns a path such as allalor/item/CloudArrowItem.class, relative to root, into
				// the class name allalor.item.CloudArrowItem.
				for (Field field : Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.')).getDeclaredFields()) {
					if (field.isAnnotationPresent(ObjectHolder.class)) {
						// get(null) reads the static field; a holder Forge left null fails with
						// the field's name as message.
						assertNotNull(field.get(null), field.toString());
						holders++;
					}
				}
			}
		}
		// The count makes sure no holder was skipped: the walk must find exactly 20 annotated
		// fields.
		assertEquals(20, holders);
		for (EntityType<?> type : new EntityType<?>[]{CloudBowItem.arrow, CloudStaffItem.arrow})
			assertTrue(RenderingRegistry.factoryFor(type).createRenderFor(new EntityRendererManager()) instanceof SpriteRenderer);
	}
}
