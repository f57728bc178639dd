/*
 * Callback that receives a new rating as an int.
 */
package com.norrovia.pv.listener;

public interface OnFeedbackRatingChangeListener {
    void onRatingChange(int rating);
}
