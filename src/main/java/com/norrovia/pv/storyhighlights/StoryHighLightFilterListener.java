/*
 * Callback receiving the re-timed, sorted node list from StoryHighlightsUtility.filterList.
 */
package com.norrovia.pv.storyhighlights;

import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

public interface StoryHighLightFilterListener {
    void onComplete(List<HomePageNodeData> myList);
}
