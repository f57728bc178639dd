/*
 * Callback that receives a save time in milliseconds as a long.
 */
package com.norrovia.pv.listener;

public interface OnSaveEventListener {

    void onSaveEvent(long timeInMillis);
}
