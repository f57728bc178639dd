/*
 * Maps one video entry from JSON through Gson, binding each field to the JSON key in its
 * @SerializedName. All values, including duration and both timestamps, are held as strings or a
 * string list and pass through getters and setters unchanged.
 */
package com.norrovia.pv.model.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoItem {
    /**
     * No field has an initializer, so any key missing from the JSON leaves its field null.
     */
    @SerializedName("video_type")
    @Expose
    private String videoType;
    @SerializedName("video_id")
    @Expose
    private String videoId;

    /**
     * duration is a raw string, so callers must parse it themselves before doing any arithmetic on
     * it.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("authored_on")
    @Expose
    private String authoredOn;
    @SerializedName("path")
    @Expose
    private String path;
    /**
     * old_nid and nid are separate keys, so one entry can carry both identifiers independently.
     */
    @SerializedName("old_nid")
    @Expose
    private String oldNid;
    @SerializedName("nid")
    @Expose
    private String nid;
    /**
     * The JSON key tags fills tagsList. getTagsList returns this same list, so changes made
     * through it alter the item.
     */
    @SerializedName("tags")
    @Expose
    private List<String> tagsList;
    /**
     * authored_on_stamp is stored as its own string, apart from authored_on; neither one is
     * derived from the other here.
     */
    @SerializedName("authored_on_stamp")
    @Expose
    private String authoredOnStamp;
    @SerializedName("field_image")
    @Expose
    private String fieldImage;
    /**
     * field_categories is a single string in this class, not a list.
     */
    @SerializedName("field_categories")
    @Expose
    private String fieldCategories;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAuthoredOnStamp() {
        return authoredOnStamp;
    }

    public void setAuthoredOnStamp(String authoredOnStamp) {
        this.authoredOnStamp = authoredOnStamp;
    }

    public List<String> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<String> tagsList) {
        this.tagsList = tagsList;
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

    public String getFieldImage() {
        return fieldImage;
    }

    public void setFieldImage(String fieldImage) {
        this.fieldImage = fieldImage;
    }

    public String getOldNid() {
        return oldNid;
    }

    public void setOldNid(String oldNid) {
        this.oldNid = oldNid;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getAuthoredOn() {
        return authoredOn;
    }

    public void setAuthoredOn(String authoredOn) {
        this.authoredOn = authoredOn;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

}
