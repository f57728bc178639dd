/*
 * Gson target for the Pride of Karnataka story list, each story a HomePageNodeData. It carries
 * only the list and a success flag, with no total count.
 */
package com.norrovia.pv.model.prideofkarnata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

/** Pride of Karnataka stories. */
public class PrideOfKarnatakaResponse {
    @SerializedName("data")
    @Expose
    private List<HomePageNodeData> data;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<HomePageNodeData> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }
}
