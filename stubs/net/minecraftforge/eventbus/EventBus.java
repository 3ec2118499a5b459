// Stand-in for Forge's event bus: posting an event calls the listeners and the @SubscribeEvent methods that take it.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                listeners.add(event -> {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        }
    }

    /** Such a listener takes every event posted. */
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add((Consumer<Object>) listener);
    }

    public void post(Object event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
