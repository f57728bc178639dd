/*
 * Lists the tabs of a screen under data, with a success flag. The AllNewsTabData type comes from
 * this same package, since nothing imports it. Both fields are null when their keys are absent.
 */
package com.norrovia.pv.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Tabs of a tabbed screen. */
public class AllNewsTabsModel {
    @SerializedName("data")
    @Expose
    private List<AllNewsTabData> allNewsTabDataList;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<AllNewsTabData> getAllNewsTabDataList() {
        return allNewsTabDataList;
    }

    public Boolean getSuccess() {
        return success;
    }
}
