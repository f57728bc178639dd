// Stand-in for the Vuukle comments SDK (not served): widget event callback.
package com.vuukle.sdk.listeners;

import com.vuukle.sdk.model.VuukleEvent;

public interface VuukleEventListener {
    void onNewEvent(VuukleEvent event);
}
