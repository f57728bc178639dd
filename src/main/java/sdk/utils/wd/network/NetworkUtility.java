/*
 * Reports connectivity from ConnectivityManager's active network and fans connectivity broadcasts
 * out to listeners. One lazily created instance holds both the listener list and at most one
 * BroadcastReceiver, so registerCallback and registerNetworkReceiver may be called in either
 * order, and a listener added later hears the next change. Each broadcast re-reads
 * isNetworkAvailable rather than the intent's extras, then calls onInternetReceive or
 * onInternetGone on every listener. unregisterReceiver must be given the same context the receiver
 * was registered with.
 */
package sdk.utils.wd.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Connectivity state from ConnectivityManager. Once registerNetworkReceiver has run, every
 * connectivity change is passed to the registered listeners on the main thread.
 */
public class NetworkUtility {

    private static NetworkUtility instance;

    private final List<NetworkListener> mListeners = new ArrayList<>();
    private BroadcastReceiver mReceiver;

    private NetworkUtility() {
    }

    public static synchronized NetworkUtility getInstance() {
        if (instance == null) {
            instance = new NetworkUtility();
        }
        return instance;
    }

    public boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * NetworkType.WIFI or MOBILE as a string, null while offline.
     */
    public String getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return null;
        }
        // Any connected type other than TYPE_WIFI, for example ethernet, is reported as "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI
                ? NetworkType.WIFI.getNetworkType() : NetworkType.MOBILE.getNetworkType();
    }

    public void registerCallback(NetworkListener listener) {
        // Null and duplicate listeners are ignored, so each listener is told at most once per
        // broadcast.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterCallback(NetworkListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Listens for connectivity changes until unregisterReceiver; a second call does nothing.
     */
    public void registerNetworkReceiver(Context context) {
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean available = isNetworkAvailable(context);
                // A copy, so a listener may unregister itself while being told.
                for (NetworkListener listener : new ArrayList<>(mListeners)) {
                    if (available) {
                        listener.onInternetReceive();
                    } else {
                        listener.onInternetGone();
                    }
                }
            }
        };
        context.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterReceiver(Context context) {
        if (mReceiver != null) {
            context.unregisterReceiver(mReceiver);
            // Cleared so a later registerNetworkReceiver can register again and a repeated
            // unregisterReceiver does nothing.
            mReceiver = null;
        }
    }

    private NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline for both callers.
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }
}
