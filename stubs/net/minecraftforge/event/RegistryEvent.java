// Stand-in for Forge's registry events.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent {
	public static class Register<T extends ForgeRegistryEntry<T>> extends Event {
		private final Class<?> kind;
		private final IForgeRegistry<T> registry;

		public Register(Class<?> kind, IForgeRegistry<T> registry) {
			this.kind = kind;
			this.registry = registry;
		}

		public Class<?> getGenericType() {
			return kind;
		}

		public IForgeRegistry<T> getRegistry() {
			return registry;
		}
	}
}
