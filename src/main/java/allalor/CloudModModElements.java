/*
 * Finds every class marked with ModElement.Tag in Forge's scan data and builds each one with this
 * collection. It then sorts the instances by sort id and calls each one's initElements, which adds
 * suppliers to items and entities. CloudModMod reads those lists at its registry events and calls
 * init on the sorted elements at common setup, so this constructor must finish before those events
 * arrive.
 */
package allalor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

/**
 * Creates every class tagged as an element of the mod and collects the items and entity types
 * they supply.
 */
public class CloudModModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	final List<ModElement> elements = new ArrayList<>();

	public CloudModModElements() throws ReflectiveOperationException {
		for (ModFileScanData scanData : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
				if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
					// A tagged class needs a public constructor taking CloudModModElements and
					// must extend ModElement; otherwise loading or the cast below throws and
					// construction fails.
					Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
					elements.add((ModElement) clazz.getConstructor(CloudModModElements.class).newInstance(this));
				}
			}
		}
		// Elements initialise in the order of their sort ids.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		// Runs after sorting, so TABItemGroup (sort id 1) sets its tab before CloudArrowItem (24);
		// List.sort is stable, so equal ids keep scan order.
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final CloudModModElements elements;
		protected final int sortid;

		public ModElement(CloudModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}
	}
}
