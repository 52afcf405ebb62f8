// Replacement for the App Inventor component runtime's class of this name, written for this app (stubs/).
package com.google.appinventor.components.runtime;

/**
 * What components are created in: the screen or an arrangement. A component shows inside it.
 */
public interface ComponentContainer {
    Form $form();

    void $add(VisibleComponent component);
}
