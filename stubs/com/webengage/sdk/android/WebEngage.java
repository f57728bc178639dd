// Stand-in for the WebEngage SDK (not served): user, analytics and push hooks; nothing leaves the device and no push arrives.
package com.webengage.sdk.android;

import android.util.Log;

import com.webengage.sdk.android.callbacks.CustomPushRender;
import com.webengage.sdk.android.callbacks.CustomPushRerender;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();

    private final User user = new User();
    private final Analytics analytics = new Analytics();

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public User user() {
        return user;
    }

    public Analytics analytics() {
        return analytics;
    }

    public void setRegistrationID(String registrationId) {
        Log.d("WebEngage", "registration id " + registrationId);
    }

    public static void registerCustomPushRenderCallback(CustomPushRender callback) {
    }

    public static void registerCustomPushRerenderCallback(CustomPushRerender callback) {
    }

    public static void registerPushNotificationCallback(PushNotificationCallbacks callbacks) {
    }
}
