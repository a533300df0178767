/*
 * Element with sort id 26 that adds a supplier for an item registered as frozen_cloud, in the
 * mod's tab, with 64.
 */
package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers a plain item stacking to 64: the ammunition of the cloud staff.
 */
@CloudModModElements.ModElement.Tag
public class FrozenCloudItem extends CloudModModElements.ModElement {
	@ObjectHolder("cloud_mod:frozen_cloud")
	public static final Item block = null;

	public FrozenCloudItem(CloudModModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		// TABItemGroup.tab is read only when the registry event calls this supplier, after
		// TABItemGroup's initElements has set it.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TABItemGroup.tab).func_200917_a(64)).setRegistryName("frozen_cloud"));
	}
}
