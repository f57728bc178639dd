/*
 * Always writes at error level; nothing here can silence it.
 */
package wd.rapr.lib.utils;

import android.util.Log;

public class CustomLog {

    public static void logE(String tag, String message) {
        Log.e(tag, message);
    }
}
