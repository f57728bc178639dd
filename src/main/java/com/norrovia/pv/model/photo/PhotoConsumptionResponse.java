package com.norrovia.pv.model.photo;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An album; imageUrl is set locally for bookmarks. */
public class PhotoConsumptionResponse {
    @SerializedName("node")
    @Expose
    private List<PhotoListNode> node;
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public List<PhotoListNode> getNode() {
        return node;
    }

    public int getTotal() {
        return total;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /** JSON of this model; callers cache it and parse it back with Gson. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
