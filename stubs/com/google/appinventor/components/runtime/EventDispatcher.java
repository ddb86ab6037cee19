package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for App Inventor's EventDispatcher: a screen registers the events it handles under a
 * component name; a component's event is offered to each such registration.
 */
public final class EventDispatcher {
    /** For each delegate, the names of the components registered under each event name. */
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new HashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        registry.computeIfAbsent(delegate, d -> new HashMap<>()).computeIfAbsent(eventName, e -> new HashSet<>()).add(componentName);
    }

    /** Offers the event to each registration of its name, then its generic form; true when handled. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (Map.Entry<HandlesEventDispatching, Map<String, Set<String>>> entry : registry.entrySet()) {
            for (String componentName : entry.getValue().getOrDefault(eventName, Set.of())) {
                handled |= entry.getKey().dispatchEvent(component, componentName, eventName, args);
            }
            entry.getKey().dispatchGenericEvent(component, eventName, !handled, args);
        }
        return handled;
    }
}
