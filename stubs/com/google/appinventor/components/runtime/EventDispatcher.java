// Replacement for the App Inventor component runtime's class of this name, written for this app (stubs/).
package com.google.appinventor.components.runtime;

import java.util.ArrayList;

/**
 * Hands the events that components raise to the screens registered for them.
 */
public class EventDispatcher {
    /** Registrations as (screen, component name, event name). */
    private static final ArrayList<Object[]> registrations = new ArrayList<>();

    public static synchronized void registerEventForDelegation(final HandlesEventDispatching form, final String componentName, final String eventName) {
        if (find(form, componentName, eventName) < 0) {
            registrations.add(new Object[] { form, componentName, eventName });
        }
    }

    public static synchronized void unregisterEventForDelegation(final HandlesEventDispatching form, final String componentName, final String eventName) {
        final int index = find(form, componentName, eventName);
        if (index >= 0) {
            registrations.remove(index);
        }
    }

    private static int find(final HandlesEventDispatching form, final String componentName, final String eventName) {
        for (int i = 0; i < registrations.size(); i++) {
            final Object[] registration = registrations.get(i);
            if (registration[0] == form && registration[1].equals(componentName) && registration[2].equals(eventName)) {
                return i;
            }
        }
        return -1;
    }

    /** The name a handler is bound under: url and Click give url$Click. */
    public static String makeFullEventName(final String componentName, final String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Raises an event of a component: it is offered to each screen registered for that event under
     * some component name, and each screen decides whether that name holds this component. True
     * when a handler ran.
     */
    public static boolean dispatchEvent(final Component component, final String eventName, final Object... args) {
        final ArrayList<Object[]> offers;
        synchronized (EventDispatcher.class) {
            offers = new ArrayList<>(registrations);
        }
        boolean handled = false;
        for (final Object[] registration : offers) {
            if (registration[2].equals(eventName)) {
                handled |= ((HandlesEventDispatching)registration[0]).dispatchEvent(component, (String)registration[1], eventName, args);
            }
        }
        return handled;
    }
}
