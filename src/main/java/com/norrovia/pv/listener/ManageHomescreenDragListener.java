/*
 * Callback that receives a RecyclerView view holder to start a drag.
 */
package com.norrovia.pv.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface ManageHomescreenDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
