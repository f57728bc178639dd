// Stand-in for the WebEngage SDK (not served): user, analytics and push hooks; nothing leaves the device, a push comes in through receive().
package com.webengage.sdk.android;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.webengage.sdk.android.actions.render.CallToAction;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.CustomPushRender;
import com.webengage.sdk.android.callbacks.CustomPushRerender;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    static Context appContext;
    private static CustomPushRender customPushRender;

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

    /**
     * A push as the push service hands it over (its data): "id" the variation id, "deeplink" what a tap opens, "cta"
     * the button labels separated by commas; all of it is the push's custom data. The app's renderer draws it.
     */
    public void receive(Map<String, String> data) {
        Bundle custom = new Bundle();
        for (Map.Entry<String, String> e : data.entrySet()) custom.putString(e.getKey(), e.getValue());
        List<CallToAction> actions = new ArrayList<>();
        String cta = data.get("cta");
        if (cta != null) for (String text : cta.split(",")) if (!text.trim().isEmpty()) actions.add(new CallToAction(text.trim(), null));
        PushNotificationData push = new PushNotificationData(String.valueOf(data.get("id")), custom,
                new CallToAction(null, data.get("deeplink")), actions);
        boolean shown = appContext != null && customPushRender != null && customPushRender.onRender(appContext, push);
        Log.d("WebEngage", "push " + push.getVariationId() + (shown ? " rendered by the app" : " not shown"));
    }

    public static void registerCustomPushRenderCallback(CustomPushRender callback) {
        customPushRender = callback;
    }

    public static void registerCustomPushRerenderCallback(CustomPushRerender callback) {
    }

    public static void registerPushNotificationCallback(PushNotificationCallbacks callbacks) {
    }
}
