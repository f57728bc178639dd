/*
 * Callback that receives a boolean event-deleted status.
 */
package com.norrovia.pv.listener;

public interface OnDeleteEventListener {

    void onDeleteEvent(boolean eventDeletedStatus);
}
