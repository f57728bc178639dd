/*
 * Holds the CategoryFilterData list under data. The setter lets callers swap in a list built or
 * filtered locally after parsing.
 */
package com.norrovia.pv.model.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Category filter list. */
public class FilterResponse {
    @SerializedName("data")
    @Expose
    private List<CategoryFilterData> data;

    public FilterResponse() {
    }

    public List<CategoryFilterData> getData() {
        return data;
    }

    /**
     * Replaces the list reference itself. No copy is made, so later changes to the passed list
     * show through getData.
     */
    public void setData(List<CategoryFilterData> data) {
        this.data = data;
    }
}
