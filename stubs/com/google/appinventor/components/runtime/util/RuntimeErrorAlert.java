// Replacement for the App Inventor component runtime's class of this name, written for this app (stubs/).
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows a runtime error to the user.
 */
public class RuntimeErrorAlert {
    /** A dialog with that title and message, whose one button ends the screen. */
    public static void alert(final Activity screen, final String message, final String title, final String buttonText) {
        new AlertDialog.Builder(screen).setTitle(title).setMessage(message).setCancelable(false)
            .setNeutralButton(buttonText, (dialog, which) -> screen.finish()).show();
    }
}
