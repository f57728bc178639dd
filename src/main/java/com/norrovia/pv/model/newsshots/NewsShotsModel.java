package com.norrovia.pv.model.newsshots;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

/** News shots. */
public class NewsShotsModel {
    @SerializedName("data")
    @Expose
    private List<HomePageNodeData> newsShotsDataList;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<HomePageNodeData> getNewsShotsDataList() {
        return newsShotsDataList;
    }

    public Boolean getSuccess() {
        return success;
    }

    /** JSON of this model; callers cache it and parse it back with Gson. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
