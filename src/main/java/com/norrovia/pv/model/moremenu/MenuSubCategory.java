/*
 * Describes one menu subcategory read from JSON by Gson: a display name, an English name, its own
 * id, its parent's id and a URL, all held as strings. The getters and setters only store and
 * return these values, and the class implements Serializable.
 */
package com.norrovia.pv.model.moremenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuSubCategory implements Serializable {

    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("category_english_name")
    @Expose
    private String categoryEnglishName;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    /**
     * Holds the parent's id as text. Nothing here checks that it matches an existing category_id,
     * and it stays null when the key is missing.
     */
    @SerializedName("parent_target_id")
    @Expose
    private String parentTargetId;
    @SerializedName("url")
    @Expose
    private String url;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryEnglishName() {
        return categoryEnglishName;
    }

    public void setCategoryEnglishName(String categoryEnglishName) {
        this.categoryEnglishName = categoryEnglishName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getParentTargetId() {
        return parentTargetId;
    }

    public void setParentTargetId(String parentTargetId) {
        this.parentTargetId = parentTargetId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
