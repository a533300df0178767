/*
 * Element with sort id 24 that adds a supplier for an item registered as cloud_arrow, built with
 * TABItemGroup.tab and 64.
 */
package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers a plain item stacking to 64: the ammunition of the cloud bow.
 */
@CloudModModElements.ModElement.Tag
public class CloudArrowItem extends CloudModModElements.ModElement {
	/**
	 * Null until Forge fills it with the item registered under this name, so it cannot be read
	 * during initElements.
	 */
	@ObjectHolder("cloud_mod:cloud_arrow")
	public static final Item block = null;

	public CloudArrowItem(CloudModModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TABItemGroup.tab).func_200917_a(64)).setRegistryName("cloud_arrow"));
	}
}
