package allalor.itemgroup;

import allalor.CloudModModElements;
import allalor.item.CondensedCloudItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Creates the creative tab every item of the mod is placed in; its icon is condensed cloud.
 */
@CloudModModElements.ModElement.Tag
public class TABItemGroup extends CloudModModElements.ModElement {
	/**
	 * Null until initElements runs; item suppliers read it only when the item registry event
	 * fires.
	 */
	public static ItemGroup tab;

	public TABItemGroup(CloudModModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The holder is read at each call, not when the tab is built, so the icon follows
				// registration.
				return new ItemStack(CondensedCloudItem.block, 1);
			}
		};
	}
}
