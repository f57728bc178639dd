/*
 * Picks or creates the Android notification channel that a push payload should be posted on, and
 * returns its id. createNotificationChannel is the entry point: below Android O it returns the
 * default channel id resource. Otherwise it reuses an existing channel named by the payload's
 * other-channel field, builds a channel from the payload's JSON channel description, or falls back
 * to a default high-importance channel. The custom path maps the payload's priority, lock-screen,
 * badge, LED, vibration and sound fields through small helpers, optionally deletes listed channels
 * and groups, then registers the channel. Failures are reported through Util and generally yield a
 * null id.
 */
package com.miretix;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class mireTixNotificationChannelHandler {
    /**
     * Prefixed to every exception message reported from the custom channel path, for example a
     * JSON parse failure.
     */
    private final static String error_msg = "Channel Name and id should not be empty.";
    private final static String existing_channel_error = "channel does not exists for given id";
    /**
     * Class tag passed to every Util exception report so the report names its source.
     */
    private final static String IZ_CLASS_NAME = "mireTixNotificationChannelHandler";

    /**
     * Returns the id to post on, or null when context is null or both creation paths fail. A null
     * payload on Android O and above throws inside the try, is reported, and yields null.
     */
    static String createNotificationChannel(Context context, NotificationManager notificationManager, Payload payload) {
        if (context == null ) {
            return null;
        }
        String channelId = null;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                return context.getString(R.string.default_notification_channel_id); // Channels do not exist before Android O, use the default channel id

            // The other channel wins only if the system already knows it; the id is trimmed before
            // lookup, so " promo " looks up "promo". A missing channel is logged and the method
            // falls through to custom or default creation instead of failing.
            if (payload.getOtherChannel() != null && !payload.getOtherChannel().isEmpty()) {
                String otherChannelId = payload.getOtherChannel().trim();
                NotificationChannel notificationChannel =  notificationManager.getNotificationChannel(otherChannelId);

                if(notificationChannel !=null) {
                    return otherChannelId;
                }
                Log.d("Notification Channel", existing_channel_error);
            }
            // A non-empty channel string is treated as a JSON channel description by the custom
            // path.
            if (payload.getChannel() != null && !payload.getChannel().isEmpty()) {
                channelId = createCustomNotificationChannel(context, notificationManager,payload);
            } else {
                channelId = createDefaultNotificationChannel(context,notificationManager,payload);
            }
        }catch (Exception e){
            // Both helpers catch their own exceptions, so reaching here leaves channelId at null.
            Util.handleExceptionOnce(context,e.toString(),"createNotificationChannel()",IZ_CLASS_NAME);
        }
        return channelId;
    }


    //Default Notification channel
    @TargetApi(Build.VERSION_CODES.O)
    private static String createDefaultNotificationChannel(Context context,NotificationManager notificationManager,Payload payload) {
        String channelId = null;
        if (context == null ) {
            return null;
        }
        try {
            // The id is assigned before anything can throw, so the caller still gets this id even
            // if building or registering the channel fails below.
            channelId = context.getString(R.string.default_notification_channel_id);
            int notificationImportance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Push Notification", notificationImportance);
            // Reads preferences through mireTix.appContext, not the context argument.
            String pushCustomSoundName = PreferenceUtil.getInstance(mireTix.appContext).getSoundName("IZ_SOUND_NAME");
            // A null sound from the payload throws here and skips channel creation.
            if (!payload.getSound().isEmpty()) {
                notificationChannel.setSound(Util.getSoundUri(context, payload.getSound()), null);
            } else if (pushCustomSoundName != null) {
                    notificationChannel.setSound(Util.getSoundUri(context, pushCustomSoundName), null);
            } else {
                notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
            }
            notificationManager.createNotificationChannel(notificationChannel);
        }catch (Exception e){
            Log.d("mireTix", ""+e);
            Util.handleExceptionOnce(context,e.toString(),"createDefaultNotificationChannel()",IZ_CLASS_NAME);
        }
        return channelId;
    }

    //Customize or Platform Notification Channel
    @TargetApi(Build.VERSION_CODES.O)
    private static String createCustomNotificationChannel(Context context, NotificationManager notificationManager,Payload payload) {

        if (context == null ) {
            return null;
        }
        try {
            String channelId = null;
            String customChannelCurrentDate;
            PreferenceUtil preferenceUtil;
            preferenceUtil = PreferenceUtil.getInstance(context);
            customChannelCurrentDate = preferenceUtil.getStringData("customChannelCurrentDate");

            // Limit check: it fires only when the stored date differs from Util.getTime() and more
            // than 49 channels exist. It then stores today's date and returns a null channelId
            // without creating anything. On a later call with the same date, the check is skipped
            // and creation proceeds.
            if (!customChannelCurrentDate.equalsIgnoreCase(Util.getTime()) && notificationManager.getNotificationChannels().size() > 49) { //Check Notification channel creation limit reached or not
                preferenceUtil.setStringData("customChannelCurrentDate", Util.getTime());
                Log.e("mireTix", "Limit exceed; cannot create more channels");
                Util.setException(context, "Limit exceed; cannot create more channels", "createCustomNotificationChannel()", IZ_CLASS_NAME);
            } else {
                if (payload.getChannel() != null && !payload.getChannel().isEmpty()) {
                    // Expected keys are "i" (id), "n" (name), "gi" and "gn" (group), "d"
                    // (description), "chnl_bdnd", "delchnl_id" and "delgrp_id". Malformed JSON
                    // throws and is caught below.
                    JSONObject jsonObjectChannelInfo = new JSONObject(payload.getChannel());

                    // An empty object "{}" yields null.
                    if (jsonObjectChannelInfo.length() == 0) {
                        return null;
                    }
                    channelId = jsonObjectChannelInfo.optString("i");
                    // A missing "i" makes optString return "", so the caller receives an empty
                    // string rather than null.
                    if (channelId.length() == 0 || channelId.isEmpty()) {
                        return channelId;
                    }
                    String channelName = jsonObjectChannelInfo.optString("n");
                    int importance = importanceLevel(payload.getPriority());
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);

                    // The group is registered before setGroup so that the channel points at a
                    // group that exists. An empty "gi" skips grouping.
                    if (jsonObjectChannelInfo.has("gi")) {
                        String channelGroupId = jsonObjectChannelInfo.optString("gi");
                        if (channelGroupId.length() != 0 && !channelGroupId.isEmpty()) {
                            String channelGroupName = jsonObjectChannelInfo.optString("gn");
                            notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(channelGroupId, channelGroupName));
                            notificationChannel.setGroup(channelGroupId);
                        }
                    }

                    if (jsonObjectChannelInfo.has("d")) {
                        notificationChannel.setDescription(jsonObjectChannelInfo.optString("d"));
                    }

                    notificationChannel.setLockscreenVisibility(lockScreenVisibility(payload.getLockScreenVisibility()));
                    // Zero leaves the system's badge default untouched. A value of 1 shows badges,
                    // and any other non-zero value hides them.
                    if (payload.getBadge() != 0) {
                        notificationChannel.setShowBadge(badgeEnable(payload.getBadge()));
                    }

                    // An empty or "default" LED value keeps system behaviour, and "off" disables
                    // lights. Any other value enables lights, but the color is set only when
                    // ledColor parses to non-zero. So "00000000" or a bad format enables lights
                    // with the default color.
                    if (!payload.getLedColor().isEmpty() && !payload.getLedColor().equalsIgnoreCase("default")) {
                        if (payload.getLedColor().equalsIgnoreCase("off")) {
                            notificationChannel.enableLights(false);
                        } else {
                            notificationChannel.enableLights(true);
                            if (ledColor(payload.getLedColor()) != 0) {
                                notificationChannel.setLightColor(ledColor(payload.getLedColor()));
                            }
                        }
                    }

                    // Same rules as the LED block. A null parsed pattern leaves vibration on with
                    // the system pattern.
                    if (!payload.getVibration().isEmpty() && !payload.getVibration().equalsIgnoreCase("default")) {
                        if (payload.getVibration().equalsIgnoreCase("off")) {
                            notificationChannel.enableVibration(false);
                        } else {
                            notificationChannel.enableVibration(true);
                            if (vibrationPattern(payload.getVibration()) != null) {
                                notificationChannel.setVibrationPattern(vibrationPattern(payload.getVibration()));
                            }
                        }
                    }

                    // Only 1 bypasses Do Not Disturb; any other number sets it off.
                    if (jsonObjectChannelInfo.has("chnl_bdnd")) {
                        notificationChannel.setBypassDnd(dndMode(jsonObjectChannelInfo.optInt("chnl_bdnd")));
                    }
                    if (!payload.getSound().isEmpty() && !payload.getSound().equalsIgnoreCase("default")) {
                        notificationChannel.setSound(Util.getSoundUri(context, payload.getSound()), null);
                    }
                    // Deletions run before the new channel is registered.
                    if (jsonObjectChannelInfo.has("delchnl_id")) {
                        Object deleteChannelIdObject = jsonObjectChannelInfo.opt("delchnl_id");
                        if (deleteChannelIdObject != null) {
                            deleteNotificationChannel(context, notificationManager, deleteChannelIdObject);
                        }
                    }

                    if (jsonObjectChannelInfo.has("delgrp_id")) {
                        Object deleteGroupIdObject = jsonObjectChannelInfo.opt("delgrp_id");
                        if (deleteGroupIdObject != null) {
                            deleteNotificationChannelGroup(context, notificationManager, deleteGroupIdObject);
                        }
                    }
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            // Null when the limit branch was taken, otherwise the id from "i".
            return channelId;
        }catch (Exception e){
            Log.d("mireTix", ""+e);
            Util.handleExceptionOnce(context,error_msg + " " + e,"createCustomNotificationChannel()",IZ_CLASS_NAME);
            return null;
        }
    }

    /**
     * Accepts either a JSONArray or a string holding a JSON array such as "[\"a\",\"b\"]". A bare
     * id like "a" fails to parse and is reported. Any other type throws ClassCastException, which
     * the caller's catch turns into a null channel id.
     */
    private static void deleteNotificationChannel(Context context, NotificationManager notificationManager, Object deleteChannelIdObject) {
        if (context == null ) {
            return;
        }
        JSONArray deleteChannelIdArray;
        try {
            if (deleteChannelIdObject instanceof String) {
                deleteChannelIdArray = new JSONArray((String) deleteChannelIdObject);
            } else {
                deleteChannelIdArray = (JSONArray) deleteChannelIdObject;
            }

            for (int index = 0; index < deleteChannelIdArray.length(); index++) {
                // String.valueOf lets numeric entries work as ids, so 12 becomes "12".
                notificationManager.deleteNotificationChannel(String.valueOf(deleteChannelIdArray.get(index)));
            }
        }catch (JSONException e){
            Util.handleExceptionOnce(context,e.toString(),"deleteNotificationChannel()",IZ_CLASS_NAME);
        }
    }

    /**
     * Same input rules as deleteNotificationChannel. On Android, deleting a group also deletes
     * every channel in it.
     */
    private static void deleteNotificationChannelGroup(Context context, NotificationManager notificationManager, Object deleteGroupIdObject) {
        if (context == null ) {
            return;
        }
        JSONArray deleteGroupIdArray;
        try {
            if (deleteGroupIdObject instanceof String) {
                deleteGroupIdArray = new JSONArray((String) deleteGroupIdObject);
            } else {
                deleteGroupIdArray = (JSONArray) deleteGroupIdObject;
            }

            for (int index = 0; index < deleteGroupIdArray.length(); index++) {
                notificationManager.deleteNotificationChannelGroup(String.valueOf(deleteGroupIdArray.get(index)));
            }
        }catch (JSONException e){
            Util.handleExceptionOnce(context,e.toString(),"deleteNotificationChannelGroup()",IZ_CLASS_NAME);
        }
    }

    /**
     * Accepts exactly eight hex digits in AARRGGBB order with no '#'. For example, "FFFF0000"
     * parses to 4294901760, and intValue wraps it to -65536, the signed ARGB int for opaque red.
     * Any other input returns 0, which the caller treats as "leave color unset".
     */
    private static int ledColor(String color) {
        /*
         * "aarrggbb"
         * */
        int ledColor = 0;
        try {
            String argbColor = "^([A-Fa-f0-9]{8})$";
            Pattern hexChk = Pattern.compile(argbColor);
            Matcher m = hexChk.matcher(color);
            if (m.matches()){
                BigInteger bigInt = new BigInteger(color,16);
                ledColor = bigInt.intValue();
            }else{
                Log.e("mireTix", "incorrect led color format");
            }
        }catch (Exception e){
            Log.e("mireTix", "incorrect led color format");
            ledColor = 0;
        }
        return ledColor;
    }

    //Vibration Pattern generation
    private static long[] vibrationPattern(String vibrationData) {
        // Returns whatever Util parses; the caller treats null as "no custom pattern".
        return Util.parseVibrationPattern(vibrationData);
    }

    //Badge enable
    private static boolean badgeEnable(int b) {
        // Only 1 enables badges; every other value disables them.
        return b == 1 ? true : false;
    }

    //Do Not Disturb Mode
    private static boolean dndMode(int b) {
        return b == 1 ? true : false;
    }

    //Notification Channel Importance
    private static int importanceLevel(int i) {
        // Payload priority 1 maps to MIN, 2 to LOW and 3 to DEFAULT.
        switch (i) {
            case 1:
                return NotificationManager.IMPORTANCE_MIN;
            case 2:
                return NotificationManager.IMPORTANCE_LOW;
            case 3:
                return NotificationManager.IMPORTANCE_DEFAULT;
        }
        // Any priority other than 1, 2 or 3, including 0, maps to
        // NotificationManager.IMPORTANCE_HIGH.
        return NotificationManager.IMPORTANCE_HIGH;

    }

    //LockScreenVisibility
    private static int lockScreenVisibility(int i) {
        // -1 hides the notification on the lock screen and 0 shows a redacted version. Every other
        // value, including 1, shows full content.
        switch (i) {
            case -1:
                return Notification.VISIBILITY_SECRET;
            case 0:
                return Notification.VISIBILITY_PRIVATE;
        }
        return Notification.VISIBILITY_PUBLIC;
    }
}
