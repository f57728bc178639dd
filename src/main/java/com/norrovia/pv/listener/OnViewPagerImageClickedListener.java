/*
 * Callback with one argument-free method, onImageClicked.
 */
package com.norrovia.pv.listener;

public interface OnViewPagerImageClickedListener {

    void onImageClicked();
}
