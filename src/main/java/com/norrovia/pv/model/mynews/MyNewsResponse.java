/*
 * One page of personalised stories with a success flag and a total count. Callers can use the
 * count to decide whether another page exists.
 */
package com.norrovia.pv.model.mynews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

/** My news page. */
public class MyNewsResponse {
    @SerializedName("data")
    @Expose
    private List<HomePageNodeData> nodeList;
    /**
     * Null when the response omits success.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Parses to 0 when the key is missing.
     */
    @SerializedName("total_count")
    @Expose
    private int totalCount;

    public List<HomePageNodeData> getNodeList() {
        return nodeList;
    }

    public Boolean getSuccess() {
        return success;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
