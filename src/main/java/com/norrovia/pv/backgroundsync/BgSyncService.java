/*
 * Service that BgSyncReceiver starts with startService; onBind returns null, so clients cannot
 * bind to it.
 */
package com.norrovia.pv.backgroundsync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Background sync service
 */
public class BgSyncService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
