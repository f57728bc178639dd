/*
 * Handles notification action broadcasts by their action string, matched case-insensitively. A
 * "Share" action hands the intent's "path" extra to Utils.openCustomShareIntent, and a missing or
 * empty action does nothing.
 */
package com.norrovia.pv.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norrovia.pv.utils.Utils;

public class NotificationActionBookmarkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getStringExtra("path");
        if (!TextUtils.isEmpty(intent.getAction())) {
            if (intent.getAction().equalsIgnoreCase("Share")) {
                Utils.openCustomShareIntent(context, url);
            } else if (intent.getAction().equalsIgnoreCase("Bookmark")) {

            }
        }
    }
}
