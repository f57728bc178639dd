/*
 * Parsed description of a view-all target: a type, a redirect value and the node, category and
 * sub-category ids with their names. It also carries image and video fields and the link text.
 * Every field is a string with no setter, so it comes only from parsing, and any key the server
 * leaves out reads as null. Which fields matter depends on type and redirectTo, and that choice is
 * made by callers, not here.
 */
package com.norrovia.pv.model.home.allnews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Where the view-all link of a web embed section leads. */
public class ViewAllConfiguartion {
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The node id is kept as a string, so it needs parsing wherever a number is required.
     */
    @SerializedName("nid")
    @Expose
    private String nid;
    @SerializedName("view_all_text")
    @Expose
    private String viewAllText;
    /**
     * The class takes no action on this value. It is handed unchanged to whoever routes the tap.
     */
    @SerializedName("redirect_to")
    @Expose
    private String redirectTo;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * The sub-category pair sits beside the category pair. Either pair can be null, independently
     * of the other.
     */
    @SerializedName("sub_category_id")
    @Expose
    private String subCategoryId;
    @SerializedName("sub_category_name")
    @Expose
    private String subCategoryName;
    @SerializedName("field_image")
    @Expose
    private String fieldImage;
    @SerializedName("video_type")
    @Expose
    private String videoType;
    @SerializedName("video_id")
    @Expose
    private String videoId;
    /**
     * A string here, while StoryItem parses duration as an Integer, so the two cannot be assigned
     * to each other without a conversion.
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    public String getType() {
        return type;
    }

    public String getNid() {
        return nid;
    }

    public String getViewAllText() {
        return viewAllText;
    }

    public String getRedirectTo() {
        return redirectTo;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getFieldImage() {
        return fieldImage;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getDuration() {
        return duration;
    }
}
