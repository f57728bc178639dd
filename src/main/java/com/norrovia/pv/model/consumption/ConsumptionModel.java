/*
 * Maps one JSON response object onto Java fields with Gson, each field bound to the snake_case key
 * named in its @SerializedName, and getters and setters pass values through unchanged. Article
 * fields such as title, body, author, images and dates sit beside two nested lists, timeline of
 * Timeline entries and node of HomePageNode entries, so a single JSON object fills all of them at
 * once. toString turns the whole instance back into JSON with a default Gson.
 */
package com.norrovia.pv.model.consumption;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageNode;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionModel {

    /**
     * Boxed Boolean, so it stays null rather than false when the response has no success key.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("old_nid")
    private String oldNid;
    @Expose
    @SerializedName("nid")
    private String nid;
    @Expose
    @SerializedName("field_original_image")
    private String fieldOriginalImage;
    @Expose
    @SerializedName("field_image")
    private String fieldImage;
    @Expose
    @SerializedName("field_show_red_dot")
    private Boolean fieldShowRedDot;
    @Expose
    @SerializedName("field_categories")
    private String fieldCategories;
    /**
     * Primitive long, so a missing event_date leaves it at 0, not null.
     */
    @Expose
    @SerializedName("event_date")
    private long eventDate;
    /**
     * Primitive boolean, so a missing is_live reads as false.
     */
    @Expose
    @SerializedName("is_live")
    private boolean isLive;
    @Expose
    @SerializedName("posts_url")
    private String postsUrl;
    @Expose
    @SerializedName("caption")
    private String caption;
    @Expose
    @SerializedName("tags")
    private List<String> tags;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getFieldOriginalImage() {
        return fieldOriginalImage;
    }

    public void setFieldOriginalImage(String fieldOriginalImage) {
        this.fieldOriginalImage = fieldOriginalImage;
    }

    public Boolean getFieldShowRedDot() {
        return fieldShowRedDot;
    }

    public long getEventDate() {
        return eventDate;
    }

    public void setEventDate(long eventDate) {
        this.eventDate = eventDate;
    }

    /**
     * Returns the same boxed field as getFieldShowRedDot, so it is null when field_show_red_dot is
     * absent, and callers that unbox it must check for null first.
     */
    public Boolean isShowRedDot() {
        return fieldShowRedDot;
    }

    public void setFieldShowRedDot(Boolean fieldShowRedDot) {
        this.fieldShowRedDot = fieldShowRedDot;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public String getPostsUrl() {
        return postsUrl;
    }

    public void setPostsUrl(String postsUrl) {
        this.postsUrl = postsUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFieldCategories() {
        return fieldCategories;
    }

    public void setFieldCategories(String fieldCategories) {
        this.fieldCategories = fieldCategories;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getFieldImage() {
        return fieldImage;
    }

    public void setFieldImage(String fieldImage) {
        this.fieldImage = fieldImage;
    }

    public String getAuthoredOn() {
        return authoredOn;
    }

    public void setAuthoredOn(String authoredOn) {
        this.authoredOn = authoredOn;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getOldNid() {
        return oldNid;
    }

    public void setOldNid(String oldNid) {
        this.oldNid = oldNid;
    }

    public List<Timeline> getTimeline() {
        return timeline;
    }

    public void setTimeline(List<Timeline> timeline) {
        this.timeline = timeline;
    }

    public String getAuthoredOnStamp() {
        return authoredOnStamp;
    }

    public void setAuthoredOnStamp(String authoredOnStamp) {
        this.authoredOnStamp = authoredOnStamp;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    /**
     * These fields come after the accessors that use them; Java resolves fields regardless of
     * position, and Gson finds them by reflection the same way.
     */
    @Expose
    @SerializedName("author")
    private String author;
    @Expose
    @SerializedName("authored_on")
    private String authoredOn;
    @Expose
    @SerializedName("authored_on_stamp")
    private String authoredOnStamp;
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("body")
    private String body;
    @Expose
    @SerializedName("read_time")
    private String readTime;
    /**
     * Stays null until Gson or setTimeline fills it, so an absent timeline key leaves null here,
     * not an empty list.
     */
    @Expose
    @SerializedName("timeline")
    private List<Timeline> timeline = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<HomePageNode> getData() {
        return data;
    }

    public void setData(List<HomePageNode> data) {
        this.data = data;
    }

    /**
     * Bound to the JSON key node while the Java name is data; the list stays null when that key is
     * missing.
     */
    @Expose
    @SerializedName("node")
    private List<HomePageNode> data = null;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Returns the stored list itself cast to ArrayList, with no copy, so edits through it change
     * this model; it is null when tags was absent.
     */
    public ArrayList<String> getTags() {
        return (ArrayList<String>) tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
