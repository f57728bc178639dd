/*
 * Callback that receives the position of a clicked item.
 */
package com.norrovia.pv.listener;

public interface OnCartoonClickListener {

    void onClick(int position);
}
