// Stand-in for the WebEngage SDK (not served): intents a push notification fires on click and on dismiss.
package com.webengage.sdk.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.webengage.sdk.android.actions.render.CallToAction;
import com.webengage.sdk.android.actions.render.PushNotificationData;

public final class PendingIntentFactory {
    private PendingIntentFactory() {
    }

    /** Dismissing tells the app nothing here: a broadcast no one receives. */
    public static PendingIntent constructPushDeletePendingIntent(Context context, PushNotificationData data) {
        Intent intent = new Intent("com.webengage.sdk.android.PUSH_DELETED").setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, data.getVariationId().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** A click opens the action's deep link in this app. */
    public static PendingIntent constructPushClickPendingIntent(Context context, PushNotificationData data,
                                                                CallToAction cta, boolean autoCancel) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (cta != null && cta.getAction() != null) intent.setData(Uri.parse(cta.getAction()));
        return PendingIntent.getActivity(context, data.getVariationId().hashCode() + 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
