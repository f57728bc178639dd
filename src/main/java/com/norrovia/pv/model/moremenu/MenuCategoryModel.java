/*
 * Holds the MenuCategoryData list under data with a success flag. Unlike its elements, it is not
 * Serializable.
 */
package com.norrovia.pv.model.moremenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Menu categories. */
public class MenuCategoryModel {
    @SerializedName("data")
    @Expose
    private List<MenuCategoryData> data;
    /**
     * Null when the key is absent.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<MenuCategoryData> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }
}
