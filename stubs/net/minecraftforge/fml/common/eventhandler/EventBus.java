// Stand-in for the host (Forge 1.12.2): hands each posted event to the handlers registered for its type, in registration order.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object[]> handlers = new ArrayList<>();

	/** A class registers its static handlers; an object its instance handlers. */
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method m : type.getMethods()) {
			// Methods with the wrong parameters are skipped silently here, where Forge throws.
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1
					&& Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				handlers.add(new Object[] {isClass ? null : target, m});
		}
	}

	/** Answers whether the event was cancelled. */
	public boolean post(Event event) {
		// Handlers run in registration order, and a cancellation stops all later ones; Forge sorts
		// handlers by priority and still calls those marked receiveCanceled.
		for (Object[] h : new ArrayList<>(handlers)) {
			Method m = (Method) h[1];
			if (!m.getParameterTypes()[0].isInstance(event) || !genericMatches(m, event))
				continue;
			try {
				m.invoke(h[0], event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
			if (event.isCanceled())
				return true;
		}
		return event.isCanceled();
	}

	private static boolean genericMatches(Method m, Event event) {
		if (!(event instanceof GenericEvent))
			return true;
		Type param = m.getGenericParameterTypes()[0];
		if (!(param instanceof ParameterizedType))
			return true;
		Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
		return arg == ((GenericEvent<?>) event).getGenericType();
	}
}
