/*
 * Process-wide holder for two lists of home page node data, one for videos and one for story
 * highlights. One caller stores them with the setters, and any other caller reads them back from
 * the single instance that getInstance returns.
 */
package com.norrovia.pv.utils;

import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

public class MyNewsUtility {

    /**
     * Declared volatile so that a thread seeing a non-null instance also sees a fully built
     * object, which the unlocked first check in getInstance relies on.
     */
    private static volatile MyNewsUtility instance = null;

    private static Object mutex = new Object();

    private List<HomePageNodeData> videoList;
    private List<HomePageNodeData> storyHighlightList;

    public void setVideoList(List<HomePageNodeData> videoList) {
        this.videoList = videoList;
    }

    public void setStoryHighlightList(List<HomePageNodeData> storyHighlightList) {
        this.storyHighlightList = storyHighlightList;
    }

    public List<HomePageNodeData> getVideoList() {
        return videoList;
    }

    public List<HomePageNodeData> getStoryHighlightList() {
        return storyHighlightList;
    }

    public static MyNewsUtility getInstance() {
        MyNewsUtility result = instance;
        //Double checked locking singleton pattern
        if (result == null) {
            synchronized (mutex) {
                result = instance;
                if (result == null) {
                    instance = result = new MyNewsUtility();
                }
            }
        }
        return result;
    }
}
