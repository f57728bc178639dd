// Stand-in for the mireTix push SDK's missing classes (the SDK is not published): helpers of the notification code.
package com.miretix;

import android.content.Context;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Util {
    private Util() {
    }

    /** Logs an SDK error the first time it happens in a given method. */
    public static void handleExceptionOnce(Context context, String message, String methodName, String className) {
        PreferenceUtil prefs = PreferenceUtil.getInstance(context);
        String key = "exception_" + className + "_" + methodName;
        if (prefs.getStringData(key).isEmpty()) {
            prefs.setStringData(key, getTime());
            setException(context, message, methodName, className);
        }
    }

    public static void setException(Context context, String message, String methodName, String className) {
        Lg.e("mireTix", className + "." + methodName + ": " + message);
    }

    /** The app's raw resource of that name (an extension is dropped), e.g. "chime.mp3" -> res/raw/chime. */
    public static Uri getSoundUri(Context context, String soundName) {
        int dot = soundName.lastIndexOf('.');
        String name = dot > 0 ? soundName.substring(0, dot) : soundName;
        return Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + name);
    }

    /** Today's date, yyyy-MM-dd. */
    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** "0,250,250,250" -> {0, 250, 250, 250}; null when the text is not such a list. */
    public static long[] parseVibrationPattern(String pattern) {
        try {
            String[] parts = pattern.split(",");
            long[] result = new long[parts.length];
            for (int i = 0; i < parts.length; i++) result[i] = Long.parseLong(parts[i].trim());
            return result;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
