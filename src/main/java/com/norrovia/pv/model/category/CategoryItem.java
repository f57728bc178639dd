/*
 * Gson-mapped category choice carrying an id, a label, the server's mendate flag and a local
 * selected flag. Screens flip the selected flag as the user picks items, and the setters let
 * callers build or change items in code.
 */
package com.norrovia.pv.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A category the user can pick; mendate marks one on the home page (also sent by the server). */
public class CategoryItem {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * Has no SerializedName or Expose annotation. A Gson set to need Expose skips it both ways,
     * while a default Gson maps it under the key selected.
     */
    private boolean selected;
    @SerializedName("mendate")
    @Expose
    private boolean mendate;

    /**
     * A no-arg constructor lets Gson instantiate the class and lets callers fill an item through
     * its setters.
     */
    public CategoryItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    /**
     * Named get rather than is, although the field is a boolean.
     */
    public boolean getMendate() {
        return mendate;
    }

    public void setMendate(boolean mendate) {
        this.mendate = mendate;
    }
}
