/*
 * Holds its tabs under data with a success flag. It imports AllNewsTabData from the allnews
 * package, not the home package that AllNewsTabsModel resolves to.
 */
package com.norrovia.pv.model.nammakshetra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.AllNewsTabData;

import java.util.List;

/** Namma kshetra tabs. */
public class NammakshetraResponse {
    @SerializedName("data")
    @Expose
    private List<AllNewsTabData> data;
    /**
     * Null when absent.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<AllNewsTabData> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }
}
