/*
 * Handles taps on a notification action button. It reads the "path" extra and, when the intent
 * action is "Share" in any letter case, passes that path to Utils.openCustomShareIntent.
 */
package com.norrovia.pvdev.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norrovia.pvdev.utils.Utils;

public class NotificationActionBookmarkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String path=intent.getStringExtra("path");

        // An intent with no action, or an empty one, skips both branches, so the receiver does
        // nothing.
        if(!TextUtils.isEmpty(intent.getAction())) {
            if (intent.getAction().equalsIgnoreCase("Share")) {
                Utils.openCustomShareIntent(context,path);
            }else if (intent.getAction().equalsIgnoreCase("Bookmark")) {
            }
        }
    }
}
