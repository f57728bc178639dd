// Stand-in for the WebEngage SDK (not served): the contents of one push notification.
package com.webengage.sdk.android.actions.render;

import android.os.Bundle;

import java.util.List;

public class PushNotificationData {
    private final String variationId;
    private final Bundle customData;
    private final CallToAction primeCallToAction;
    private final List<CallToAction> actions;

    public PushNotificationData(String variationId, Bundle customData, CallToAction primeCallToAction,
                                List<CallToAction> actions) {
        this.variationId = variationId;
        this.customData = customData;
        this.primeCallToAction = primeCallToAction;
        this.actions = actions;
    }

    public String getVariationId() {
        return variationId;
    }

    public Bundle getCustomData() {
        return customData;
    }

    public CallToAction getPrimeCallToAction() {
        return primeCallToAction;
    }

    public List<CallToAction> getActions() {
        return actions;
    }
}
