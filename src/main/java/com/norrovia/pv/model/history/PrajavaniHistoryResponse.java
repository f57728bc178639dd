/*
 * One page of history stories with a success flag and a total count. The count can be set against
 * the stories loaded so far when paging.
 */
package com.norrovia.pv.model.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

/** History list page. */
public class PrajavaniHistoryResponse {
    @SerializedName("data")
    @Expose
    private List<HomePageNodeData> data;
    /**
     * Null when the response omits success.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Zero when the response omits total_count.
     */
    @SerializedName("total_count")
    @Expose
    private int totalCount;

    public List<HomePageNodeData> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
