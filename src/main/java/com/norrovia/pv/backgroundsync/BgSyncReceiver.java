package com.norrovia.pv.backgroundsync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norrovia.pv.network.NetworkCheck;

import java.util.concurrent.TimeUnit;

import sdk.utils.wd.utils.SharedPreferenceManager;

/**
 * Broadcast receiver for background syncing
 */
public class BgSyncReceiver extends BroadcastReceiver {
    /**
     * Checks run in order: any network, then the wifi-only preference, then first sync or elapsed
     * interval. Each failed check returns without starting the service.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferenceManager mShredPrefs = SharedPreferenceManager.getInstance(context);

        boolean isNetworkAvailable = NetworkCheck.isNetworkAvailable(context);

        if (isNetworkAvailable) {

            // Check is it connected with wifi and preference enabled?
            boolean isWiFiOnly = mShredPrefs.getBoolean("sync_on_wifi_status", false);
            // With wifi-only on, any active network other than wifi skips this sync.
            if (isWiFiOnly) {
                if (!isConnectedWithWiFi(context)) {
                    return;
                }


            }

            // if first time then background sync will sync
            long bgSyncLastTime = mShredPrefs.getLong("bg_sync_last_time", 0);
            // 0 is the default when no time was stored, and it is treated as never synced.
            if (bgSyncLastTime == 0) {
                Intent i = new Intent(context, BgSyncService.class);
                context.startService(i);
            } else {
                // check the selected frequency and background last time to sync
                String selectedSyncFreq = mShredPrefs.getString("selected_sync_frequency", "six");
                // "six" is used when no frequency was stored.
                boolean isRequiredSync = isRequiredSync(bgSyncLastTime, selectedSyncFreq);
                if (isRequiredSync) {
                    Intent i = new Intent(context, BgSyncService.class);
                    context.startService(i);
                }
            }
        }

    }


    /**
     * Check is required sync based on selected frequency
     *
     * @param lastSyncedTime last sync time in milliseconds
     * @param freq           selected sync frequency
     * @return true if the frequency interval has passed since the last sync
     */
    private boolean isRequiredSync(long lastSyncedTime, String freq) {

        // An unrecognised frequency keeps 0, so every broadcast starts a sync.
        long freqInMilliseconds = 0;

        if (freq.equalsIgnoreCase("six")) {
            freqInMilliseconds = TimeUnit.HOURS.toMillis(6);
        } else if (freq.equalsIgnoreCase("Twelve")) {
            freqInMilliseconds = TimeUnit.HOURS.toMillis(12);
        } else if (freq.equalsIgnoreCase("TwentyFour")) {
            freqInMilliseconds = TimeUnit.HOURS.toMillis(24);
        }

        // Example: a last sync 7 hours ago with "six" gives 25,200,000 ms, which is at least
        // 21,600,000, so it syncs. If the clock moved back, the difference is negative and no sync
        // happens until it catches up.
        long timeDiff = System.currentTimeMillis() - lastSyncedTime;

        return timeDiff >= freqInMilliseconds;

    }


    private boolean isConnectedWithWiFi(Context ctx) {
        try {
            ConnectivityManager connManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only the active network is checked, so a connected but inactive wifi counts as no
            // wifi.
            NetworkInfo mWifi = connManager.getActiveNetworkInfo();
            if (mWifi != null && mWifi.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


}
