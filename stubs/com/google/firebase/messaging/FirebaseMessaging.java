// Stand-in for Firebase Cloud Messaging (needs google-services config and Play services): hands out a stable token.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** One generated token per install, kept in the app's preferences. */
    public synchronized Task<String> getToken() {
        if (token == null) {
            SharedPreferences prefs = FirebaseApp.getInstance().getApplicationContext()
                    .getSharedPreferences("firebase_messaging_stand_in", Context.MODE_PRIVATE);
            token = prefs.getString("token", null);
            if (token == null) {
                token = "fcm-" + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("token", token).apply();
            }
        }
        return Tasks.forResult(token);
    }
}
