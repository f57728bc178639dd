/*
 * Feedback choices reuse CategoryItem, so each option has an id, a label and a selected flag a
 * screen can toggle. The list comes with a success flag.
 */
package com.norrovia.pv.model.moremenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.category.CategoryItem;

import java.util.List;

/** Feedback options. */
public class FeedbackOptionResponse {
    @SerializedName("data")
    @Expose
    private List<CategoryItem> data;
    /**
     * Null when the server omits success.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<CategoryItem> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }
}
