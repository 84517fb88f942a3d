// Stand-in for Forge 47.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public interface IEventBus {
	void register(Object target);
	void post(Event event);

	class Bus implements IEventBus {
		final List<Method> listeners = new ArrayList<>();

		public void register(Object target) {
			for (Method method : ((Class<?>) target).getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class))
					listeners.add(method);
		}

		/**
		 * Ignores generic filters and priorities, which Forge's bus applies.
		 */
		public void post(Event event) {
			for (Method method : listeners)
				if (method.getParameterTypes()[0].isInstance(event))
					try {
						method.invoke(null, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e.getCause());
					}
		}
	}
}
