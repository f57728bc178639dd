/*
 * Gson target for the photo page's sections. Unlike the album lists, it parses data into
 * HomePageNode entries rather than HomePageNodeData, and it has no total count.
 */
package com.norrovia.pv.model.photo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNode;

import java.util.List;

/** Sections of the photo page. */
public class PhotoListModel {
    @SerializedName("data")
    @Expose
    private List<HomePageNode> homePageNodeList;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<HomePageNode> getHomePageNodeList() {
        return homePageNodeList;
    }

    public Boolean getSuccess() {
        return success;
    }
}
