/*
 * Filter category with a numeric id, a label and a local selected flag that screens toggle. It has
 * setters so it can be built in code as well as parsed.
 */
package com.norrovia.pv.model.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One category of the filter list. */
public class CategoryFilterData {
    /**
     * Boxed Integer, unlike the string ids in CategoryItem. It is null when the key is absent, so
     * unboxing it without a check throws.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * Carries no annotations. It is skipped by a Gson that requires Expose and is otherwise mapped
     * as selected.
     */
    private boolean selected;

    public CategoryFilterData() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
