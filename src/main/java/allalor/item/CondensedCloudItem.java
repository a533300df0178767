package allalor.item;

import allalor.CloudModModElements;
import allalor.itemgroup.TABItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers a plain item stacking to 64: the ingredient of the cloud gear and the repair material of the tools and armor.
 */
@CloudModModElements.ModElement.Tag
public class CondensedCloudItem extends CloudModModElements.ModElement {
	/**
	 * The creative tab's icon reads this holder, so the icon shows this item only after
	 * registration fills it.
	 */
	@ObjectHolder("cloud_mod:condensed_cloud")
	public static final Item block = null;

	public CondensedCloudItem(CloudModModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TABItemGroup.tab).func_200917_a(64)).setRegistryName("condensed_cloud"));
	}
}
