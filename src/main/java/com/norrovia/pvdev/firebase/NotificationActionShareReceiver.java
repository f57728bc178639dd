/*
 * Handles a notification's share action by starting ShareActivity with the broadcast's "path"
 * extra. It reads no other extras and ignores the action string.
 */
package com.norrovia.pvdev.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norrovia.pvdev.activity.ShareActivity;

public class NotificationActionShareReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String path=intent.getStringExtra("path");

        Intent i = new Intent(context, ShareActivity.class);
        i.putExtra("path",path);
        // A receiver's Context is not an Activity, so Android needs FLAG_ACTIVITY_NEW_TASK here to
        // start an activity from it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
