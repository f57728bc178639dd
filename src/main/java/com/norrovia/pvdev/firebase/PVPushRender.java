/*
 * Draws WebEngage pushes with the app's own notification layouts. onRender makes sure the channel
 * exists, checks the app's notification setting, and hands the push to sendPush, which picks a
 * path from the custom-data "template" key. The "title" template is posted at once. Any other
 * template first downloads the "field_image" URL on a background task and then builds either a
 * big-picture notification ("banner") or a thumbnail layout. All three builders share the same
 * channel, WebEngage click and delete intents, Share and bookmark buttons, auto-cancel, and a
 * notification id taken from the variation id.
 */
package com.norrovia.pvdev.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.norrovia.pvdev.R;
import com.norrovia.pvdev.activity.BookmarkNotificationActivity;
import com.norrovia.pvdev.activity.ShareActivity;
import com.norrovia.pvdev.utils.HomeNewsViewType;
import com.norrovia.pvdev.utils.NotificationStatusUtility;
import com.webengage.sdk.android.PendingIntentFactory;
import com.webengage.sdk.android.actions.render.CallToAction;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.CustomPushRender;
import com.webengage.sdk.android.callbacks.CustomPushRerender;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts WebEngage pushes with the app's own layouts. onRender returns true only when this class
 * went on to build the notification, false when the push is null or has no custom data, or the
 * app setting turns notifications off.
 */
public class PVPushRender implements CustomPushRender, CustomPushRerender {

    /**
     * Used both to create the channel and by every builder below; on Android O and later a
     * notification posted to a channel that does not exist is not shown.
     */
    private static final String MY_CHANNEL_ID = "PV-channel-id";
    private static final String MY_CHANNEL_NAME = "PV-channel";
    /**
     * Matched case-insensitively against the custom-data "type" to pick the video sticker.
     */
    private String TYPE_VIDEO="video";

    private final String TEMPLATE_THUMB = "title+thumbnail";
    /**
     * Only this exact template, in any letter case, takes the rich big-picture path; every other
     * non-"title" value falls through to the thumbnail layout.
     */
    private final String TEMPLATE_RICH_NOTIFICATION = "banner";

    public PVPushRender() {
    }

    @Override
    public boolean onRender(Context context, PushNotificationData notification) {
        if (notification == null) {
            return false;
        }

        // The channel is created before the settings check, so it exists even when this push is
        // dropped; the lookup inside makes repeat calls cost nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, MY_CHANNEL_ID, MY_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        }

        // For image templates, true is returned before anything is posted, because the
        // notification only appears after the background download finishes.
        if(NotificationStatusUtility.getInstance().isNotificationStatusEnabled(context) && notification.getCustomData() != null) {
            sendPush(context, notification);
        }else {
            return false;
        }
        return true;
    }

