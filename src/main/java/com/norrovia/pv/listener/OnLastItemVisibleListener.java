/*
 * Callback with one argument-free method, onLastItemVisible.
 */
package com.norrovia.pv.listener;

public interface OnLastItemVisibleListener {
    public void onLastItemVisible();
}
