/*
 * Holds only the URL to load the menu categories from. It is Serializable so it can travel inside
 * the serialized menu objects.
 */
package com.norrovia.pv.model.moremenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Where the menu categories are fetched from. */
public class MenuCategory implements Serializable {
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
