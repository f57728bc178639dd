/*
 * Wraps the category list found under the JSON key data. The list is null when that key is absent
 * from the response.
 */
package com.norrovia.pv.model.allcategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** All categories with their stories. */
public class AllCategoriesResponseModel {
    @SerializedName("data")
    @Expose
    private List<AllCategoriesData> allCategoriesDataList;

    public List<AllCategoriesData> getAllCategoriesDataList() {
        return allCategoriesDataList;
    }
}
