// Stand-in for the mireTix push SDK's missing classes (the SDK is not published): the SDK's private preferences.
package com.miretix;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    private static PreferenceUtil instance;

    private final SharedPreferences prefs;

    private PreferenceUtil(Context context) {
        prefs = context.getSharedPreferences("miretix_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtil getInstance(Context context) {
        if (instance == null) instance = new PreferenceUtil(context.getApplicationContext());
        return instance;
    }

    /** Null when no sound is stored under the key. */
    public String getSoundName(String key) {
        return prefs.getString(key, null);
    }

    /** Empty when nothing is stored under the key. */
    public String getStringData(String key) {
        return prefs.getString(key, "");
    }

    public void setStringData(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
