/*
 * Gson target for the tab list of the search result page; a missing schema key leaves the list
 * null, not empty.
 */
package com.norrovia.pv.model.searchpage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Tabs of the search result page. */
public class SearchPageResponse {
    @SerializedName("schema")
    @Expose
    private List<SearchSchema> schema;

    public List<SearchSchema> getSchema() {
        return schema;
    }
}
