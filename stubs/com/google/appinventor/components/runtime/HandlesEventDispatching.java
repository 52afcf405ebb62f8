// Replacement for the App Inventor component runtime's class of this name, written for this app (stubs/).
package com.google.appinventor.components.runtime;

/**
 * A screen that EventDispatcher hands events to.
 */
public interface HandlesEventDispatching {
    /** Runs the handler for the event when this screen holds that component under that name; true when it ran. */
    boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args);
}
