// Stand-in for Minecraft's item renderer: draws nothing here.
package net.minecraft.client.renderer;

/**
 * Has no methods here, unlike Minecraft's, which draws item stacks.
 */
public class ItemRenderer {
}
