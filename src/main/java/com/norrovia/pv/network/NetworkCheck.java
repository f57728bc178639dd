/*
 * Reports whether the device has an active network that is connected or still connecting; a null
 * context or a missing connectivity service gives false.
 */
package com.norrovia.pv.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Check the network available or not
 * Helper class
 */
public class NetworkCheck {

    /**
     * return boolean based available network
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = context != null ? (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
        if (connectivityManager != null)
        {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network, getActiveNetworkInfo yields null, which also counts as
            // unavailable.
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
        return false;
    }
}
