// Replacement for the App Inventor component runtime's class of this name, written for this app (stubs/).
package com.google.appinventor.components.runtime;

/**
 * Anything that can be placed on a screen and raise events: the screen itself and what it holds.
 */
public interface Component {
}
