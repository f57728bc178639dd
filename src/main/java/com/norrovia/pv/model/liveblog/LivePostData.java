/*
 * Holds one live-blog post as Gson reads it from JSON. Each field is bound to the key named in its
 * @SerializedName, and the getters and setters only store and return those values. @Expose on
 * every field keeps all of them included even when the Gson instance is built to skip fields
 * without that annotation.
 */
package com.norrovia.pv.model.liveblog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LivePostData {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("field_image")
    @Expose
    private String fieldImage;

    @SerializedName("view_type")
    @Expose
    private String viewType;

    @SerializedName("ads_id")
    @Expose
    private String adsId;

    @SerializedName("body")
    @Expose
    private String body;
    /**
     * Kept as the raw JSON string; no date parsing or format check happens in this class.
     */
    @SerializedName("authored_on")
    @Expose
    private String authoredOn;
    /**
     * This is a boxed Boolean, so a response without field_sticky_post leaves it null rather than
     * false, and unboxing it directly, as in an if condition, throws NullPointerException.
     */
    @SerializedName("field_sticky_post")
    @Expose
    private Boolean fieldStickyPost;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFieldImage() {
        return fieldImage;
    }

    public void setFieldImage(String fieldImage) {
        this.fieldImage = fieldImage;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getAdsId() {
        return adsId;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getAuthoredOn() {
        return authoredOn;
    }

    public void setAuthoredOn(String authoredOn) {
        this.authoredOn = authoredOn;
    }

    public Boolean getFieldStickyPost() {
        return fieldStickyPost;
    }

    public void setFieldStickyPost(Boolean fieldStickyPost) {
        this.fieldStickyPost = fieldStickyPost;
    }

}
