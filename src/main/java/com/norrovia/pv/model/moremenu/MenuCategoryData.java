/*
 * Menu category holding a name, a URL and its sub-category list. Writing this object with Java
 * serialization also writes the list, so MenuSubCategory must be Serializable too, or writing
 * fails with NotSerializableException.
 */
package com.norrovia.pv.model.moremenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A menu category with its sub-categories. */
public class MenuCategoryData implements Serializable {
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Null when the server sends no sub_categories key.
     */
    @SerializedName("sub_categories")
    @Expose
    private List<MenuSubCategory> menuSubCategories;

    public String getCategoryName() {
        return categoryName;
    }

    public String getUrl() {
        return url;
    }

    public List<MenuSubCategory> getMenuSubCategories() {
        return menuSubCategories;
    }
}
