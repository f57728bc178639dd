/*
 * Gson target for one suggestion entry that reads only the title key; Gson ignores any other keys
 * in the entry.
 */
package com.norrovia.pv.model.searchtag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One suggested keyword. */
public class Suggestions {
    @SerializedName("title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }
}
