package wd.rapr.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The tracker's own preferences file, used by Recorder to buffer unsent messages.
 */
public class SaveSharedPref {

    private static final String PREF_NAME = "rapr_pref";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * "" when the key is absent.
     */
    public static String getData(Context context, String key) {
        return getPref(context).getString(key, "");
    }

    /**
     * 0 when the key is absent.
     */
    public static int getIntData(Context context, String key) {
        return getPref(context).getInt(key, 0);
    }

    public static void saveData(Context context, String key, String value) {
        getPref(context).edit().putString(key, value).apply();
    }

    public static void saveData(Context context, String key, int value) {
        getPref(context).edit().putInt(key, value).apply();
    }
}
