// Plain stand-in for the App Inventor runtime's link to the live-development companion, which is
// not rebuilt here (stubs/): errors meant for the companion go to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(final String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
