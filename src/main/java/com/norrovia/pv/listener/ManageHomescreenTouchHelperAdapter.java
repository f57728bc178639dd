/*
 * Callback that receives the from and to positions of an item move.
 */
package com.norrovia.pv.listener;

public interface ManageHomescreenTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);
}
