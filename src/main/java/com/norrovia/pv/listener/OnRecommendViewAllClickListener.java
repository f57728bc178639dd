/*
 * Callback with one argument-free method, onViewAllClick.
 */
package com.norrovia.pv.listener;

public interface OnRecommendViewAllClickListener {

    void onViewAllClick();
}
