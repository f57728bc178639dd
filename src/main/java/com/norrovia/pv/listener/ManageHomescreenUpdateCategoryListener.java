/*
 * Callback that receives Checkposition and the old data list count.
 */
package com.norrovia.pv.listener;

public interface ManageHomescreenUpdateCategoryListener {
    void onUpdateList(int Checkposition, int oldDataListCount);
}
