/*
 * Callback that receives a filter name and a filter type.
 */
package com.norrovia.pv.listener;

public interface FilterSelectedListener {

    void onFilterSelected(String filterName, String filterType);
}
