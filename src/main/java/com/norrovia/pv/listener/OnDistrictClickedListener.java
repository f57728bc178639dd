/*
 * Callback that receives a district's title and id as Strings.
 */
package com.norrovia.pv.listener;

public interface OnDistrictClickedListener {
    void onDistrictClicked(String districtTitle, String districtId);
}
