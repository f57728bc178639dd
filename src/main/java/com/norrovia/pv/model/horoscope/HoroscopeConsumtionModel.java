/*
 * Holds the horoscope stories of one tab under data, plus a success flag. There is no total count,
 * so it describes a single fetch, not a paged list.
 */
package com.norrovia.pv.model.horoscope;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

/** Horoscope entries of one tab. */
public class HoroscopeConsumtionModel {
    @SerializedName("data")
    @Expose
    private List<HomePageNodeData> nodeList;
    /**
     * Boxed, so null when the key is missing.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<HomePageNodeData> getNodeList() {
        return nodeList;
    }

    public Boolean getSuccess() {
        return success;
    }
}
