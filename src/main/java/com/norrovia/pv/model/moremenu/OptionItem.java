/*
 * Serializable menu entry with a view type, a view name, a label and a URL, all plain strings. It
 * has no setters, so it comes only from parsing.
 */
package com.norrovia.pv.model.moremenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One menu option; viewType says what a tap does. */
public class OptionItem implements Serializable {
    /**
     * The class does not interpret this value. Callers branch on it, so an unrecognised value from
     * the server reaches them unchanged.
     */
    @SerializedName("view_type")
    @Expose
    private String viewType;
    @SerializedName("view_name")
    @Expose
    private String viewName;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("url")
    @Expose
    private String url;

    public String getViewType() {
        return viewType;
    }

    public String getViewName() {
        return viewName;
    }

    public String getItemName() {
        return itemName;
    }

    public String getUrl() {
        return url;
    }
}
