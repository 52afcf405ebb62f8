// Replacement for the App Inventor component runtime's class of this name, written for this app (stubs/).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/**
 * A component shown by an Android view inside its container.
 */
public abstract class VisibleComponent implements Component {
    public abstract View getView();

    /** A size in pixels, or -1 for automatic and -2 for filling the parent, as Android layout size. */
    static int layoutSize(final int size) {
        return (size == -1) ? ViewGroup.LayoutParams.WRAP_CONTENT : (size == -2) ? ViewGroup.LayoutParams.MATCH_PARENT : size;
    }
}
