/*
 * Callback that receives the position of a clicked item.
 */
package com.norrovia.pv.listener;

public interface OnHistoryClickListener {

    void onClick(int position);
}
