/*
 * Gson target for the video page's sections, parsed into HomePageNode entries like PhotoListModel,
 * with a success flag and no total count.
 */
package com.norrovia.pv.model.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNode;

import java.util.List;

/** Sections of the video page. */
public class VideoListResponse {
    @SerializedName("data")
    @Expose
    private List<HomePageNode> nodeList;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<HomePageNode> getNodeList() {
        return nodeList;
    }

    public Boolean getSuccess() {
        return success;
    }
}
