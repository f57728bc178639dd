/*
 * Holds the list of CategoryItem entries under the JSON key data. The list is null if the key is
 * absent.
 */
package com.norrovia.pv.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Category list for the preference screens. */
public class CategoryResponseModel {
    @SerializedName("data")
    @Expose
    private List<CategoryItem> data;

    public List<CategoryItem> getData() {
        return data;
    }
}
