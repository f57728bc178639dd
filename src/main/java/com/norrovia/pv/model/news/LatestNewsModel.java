/*
 * One page of latest or trending stories with a success flag and a total count. The count can be
 * compared with the stories already loaded to decide whether to request more.
 */
package com.norrovia.pv.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

/** Latest or trending news page. */
public class LatestNewsModel {
    @SerializedName("data")
    @Expose
    private List<HomePageNodeData> newsList;
    /**
     * Null when the server omits success.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * An absent total_count parses as 0.
     */
    @SerializedName("total_count")
    @Expose
    private int totalCount;

    public List<HomePageNodeData> getNewsList() {
        return newsList;
    }

    public Boolean getSuccess() {
        return success;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
