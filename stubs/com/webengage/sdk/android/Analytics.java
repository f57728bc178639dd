// Stand-in for the WebEngage SDK (not served): events and screens go to the log.
package com.webengage.sdk.android;

import android.util.Log;

import java.util.Map;

public class Analytics {
    private static final String TAG = "WebEngage";

    Analytics() {
    }

    public void track(String eventName, Map<String, Object> attributes) {
        Log.d(TAG, "event " + eventName + " " + attributes);
    }

    public void screenNavigated(String screenName, Map<String, Object> data) {
        Log.d(TAG, "screen " + screenName + " " + data);
    }
}
