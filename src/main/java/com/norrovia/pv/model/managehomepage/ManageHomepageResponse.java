/*
 * Returns the home page categories as CategoryItem entries. Each carries the server's mendate flag
 * and a local selected flag that the screen toggles.
 */
package com.norrovia.pv.model.managehomepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.category.CategoryItem;

import java.util.List;

/** Categories for the manage-home-page screen. */
public class ManageHomepageResponse {
    @SerializedName("data")
    @Expose
    private List<CategoryItem> data;

    public List<CategoryItem> getData() {
        return data;
    }
}
