/*
 * Gson-mapped category holding its id, its display name and the list of stories under the JSON key
 * data. It has no setters, so instances come only from parsing. A missing key leaves the matching
 * field null.
 */
package com.norrovia.pv.model.allcategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;

/** One category with its stories, for the managed home page. */
public class AllCategoriesData {
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * Null, rather than empty, when the response has no data key, so callers iterating it must
     * check first.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<HomePageNodeData> homePageNodeDataList;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<HomePageNodeData> getHomePageNodeDataList() {
        return homePageNodeDataList;
    }
}
