/*
 * Wraps a JSON response whose data array Gson turns into a list of WidgetTopStoriesData. The list
 * is null when data is absent, and the whole model is Serializable.
 */
package com.norrovia.pv.model.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WidgetTopStoriesModel implements Serializable
{

    @SerializedName("data")
    @Expose
    private List<WidgetTopStoriesData> data = null;

    public List<WidgetTopStoriesData> getData() {
        return data;
    }

    public void setData(List<WidgetTopStoriesData> data) {
        this.data = data;
    }
}
