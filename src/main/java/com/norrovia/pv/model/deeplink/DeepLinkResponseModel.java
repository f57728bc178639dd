/*
 * Holds the stories a link resolves to, under the JSON key data. The list is null when that key is
 * missing.
 */
package com.norrovia.pv.model.deeplink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

/** Stories a deep link resolves to. */
public class DeepLinkResponseModel {
    @SerializedName("data")
    @Expose
    private List<HomePageNodeData> dataList;

    public List<HomePageNodeData> getDataList() {
        return dataList;
    }
}
