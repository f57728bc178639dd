package sdk.utils.wd.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The app's key-value store: one private preferences file, typed values, objects and string
 * lists kept as JSON (Gson). Writes are applied asynchronously.
 */
public class SharedPreferenceManager {

    private static final String PREFERENCE_FILE = "wd_shared_preferences";

    private static SharedPreferenceManager instance;

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    private SharedPreferenceManager(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    /**
     * The context is used only on the first call, so later callers may pass any context.
     */
    public static synchronized SharedPreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferenceManager(context);
        }
        return instance;
    }

    public void saveString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public void saveInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public void saveLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    public void putObject(String key, Object object) {
        mPreferences.edit().putString(key, mGson.toJson(object)).apply();
    }

    /**
     * null when the key is absent or its JSON does not fit the class.
     */
    public <T> T getObject(String key, Class<T> classOfT) {
        String json = mPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return mGson.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public void saveStringArray(ArrayList<String> list, String key) {
        mPreferences.edit().putString(key, mGson.toJson(list)).apply();
    }

    /**
     * The stored list in its order, or null when the key is absent.
     */
    public ArrayList<String> getStringArray(String key) {
        String json = mPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        return mGson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void clearDataWithKey(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public boolean exists(String key) {
        return mPreferences.contains(key);
    }

    public boolean contains(String key) {
        return mPreferences.contains(key);
    }
}
