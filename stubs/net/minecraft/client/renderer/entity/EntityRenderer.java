// Stand-in for Minecraft's entity renderer base class.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	/**
	 * Ignored here; Minecraft's renderer keeps the manager.
	 */
	protected EntityRenderer(EntityRendererManager renderManager) {
	}
}
