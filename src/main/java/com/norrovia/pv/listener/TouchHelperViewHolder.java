/*
 * Callbacks for a view holder's item being selected and cleared.
 */
package com.norrovia.pv.listener;

public interface TouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
