/*
 * Gson target for the title and URL of one search tab. It is Serializable with no declared
 * serialVersionUID, so changing its fields changes the computed one.
 */
package com.norrovia.pv.model.searchpage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One search result tab. */
public class SearchSchema implements Serializable {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
