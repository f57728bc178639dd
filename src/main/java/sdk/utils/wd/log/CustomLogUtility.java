/*
 * Gates every android.util.Log call on one process-wide static flag, read at call time, so a call
 * to enableLogs from any class takes effect for the very next logD, logW or logE.
 */
package sdk.utils.wd.log;

import android.util.Log;

/**
 * android.util.Log that writes only while logs are enabled (off until enableLogs(true)).
 */
public class CustomLogUtility {

    private static boolean sLogsEnabled = false;

    public static void enableLogs(boolean enable) {
        sLogsEnabled = enable;
    }

    public static void logD(String tag, String message) {
        if (sLogsEnabled) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void logW(String tag, String message) {
        if (sLogsEnabled) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public static void logE(String tag, String message) {
        if (sLogsEnabled) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
