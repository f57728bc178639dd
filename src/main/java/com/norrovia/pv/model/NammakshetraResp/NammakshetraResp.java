/*
 * Gson target for a paged list response: the data array becomes HomePageNodeData items and
 * total_count an int.
 */
package com.norrovia.pv.model.NammakshetraResp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

/** Namma kshetra event list page. */
public class NammakshetraResp {
    /**
     * A missing key leaves its field at the Java default: null for data, 0 for totalCount.
     */
    @SerializedName("data")
    @Expose
    private List<HomePageNodeData> data;
    @SerializedName("total_count")
    @Expose
    private int totalCount;

    public List<HomePageNodeData> getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
