/*
 * Callback with one argument-free method, onClicked.
 */
package com.norrovia.pv.listener;

public interface OnBenefitCardClickListener {

    public void onClicked();
}
