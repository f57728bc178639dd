// Stand-in for the WebEngage SDK (not served): the current user; login and attributes go to the log.
package com.webengage.sdk.android;

import android.util.Log;

import java.util.List;

public class User {
    private static final String TAG = "WebEngage";

    User() {
    }

    public void login(String userId) {
        Log.d(TAG, "login " + userId);
    }

    public void setAttribute(String key, String value) {
        Log.d(TAG, "attribute " + key + "=" + value);
    }

    public void setAttribute(String key, List<?> values) {
        Log.d(TAG, "attribute " + key + "=" + values);
    }
}
