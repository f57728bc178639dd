// Stand-in for the mireTix push SDK's missing classes (the SDK is not published): keeps and shows the notifications it is handed and serves them as the feed.
package com.miretix;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

public class mireTix {
    public static Context appContext;

    private static final int PAGE_SIZE = 10;
    private static final int MAX_KEPT = 100;
    private static final String FEED_KEY = "notification_feed";

    private static NotificationHelperListener notificationHelperListener;
    private static TokenReceivedListener tokenReceivedListener;
    private static int feedPage;

    public static Builder initialize(Context context) {
        appContext = context.getApplicationContext();
        return new Builder();
    }

    /** No permission prompt here: whether notifications show is up to the host's settings. */
    public static void promptForPushNotifications() {
    }

    /**
     * Takes one push (its data, see Payload.from): keeps it for the feed, tells the listener and
     * shows it. A tap opens its landing URL.
     */
    public static synchronized void handleNotification(Context context, Map<String, String> data) {
        Payload payload = Payload.from(data, System.currentTimeMillis());
        PreferenceUtil prefs = PreferenceUtil.getInstance(context);
        try {
            JSONObject item = new JSONObject()
                    .put("time_stamp", String.valueOf(payload.timeStamp))
                    .put("banner_image", payload.bannerImage)
                    .put("title", payload.title)
                    .put("message", payload.message)
                    .put("landing_url", payload.landingUrl);
            String stored = prefs.getStringData(FEED_KEY);
            JSONArray old = stored.isEmpty() ? new JSONArray() : new JSONArray(stored);
            JSONArray feed = new JSONArray().put(item);
            for (int i = 0; i < old.length() && feed.length() < MAX_KEPT; i++) feed.put(old.get(i));
            prefs.setStringData(FEED_KEY, feed.toString());
        } catch (JSONException e) {
            Util.handleExceptionOnce(context, e.toString(), "handleNotification()", "mireTix");
        }
        if (notificationHelperListener != null) notificationHelperListener.onNotificationReceived(payload);
        show(context, payload);
    }

    private static void show(Context context, Payload payload) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = mireTixNotificationChannelHandler.createNotificationChannel(context, manager, payload);
        if (channelId == null || channelId.isEmpty()) return;
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(payload.title)
                .setContentText(payload.message)
                .setAutoCancel(true);
        if (payload.landingUrl != null && !payload.landingUrl.isEmpty()) {
            Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(payload.landingUrl))
                    .setPackage(context.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(context, (int) payload.timeStamp, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        Notification notification = builder.build();
        manager.notify((int) payload.timeStamp, notification);
    }

    /**
     * A JSON array of up to PAGE_SIZE kept notifications (time_stamp in ms, banner_image, title,
     * message, landing_url): the first page, or with nextPage the page after the last one served;
     * "No more data" past the end.
     */
    public static synchronized String getNotificationFeed(boolean nextPage) {
        feedPage = nextPage ? feedPage + 1 : 0;
        if (appContext == null) return "No more data";
        try {
            String stored = PreferenceUtil.getInstance(appContext).getStringData(FEED_KEY);
            JSONArray all = stored.isEmpty() ? new JSONArray() : new JSONArray(stored);
            int from = feedPage * PAGE_SIZE;
            if (from >= all.length()) return "No more data";
            JSONArray page = new JSONArray();
            for (int i = from; i < all.length() && i < from + PAGE_SIZE; i++) page.put(all.get(i));
            return page.toString();
        } catch (JSONException e) {
            Util.handleExceptionOnce(appContext, e.toString(), "getNotificationFeed()", "mireTix");
            return "No more data";
        }
    }

    public static class Builder {
        Builder() {
        }

        public Builder setNotificationReceiveListener(NotificationHelperListener listener) {
            notificationHelperListener = listener;
            return this;
        }

        /** Taps open the landing URL directly, so this listener is not called. */
        public Builder setLandingURLListener(NotificationWebViewListener listener) {
            return this;
        }

        public Builder setTokenReceivedListener(TokenReceivedListener listener) {
            tokenReceivedListener = listener;
            return this;
        }

        /** Registers this install: its push token (made once, then kept) goes to the token listener. */
        public void build() {
            PreferenceUtil prefs = PreferenceUtil.getInstance(appContext);
            String token = prefs.getStringData("push_token");
            if (token.isEmpty()) {
                token = UUID.randomUUID().toString();
                prefs.setStringData("push_token", token);
            }
            TokenReceivedListener listener = tokenReceivedListener;
            String t = token;
            if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onTokenReceived(t));
        }
    }
}
