/*
 * Callback through which NewsShotsUtility.filterList hands back its re-timed, sorted node list.
 */
package com.norrovia.pv.newshots;

import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

public interface NewsShotsFilterListener {
    void onComplete(List<HomePageNodeData> myList);
}
