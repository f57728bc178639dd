/*
 * Renders push notifications for the WebEngage SDK when the payload carries custom data and
 * NotificationStatusUtility reports notifications enabled. onRender makes sure the channel exists.
 * sendPush then reads the "template" key and picks a path: a title-only custom view built at once,
 * or, for any other template, an image fetched on a background thread followed by a banner (big
 * picture) or a title-plus-thumbnail custom view built on the main thread. All three builders
 * share the channel, the small icon, the SDK click and dismiss intents, the Share and bookmark
 * action buttons, and a notification id derived from the variation id.
 */
package com.norrovia.pv.firebase;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.BookmarkNotificationActivity;
import com.norrovia.pv.activity.ShareActivity;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.NotificationStatusUtility;
import com.webengage.sdk.android.PendingIntentFactory;
import com.webengage.sdk.android.actions.render.CallToAction;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.CustomPushRender;
import com.webengage.sdk.android.callbacks.CustomPushRerender;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PVPushRender implements CustomPushRender, CustomPushRerender {

    /**
     * Every notification is posted to this channel, and onRender creates it on Android O and later
     * before any builder uses it.
     */
    private static final String MY_CHANNEL_ID = "PV-channel-id";
    private static final String MY_CHANNEL_NAME = "PV-channel";
    /**
     * Compared case-insensitively with the payload's "type" to choose the video sticker.
     */
    private String TYPE_VIDEO = "video";
    private final String TEMPLATE_THUMB = "title+thumbnail";
    /**
     * Only this template, in any case, selects the big-picture builder after the image download.
     * Any other template that is not "title" falls through to the thumbnail builder.
     */
    private final String TEMPLATE_RICH_NOTIFICATION = "banner";

    /**
     * Returns true only when sendPush was called with custom data. That can still end with nothing
     * shown, for example with no image URL or no POST_NOTIFICATIONS permission.
     */
    @Override
    public boolean onRender(Context context, PushNotificationData pushNotificationData) {
        if (pushNotificationData == null) {
            return false;
        }
        // Channels exist only from Android O on. The existence check inside
        // createNotificationChannel makes later calls do nothing once the channel is there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, MY_CHANNEL_ID, MY_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        }
        if (NotificationStatusUtility.getInstance().isNotificationStatusEnabled(context) && pushNotificationData.getCustomData() != null) {
            sendPush(context, pushNotificationData);
            return true;
        }
        return false;
    }

    private void createNotificationChannel(Context context, String channelId, String channelName, int importance) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only if none with this id exists, so the name and importance
        // passed here apply only on the first call and an existing channel is left unchanged.
        if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Routes by the "template" custom-data key. "title" in any case builds at once with no image,
     * and any other value, including "banner" or "title+thumbnail", goes through the image
     * download with that template. When the key is absent the template becomes "title" but still
     * takes the download path, so it ends in the thumbnail builder rather than the title-only one.
     * Example: template "Banner" leads to the download and then sendRichNotification; no template
     * key leads to the download and then sendTitleThumbNotification.
     */
    private void sendPush(Context context, PushNotificationData pushNotificationData) {
        if (pushNotificationData.getCustomData() != null) {
            if (pushNotificationData.getCustomData().containsKey("template")) {
                String template = pushNotificationData.getCustomData().getString("template");
                String type = pushNotificationData.getCustomData().getString("type");

                if (template != null && template.equalsIgnoreCase("title")) {
                    sendTitleOnlyNotification(context, pushNotificationData.getCustomData().getString("title"), pushNotificationData, type);
                } else {
                    loadBitmapAndSendNotification(context, pushNotificationData.getCustomData().getString("title"), pushNotificationData, template, type);
                }
            } else {
                loadBitmapAndSendNotification(context, pushNotificationData.getCustomData().getString("title"), pushNotificationData, "title", pushNotificationData.getCustomData().getString("type"));
            }
        }
    }

    /**
     * Builds a collapsed custom view holding the title and, for known types, a sticker, wrapped in
     * DecoratedCustomViewStyle so the system still draws the standard header and small icon. It
     * needs no network access, so it runs on the caller's thread.
     */
    private void sendTitleOnlyNotification(Context context, String notificationText, PushNotificationData pushNotificationData, String type) {

        PendingIntent dismissPendingIntent = PendingIntentFactory.constructPushDeletePendingIntent(context, pushNotificationData);
        PendingIntent redirectPendingIntent = PendingIntentFactory.constructPushClickPendingIntent(context, pushNotificationData, pushNotificationData.getPrimeCallToAction(), true);
        RemoteViews customView = new RemoteViews(context.getPackageName(), R.layout.notification_title_only);
        customView.setTextViewText(R.id.notification_title, notificationText);
        // The type is matched case-insensitively against the live-blog, breaking and video type
        // strings. An empty, null or unknown type leaves the sticker view as the layout defines
        // it.
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                customView.setImageViewBitmap(R.id.sticker, BitmapFactory.decodeResource(context.getResources(), R.drawable.pn_live_sticker));
            }
            if (type.equalsIgnoreCase(HomeNewsViewType.BREAKING.getType())) {
                customView.setImageViewBitmap(R.id.sticker, BitmapFactory.decodeResource(context.getResources(), R.drawable.pn_breaking_sticker));
            }
            if (type.equalsIgnoreCase(TYPE_VIDEO)) {
                customView.setImageViewBitmap(R.id.sticker, BitmapFactory.decodeResource(context.getResources(), R.drawable.pn_video_sticker));
            }

        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, MY_CHANNEL_ID)
                .setSmallIcon(getNotificationIcon())
                .setContentText(notificationText)
                .setContentIntent(redirectPendingIntent)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(customView)
                .setDeleteIntent(dismissPendingIntent)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setColor(context.getColor(R.color.article_text_red_color));
        // Each action button is chosen by its text. "Share" in any case opens ShareActivity with
        // the article path, and any other text opens BookmarkNotificationActivity with article_id
        // and path. A null list adds no buttons.
        List<CallToAction> ctaList = pushNotificationData.getActions();
        if (ctaList != null) {
            for (CallToAction cta : ctaList) {
                if (cta.getText().equalsIgnoreCase("Share")) {
                    Intent newIntent1 = new Intent(context, ShareActivity.class);
                    newIntent1.putExtra("path", pushNotificationData.getCustomData().getString("path"));
                    newIntent1.setAction(cta.getText());
                    // The request code is the current time cut to an int, so PendingIntents from
                    // different pushes normally get different codes, and FLAG_UPDATE_CURRENT makes
                    // a matching one take the new extras. FLAG_IMMUTABLE supplies the mutability
                    // flag that Android 12 and later require.
                    PendingIntent pendingIntent1 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), newIntent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.addAction(0, cta.getText(), pendingIntent1);
                } else {
                    Intent newIntent1 = new Intent(context, BookmarkNotificationActivity.class);
                    newIntent1.putExtra("article_id", pushNotificationData.getCustomData().getString("article_id"));
                    newIntent1.putExtra("path", pushNotificationData.getCustomData().getString("path"));
                    newIntent1.setAction(cta.getText());
                    PendingIntent pendingIntent1 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), newIntent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.addAction(0, cta.getText(), pendingIntent1);
                }
            }
        }
        Notification notification = mBuilder.build();
        // Auto-cancel removes the notification when the user taps its body.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Without the notification permission the built notification is dropped and the method
        // returns without showing anything.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The id is the hash of the variation id, so a later push of the same variation replaces
        // this notification instead of adding another.
        notificationManager.notify(pushNotificationData.getVariationId().hashCode(), notification);
    }

    /**
     * Runs the blocking image download on a new single-thread executor, then posts back to the
     * main looper to build the notification with whatever bitmap was obtained. A missing or empty
     * "field_image" ends the task before anything is posted, so no notification appears for that
     * push.
     */
    private void loadBitmapAndSendNotification(Context context, String title, PushNotificationData pushNotificationData, String template, String type) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            // Held as a field of the runnable rather than a local, so the inner main-thread
            // runnable can read the value assigned during the download.
            Bitmap imageBitmap = null;

            @Override
            public void run() {
                try {
                    // Without an image URL no notification is shown
                    if (TextUtils.isEmpty(pushNotificationData.getCustomData().getString("field_image"))) {
                        return;
                    }
                    OkHttpClient mClient = new OkHttpClient();
                    Request mMediaRequest = new Request.Builder().url(pushNotificationData.getCustomData().getString("field_image")).build();
                    Response mediaReponse = null;
                    try {
                        // execute() blocks until the response arrives, which is why this runs off
                        // the main thread. An IOException leaves both the response and the bitmap
                        // null.
                        mediaReponse = mClient.newCall(mMediaRequest).execute();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    if (mediaReponse != null && mediaReponse.isSuccessful()) {
                        try {
                            // decodeStream returns null for data it cannot decode, which also
                            // leaves imageBitmap null. The builders below still run with a null
                            // bitmap.
                            imageBitmap = BitmapFactory.decodeStream(mediaReponse.body().byteStream());
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    if (mediaReponse != null) {
                        // Closing releases the response body whether or not decoding succeeded.
                        mediaReponse.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Build and show the notification on the main thread
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A failed download or decode still reaches this point with a null
                            // bitmap, so a notification is shown in that case too.
                            if (template.equalsIgnoreCase(TEMPLATE_RICH_NOTIFICATION)) {
                                sendRichNotification(context, title, pushNotificationData, imageBitmap, type);
                            } else {
                                sendTitleThumbNotification(context, title, pushNotificationData, imageBitmap, type);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // shutdown() only stops new submissions. The queued task still runs to completion and then
        // the executor's thread ends, so each call leaves no idle thread behind.
        executor.shutdown();
    }

    /**
     * Builds the banner notification from standard styles rather than a custom view. With a
     * bitmap, the image is used both as the large icon and as the expanded big picture. Without
     * one, the title alone is shown in BigTextStyle.
     */
    private void sendRichNotification(Context context, String title, PushNotificationData pushNotificationData, Bitmap imageBitmap, String type) {
        // Click and dismiss intents come from the SDK's PendingIntentFactory, built from the push
        // data and, for clicks, its primary call to action. All three builders use them the same
        // way.
        PendingIntent dismissPendingIntent = PendingIntentFactory.constructPushDeletePendingIntent(context, pushNotificationData);
        PendingIntent redirectPendingIntent = PendingIntentFactory.constructPushClickPendingIntent(context, pushNotificationData, pushNotificationData.getPrimeCallToAction(), true);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, MY_CHANNEL_ID);
        if (imageBitmap != null) {
            notificationBuilder.setSmallIcon(getNotificationIcon()).setContentText(title).setLargeIcon(imageBitmap).setContentIntent(redirectPendingIntent).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(imageBitmap).bigLargeIcon(imageBitmap)).setDeleteIntent(dismissPendingIntent).setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setColor(context.getColor(R.color.article_text_red_color));
        } else {
            notificationBuilder.setSmallIcon(getNotificationIcon()).setContentText(title).setContentIntent(redirectPendingIntent).setStyle(new NotificationCompat.BigTextStyle().bigText(title)).setDeleteIntent(dismissPendingIntent).setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setColor(context.getColor(R.color.article_text_red_color));
        }
        List<CallToAction> ctaList = pushNotificationData.getActions();
        if (ctaList != null) {
            for (CallToAction cta : ctaList) {
                if (cta.getText().equalsIgnoreCase("Share")) {
                    Intent newIntent1 = new Intent(context, ShareActivity.class);
                    newIntent1.putExtra("path", pushNotificationData.getCustomData().getString("path"));
                    newIntent1.setAction(cta.getText());
                    PendingIntent pendingIntent1 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), newIntent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    notificationBuilder.addAction(0, cta.getText(), pendingIntent1);
                } else {
                    Intent newIntent1 = new Intent(context, BookmarkNotificationActivity.class);
                    newIntent1.putExtra("article_id", pushNotificationData.getCustomData().getString("article_id"));
                    newIntent1.putExtra("path", pushNotificationData.getCustomData().getString("path"));
                    newIntent1.setAction(cta.getText());
                    PendingIntent pendingIntent1 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), newIntent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    notificationBuilder.addAction(0, cta.getText(), pendingIntent1);
                }
            }
        }
        Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        notificationManager.notify(pushNotificationData.getVariationId().hashCode(), notification);
    }

    /**
     * Builds a compact custom view with the title, an optional type sticker and the downloaded
     * thumbnail, using the notification_small layout instead of notification_title_only.
     */
    private void sendTitleThumbNotification(Context context, String title, PushNotificationData pushNotificationData, Bitmap imageBitmap, String type) {

        PendingIntent dismissPendingIntent = PendingIntentFactory.constructPushDeletePendingIntent(context, pushNotificationData);
        PendingIntent redirectPendingIntent = PendingIntentFactory.constructPushClickPendingIntent(context, pushNotificationData, pushNotificationData.getPrimeCallToAction(), true);
        RemoteViews customView = new RemoteViews(context.getPackageName(), R.layout.notification_small);
        customView.setTextViewText(R.id.notification_title, title);
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                customView.setImageViewBitmap(R.id.sticker, BitmapFactory.decodeResource(context.getResources(), R.drawable.pn_live_sticker));
            }
            if (type.equalsIgnoreCase(HomeNewsViewType.BREAKING.getType())) {
                customView.setImageViewBitmap(R.id.sticker, BitmapFactory.decodeResource(context.getResources(), R.drawable.pn_breaking_sticker));
            }
            if (type.equalsIgnoreCase(TYPE_VIDEO)) {
                customView.setImageViewBitmap(R.id.sticker, BitmapFactory.decodeResource(context.getResources(), R.drawable.pn_video_sticker));
            }
        }


        // After a failed download or decode, the bitmap is null and is passed straight through to
        // the image view.
        customView.setImageViewBitmap(R.id.img, imageBitmap);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, MY_CHANNEL_ID)
                .setSmallIcon(getNotificationIcon())
                .setContentText(title)
                .setContentIntent(redirectPendingIntent)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(customView)
                .setDeleteIntent(dismissPendingIntent)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setColor(context.getColor(R.color.article_text_red_color));

        List<CallToAction> ctaList = pushNotificationData.getActions();
        if (ctaList != null) {
            for (CallToAction cta : ctaList) {
                if (cta.getText().equalsIgnoreCase("Share")) {
                    Intent newIntent1 = new Intent(context, ShareActivity.class);
                    newIntent1.putExtra("path", pushNotificationData.getCustomData().getString("path"));
                    newIntent1.setAction(cta.getText());
                    PendingIntent pendingIntent1 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), newIntent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.addAction(0, cta.getText(), pendingIntent1);
                } else {
                    Intent newIntent1 = new Intent(context, BookmarkNotificationActivity.class);
                    newIntent1.putExtra("article_id", pushNotificationData.getCustomData().getString("article_id"));
                    newIntent1.putExtra("path", pushNotificationData.getCustomData().getString("path"));
                    newIntent1.setAction(cta.getText());
                    PendingIntent pendingIntent1 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), newIntent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.addAction(0, cta.getText(), pendingIntent1);
                }
            }
        }


        Notification notification = mBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        notificationManager.notify(pushNotificationData.getVariationId().hashCode(), notification);
    }

    /**
     * The one source of the small icon for all three builders.
     */
    private int getNotificationIcon() {
        return R.mipmap.ic_notification;
    }

    @Override
    public boolean onRerender(Context context, PushNotificationData pushNotificationData, Bundle bundle) {
        return true;
    }
}
