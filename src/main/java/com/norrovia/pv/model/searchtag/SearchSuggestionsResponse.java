/*
 * Gson target for the search suggestion reply: a list of Suggestions under data, which is null
 * when that key is missing.
 */
package com.norrovia.pv.model.searchtag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Search suggestions. */
public class SearchSuggestionsResponse {
    @SerializedName("data")
    @Expose
    private List<Suggestions> data;

    public List<Suggestions> getData() {
        return data;
    }
}