    /**
     * Called only on API 26 and later, since NotificationChannel does not exist below that.
     */
    private void createNotificationChannel(Context context, String id, String name, int importance) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the system gives no NotificationManager, no channel is created and no error is
        // raised.
        if (notificationManager != null) {
            // Check if the notification channel already exists
            if (notificationManager.getNotificationChannel(id) == null) {
                // Create a new notification channel if it doesn't exist
                NotificationChannel channel = new NotificationChannel(id, name, importance);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }


    /**
     * Reports the rerender as handled without building or posting anything; the Bundle is not
     * read.
     */
    @Override
    public boolean onRerender(Context context, PushNotificationData notification,Bundle data) {
        return true;
    }

    /**
     * The custom-data null check repeats the guard in onRender, so this method is a no-op if
     * called with a push that lacks custom data.
     */
    private void sendPush(Context context, PushNotificationData pushNotificationData) {
        String template = null;
        if (pushNotificationData.getCustomData() != null) {

            if (pushNotificationData.getCustomData().containsKey("template")) {
                template = pushNotificationData.getCustomData().getString("template");
                // "type" may be missing; it is passed on as null, and the sticker code treats null
                // like empty.
                String type=pushNotificationData.getCustomData().getString("type");
                // Only a "title" template skips the image download and posts on the calling
                // thread.
                if (template != null && template.equalsIgnoreCase("title")) {
                    sendTitleOnlyNotification(context, pushNotificationData.getCustomData().getString("title"), pushNotificationData,type);
                } else {
                    loadBitmapAndSendNotification(context, pushNotificationData.getCustomData().getString("title"), pushNotificationData, template,type);
                }
            } else {
                loadBitmapAndSendNotification(context, pushNotificationData.getCustomData().getString("title"), pushNotificationData, "title",pushNotificationData.getCustomData().getString("type"));
            }
        }
    }

    /**
     * Builds a collapsed custom view holding the title and an optional type sticker, with no image
     * download.
     */
    private void sendTitleOnlyNotification(Context context, String title, PushNotificationData pushNotificationData, String type) {
        // Both intents come from the WebEngage SDK's factory, so a tap or swipe-away goes back
        // through the SDK with this push's data and its primary call-to-action.
        PendingIntent deleteIntent = PendingIntentFactory.constructPushDeletePendingIntent(context, pushNotificationData);
        PendingIntent pendingIntent = PendingIntentFactory.constructPushClickPendingIntent(context, pushNotificationData,
                pushNotificationData.getPrimeCallToAction(), true);
        RemoteViews collapsedView = new RemoteViews(context.getPackageName(),
                R.layout.notification_title_only);

        collapsedView.setTextViewText(R.id.notification_title, title);
        // The three checks are separate ifs, not else-if, so a later match would overwrite the
        // sticker; a type matching none leaves R.id.sticker as the layout defines it.
        if(!TextUtils.isEmpty(type)) {
            if(type.equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())){
                collapsedView.setImageViewBitmap(R.id.sticker, BitmapFactory.decodeResource(context.getResources(),R.drawable.pn_live_sticker));
            }

            if(type.equalsIgnoreCase(HomeNewsViewType.BREAKING.getType())){
                collapsedView.setImageViewBitmap(R.id.sticker, BitmapFactory.decodeResource(context.getResources(),R.drawable.pn_breaking_sticker));
            }

            if(type.equalsIgnoreCase(TYPE_VIDEO)){
                collapsedView.setImageViewBitmap(R.id.sticker, BitmapFactory.decodeResource(context.getResources(),R.drawable.pn_video_sticker));
            }
        }

        // DecoratedCustomViewStyle keeps the system header, small icon and action row around the
        // custom content view; setContentText gives the title as text alongside that custom view.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, MY_CHANNEL_ID)
                        .setSmallIcon(getNotificationIcon())
                        .setContentText(title)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                        .setCustomContentView(collapsedView)
                        .setDeleteIntent(deleteIntent)
                        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                        .setColor(context.getColor(R.color.article_text_red_color));

        // Each call-to-action becomes a button. Text equal to "Share" in any case opens
        // ShareActivity with "path"; any other text opens BookmarkNotificationActivity with
        // "article_id" and "path". The button text is also set as the intent action.
        List<CallToAction> callToActions = pushNotificationData.getActions();

        if (callToActions != null) {
            for (CallToAction callToAction: callToActions) {
                if(callToAction.getText().equalsIgnoreCase("Share")){
                    Intent intent = new Intent(context, ShareActivity.class);
                    intent.putExtra("path",pushNotificationData.getCustomData().getString("path"));
                    intent.setAction(callToAction.getText());
                    // The request code is the current time in milliseconds cut to an int, so
                    // buttons from different notifications get separate PendingIntents instead of
                    // one whose extras FLAG_UPDATE_CURRENT would overwrite. FLAG_IMMUTABLE is
                    // needed because Android 12 and later require a mutability flag.
                    PendingIntent actionDeleteIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    notificationBuilder.addAction(0, callToAction.getText(), actionDeleteIntent);
                }else{
                    Intent intent = new Intent(context, BookmarkNotificationActivity.class);
                    intent.putExtra("article_id",pushNotificationData.getCustomData().getString("article_id"));
                    intent.putExtra("path",pushNotificationData.getCustomData().getString("path"));
                    intent.setAction(callToAction.getText());
                    PendingIntent actionDeleteIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    notificationBuilder.addAction(0, callToAction.getText(), actionDeleteIntent);
                }

            }
        }

        Notification notification = notificationBuilder.build();
        // Auto-cancel removes the notification from the shade when its body is tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // The id comes from the variation id's hash, so a second push with the same variation id
        // replaces the earlier notification instead of stacking beside it.
        int NOTIFICATION_ID = pushNotificationData.getVariationId().hashCode();
        notificationManagerCompat.notify(NOTIFICATION_ID, notification);
    }


