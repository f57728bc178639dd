package com.norrovia.pv.model.home.allnews;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Sections of a home-style page. */
public class HomePageModel {
    @SerializedName("data")
    @Expose
    private List<HomePageNode> nodeList;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<HomePageNode> getNodeList() {
        return nodeList;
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
