package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Forge 1.8.9's EventBus, written from the mod's callers; not the real class.
 */
public class EventBus {
    private final List<Object> registered = new ArrayList<Object>();
    private final List<Object> targets = new ArrayList<Object>();
    private final List<Method> methods = new ArrayList<Method>();

    /** Registers every public @SubscribeEvent method taking one Event; an object already registered is ignored. */
    public void register(Object target) {
        if (registered.contains(target)) {
            return;
        }
        registered.add(target);
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.isAnnotationPresent(SubscribeEvent.class) && params.length == 1
                    && Event.class.isAssignableFrom(params[0])) {
                method.setAccessible(true); // listeners may be declared in non-public classes
                targets.add(target);
                methods.add(method);
            }
        }
    }

    /** Calls each listener whose parameter type fits the event, skipping the rest once canceled; returns whether it was canceled. */
    public boolean post(Event event) {
        for (int i = 0; i < methods.size(); i++) {
            Method method = methods.get(i);
            if (!method.getParameterTypes()[0].isInstance(event) || event.isCanceled()) {
                continue;
            }
            try {
                method.invoke(targets.get(i), event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    /** The objects registered on this bus, in order (stand-in accessor). */
    public List<Object> getRegistered() {
        return registered;
    }
}
