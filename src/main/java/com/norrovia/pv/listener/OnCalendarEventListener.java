/*
 * Callbacks to save or delete node data at a list position.
 */
package com.norrovia.pv.listener;

import com.norrovia.pv.model.home.allnews.HomePageNodeData;

public interface OnCalendarEventListener {
    void onSave(int position, HomePageNodeData homePageNodeData);

    void onDelete(int position, HomePageNodeData homePageNodeData);
}
