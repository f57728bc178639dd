// Stand-in for the Taboola SDK (not served): unit event callbacks.
package com.taboola.android.listeners;

public abstract class TBLClassicListener {
    /** Returning true lets the SDK open the clicked item itself. */
    public boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic, String customData) {
        return true;
    }
}