    /**
     * AsyncTask runs doInBackground off the main thread and onPostExecute back on it, so the
     * network fetch never blocks the caller and the notification is built on the main thread.
     */
    private void loadBitmapAndSendNotification(Context context, String title, PushNotificationData pushNotificationData, String template, String type) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap=null;
                try {

                    // A missing or empty "field_image" returns a null bitmap; a notification is
                    // still posted, just without an image.
                    if(TextUtils.isEmpty(pushNotificationData.getCustomData().getString("field_image"))){
                        return null;
                    }

                    // A new OkHttpClient is made for each push; execute() is the blocking call,
                    // which is allowed here only because this runs in the background.
                    OkHttpClient client = new OkHttpClient();

                    Request request = new Request.Builder()
                            .url(pushNotificationData.getCustomData().getString("field_image"))
                            .build();

                    // If execute throws IOException, the trace is printed, response stays null,
                    // and the method returns a null bitmap.
                    Response response=null;
                    try {
                        response = client.newCall(request).execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A non-2xx response is not decoded, so the bitmap stays null.
                    if (response!=null && response.isSuccessful()) {
                        {
                            try {
                                // decodeStream returns null for data it cannot decode, which also
                                // leads to the no-image layouts.
                                bitmap=BitmapFactory.decodeStream(response.body().byteStream());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Closing releases the connection whether or not decoding worked.
                    if (response!=null) {
                        response.close();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                try {
                    // A non-banner template takes the thumbnail path even when the bitmap is null.
                    if (template.equalsIgnoreCase(TEMPLATE_RICH_NOTIFICATION)){
                        sendRichNotification(context, title, pushNotificationData, bitmap, type);
                    }else {
                        sendTitleThumbNotification(context, title, pushNotificationData, bitmap, type);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }.execute();
    }

    /**
     * Big-picture notification when an image loaded, plain expandable text otherwise; the type
     * argument is not read here, so this path shows no sticker.
     */
    private void sendRichNotification(Context context, String title, PushNotificationData pushNotificationData, Bitmap bitmap, String type) {

        PendingIntent deleteIntent = PendingIntentFactory.constructPushDeletePendingIntent(context, pushNotificationData);
        PendingIntent pendingIntent = PendingIntentFactory.constructPushClickPendingIntent(context, pushNotificationData,
                pushNotificationData.getPrimeCallToAction(), true);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, MY_CHANNEL_ID);

        // bigLargeIcon(null) hides the large icon when expanded, so the picture is not shown
        // twice.
        if(bitmap!=null){
            notificationBuilder.setSmallIcon(getNotificationIcon())
                    .setContentText(title)
                    .setLargeIcon(bitmap)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null))
                    .setDeleteIntent(deleteIntent)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setColor(context.getColor(R.color.article_text_red_color));
        }else {
            // Without an image, BigTextStyle lets the full title show when the notification is
            // expanded.
            notificationBuilder.setSmallIcon(getNotificationIcon())
                    .setContentText(title)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(title))
                    .setDeleteIntent(deleteIntent)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setColor(context.getColor(R.color.article_text_red_color));
        }

        // Same button rules as the title-only path: "Share" opens ShareActivity, any other text
        // opens BookmarkNotificationActivity.
        List<CallToAction> callToActions = pushNotificationData.getActions();

        if (callToActions != null) {
            for (CallToAction callToAction: callToActions) {
                if(callToAction.getText().equalsIgnoreCase("Share")){
                    Intent intent = new Intent(context, ShareActivity.class);
                    intent.putExtra("path",pushNotificationData.getCustomData().getString("path"));
                    intent.setAction(callToAction.getText());
                    PendingIntent actionDeleteIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    notificationBuilder.addAction(0, callToAction.getText(), actionDeleteIntent);
                }else{
                    Intent intent = new Intent(context, BookmarkNotificationActivity.class);
                    intent.putExtra("article_id",pushNotificationData.getCustomData().getString("article_id"));
                    intent.putExtra("path",pushNotificationData.getCustomData().getString("path"));
                    intent.setAction(callToAction.getText());
                    PendingIntent actionDeleteIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    notificationBuilder.addAction(0, callToAction.getText(), actionDeleteIntent);
                }

            }
        }

        // Posting steps match the title-only path: auto-cancel, and an id from the variation id's
        // hash so a repeat variation replaces this one.
        Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        int NOTIFICATION_ID = pushNotificationData.getVariationId().hashCode();
        notificationManagerCompat.notify(NOTIFICATION_ID, notification);
    }


    /**
     * Same collapsed custom view as the title-only path, but with the notification_small layout,
     * which also holds the downloaded thumbnail.
     */
    private void sendTitleThumbNotification(Context context, String title, PushNotificationData pushNotificationData, Bitmap bitmap, String type) {
        PendingIntent deleteIntent = PendingIntentFactory.constructPushDeletePendingIntent(context, pushNotificationData);
        PendingIntent pendingIntent = PendingIntentFactory.constructPushClickPendingIntent(context, pushNotificationData,
                pushNotificationData.getPrimeCallToAction(), true);
        RemoteViews collapsedView = new RemoteViews(context.getPackageName(),
                R.layout.notification_small);

        collapsedView.setTextViewText(R.id.notification_title, title);
        if(!TextUtils.isEmpty(type)) {
            if(type.equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())){
                collapsedView.setImageViewBitmap(R.id.sticker, BitmapFactory.decodeResource(context.getResources(),R.drawable.pn_live_sticker));
            }

            if(type.equalsIgnoreCase(HomeNewsViewType.BREAKING.getType())){
                collapsedView.setImageViewBitmap(R.id.sticker, BitmapFactory.decodeResource(context.getResources(),R.drawable.pn_breaking_sticker));
            }

            if(type.equalsIgnoreCase(TYPE_VIDEO)){
                collapsedView.setImageViewBitmap(R.id.sticker, BitmapFactory.decodeResource(context.getResources(),R.drawable.pn_video_sticker));
            }
        }
        // A null bitmap from a failed or skipped download is passed straight through, so the
        // thumbnail slot gets no image.
        collapsedView.setImageViewBitmap(R.id.img, bitmap);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, MY_CHANNEL_ID)
                        .setSmallIcon(getNotificationIcon())
                        .setContentText(title)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                        .setCustomContentView(collapsedView)
                        .setDeleteIntent(deleteIntent)
                        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                        .setColor(context.getColor(R.color.article_text_red_color));

        // Buttons are built by the same rules as the other two paths.
        List<CallToAction> callToActions = pushNotificationData.getActions();

        if (callToActions != null) {
            for (CallToAction callToAction: callToActions) {
                if(callToAction.getText().equalsIgnoreCase("Share")){
                    Intent intent = new Intent(context, ShareActivity.class);
                    intent.putExtra("path",pushNotificationData.getCustomData().getString("path"));
                    intent.setAction(callToAction.getText());
                    PendingIntent actionDeleteIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    notificationBuilder.addAction(0, callToAction.getText(), actionDeleteIntent);
                }else{
                    Intent intent = new Intent(context, BookmarkNotificationActivity.class);
                    intent.putExtra("article_id",pushNotificationData.getCustomData().getString("article_id"));
                    intent.putExtra("path",pushNotificationData.getCustomData().getString("path"));
                    intent.setAction(callToAction.getText());
                    PendingIntent actionDeleteIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    notificationBuilder.addAction(0, callToAction.getText(), actionDeleteIntent);
                }

            }
        }

        Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // Shares its id scheme with the other builders, so a thumbnail push and a title-only push
        // with the same variation id replace each other.
        int NOTIFICATION_ID = pushNotificationData.getVariationId().hashCode();
        notificationManagerCompat.notify(NOTIFICATION_ID, notification);
    }


    private int getNotificationIcon() {
        // From API 21 the status bar draws small icons from their alpha channel only, so the
        // silhouette ic_notification is used there and ic_launcher below that.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.mipmap.ic_notification : R.mipmap.ic_launcher;
    }
}
