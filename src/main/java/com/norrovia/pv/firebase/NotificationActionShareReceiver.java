/*
 * Relays a share tap from a notification by starting ShareActivity with the same "path" extra it
 * received.
 */
package com.norrovia.pv.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norrovia.pv.activity.ShareActivity;

public class NotificationActionShareReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getStringExtra("path");
        Intent shareIntent = new Intent(context, ShareActivity.class);
        shareIntent.putExtra("path", url);
        // A receiver's context is not an activity, so the activity has to be started in a new
        // task.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(shareIntent);
    }
}
