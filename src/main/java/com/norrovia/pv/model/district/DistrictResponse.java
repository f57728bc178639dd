/*
 * Wraps the DistrictItem list under data, which is null when absent.
 */
package com.norrovia.pv.model.district;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** District list. */
public class DistrictResponse {
    @SerializedName("data")
    @Expose
    private List<DistrictItem> data;

    public List<DistrictItem> getData() {
        return data;
    }
}
