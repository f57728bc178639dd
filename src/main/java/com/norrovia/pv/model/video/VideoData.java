/*
 * Gson target for a named group of videos: view_name gives the group's title and data gives its
 * VideoItem list, which is null if absent.
 */
package com.norrovia.pv.model.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A titled group of videos. */
public class VideoData {
    @SerializedName("view_name")
    @Expose
    private String viewName;
    @SerializedName("data")
    @Expose
    private List<VideoItem> videoItemList;

    public String getViewName() {
        return viewName;
    }

    public List<VideoItem> getVideoItemList() {
        return videoItemList;
    }
}
