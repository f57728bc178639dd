/*
 * Gson target for the albums of one photo category, parsed into the shared HomePageNodeData type.
 * Its keys match LatestAlbumListModel one for one: data, success and total_count.
 */
package com.norrovia.pv.model.photo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

/** Albums of a photo category. */
public class PhotoCategoryListModel {
    @SerializedName("data")
    @Expose
    private List<HomePageNodeData> homePageNodeDataList;
    /**
     * This is null when success is missing from the reply, so test it before unboxing.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("total_count")
    @Expose
    private int totalCount;

    public List<HomePageNodeData> getHomePageNodeDataList() {
        return homePageNodeDataList;
    }

    public Boolean getSuccess() {
        return success;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
