/*
 * Callback that receives a selected date as a String.
 */
package com.norrovia.pv.listener;

public interface DateSelectorListener {

    void onDateSelected(String date);
}
