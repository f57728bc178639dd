/*
 * Gson target for one page of news search results: the matching stories, a total and a server
 * message.
 */
package com.norrovia.pv.model.searchnewsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

/** Page of search results; dataMessage is set when nothing was found. */
public class SearchNewsResponse {
    @SerializedName("data")
    @Expose
    private List<HomePageNodeData> data;
    /**
     * This is a boxed Integer, unlike the int counts of the sibling page models, so a missing
     * total_count is null and must be checked before unboxing.
     */
    @SerializedName("total_count")
    @Expose
    private Integer totalCount;
    @SerializedName("data_message")
    @Expose
    private String dataMessage;

    public List<HomePageNodeData> getData() {
        return data;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public String getDataMessage() {
        return dataMessage;
    }
}
