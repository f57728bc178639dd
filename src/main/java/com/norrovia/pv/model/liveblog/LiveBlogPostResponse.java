/*
 * One page of live blog posts with a total. This class reads the key total, not the total_count
 * used by the other paged responses.
 */
package com.norrovia.pv.model.liveblog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Page of live blog posts. */
public class LiveBlogPostResponse {
    @SerializedName("data")
    @Expose
    private List<LivePostData> data;
    /**
     * Zero when the total key is absent.
     */
    @SerializedName("total")
    @Expose
    private int total;

    public List<LivePostData> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
