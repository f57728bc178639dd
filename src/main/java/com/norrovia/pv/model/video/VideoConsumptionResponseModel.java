/*
 * Maps a video response JSON object onto fields through Gson, where each @SerializedName gives the
 * JSON key that the field binds to. The object holds one video's metadata strings, two nested
 * lists under the keys playlist_video and node, a success flag and a tag list. Most accessors only
 * copy references. getTags casts the stored list, and toString renders the object back to JSON.
 */
package com.norrovia.pv.model.video;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VideoConsumptionResponseModel {

    /**
     * videoId and videoType have package access, unlike the other fields, so code in the same
     * package can read or write them directly.
     */
    @SerializedName("video_id")
    @Expose
    String videoId;
    @SerializedName("video_type")
    @Expose
    String videoType;

    /**
     * A nested list stays null when its key is absent from the JSON; the getter hands out the
     * stored list itself.
     */
    @SerializedName("playlist_video")
    @Expose
    private List<PlaylistVideo> playlistVideoList;

    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * The JSON key node fills videoDataList. The field can be renamed, but the key depends on the
     * annotation value.
     */
    @SerializedName("node")
    @Expose
    private List<VideoData> videoDataList;

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("field_categories")
    @Expose
    private String fieldCategories;
    @SerializedName("field_image")
    @Expose
    private String fieldImage;

    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("body")
    @Expose
    private String body;
    /**
     * nid and old_nid are both kept as strings, so no id is parsed or compared numerically here.
     */
    @SerializedName("nid")
    @Expose
    private String nid;
    @SerializedName("old_nid")
    @Expose
    private String oldNid;

    @SerializedName("read_time")
    @Expose
    private String readTime;
    @SerializedName("field_video_thumbnail")
    @Expose
    private String fieldVideoThumbnail;
    @SerializedName("author")
    @Expose
    private String author;
    @SerializedName("authored_on")
    @Expose
    private String authoredOn;
    @SerializedName("authored_on_stamp")
    @Expose
    private String authoredOnStamp;
    /**
     * A Boolean wrapper, so a missing success key leaves it null. Unboxing it without a null check
     * throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Explicitly null, which is the same as the default, until Gson or setTags supplies a list.
     */
    @SerializedName("tags")
    @Expose
    private List<String> tags = null;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public List<PlaylistVideo> getPlaylistVideoList() {
        return playlistVideoList;
    }

    public void setPlaylistVideoList(List<PlaylistVideo> playlistVideoList) {
        this.playlistVideoList = playlistVideoList;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<VideoData> getVideoDataList() {
        return videoDataList;
    }

    public void setVideoDataList(List<VideoData> videoDataList) {
        this.videoDataList = videoDataList;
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

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getFieldVideoThumbnail() {
        return fieldVideoThumbnail;
    }

    public void setFieldVideoThumbnail(String fieldVideoThumbnail) {
        this.fieldVideoThumbnail = fieldVideoThumbnail;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthoredOn() {
        return authoredOn;
    }

    public void setAuthoredOn(String authoredOn) {
        this.authoredOn = authoredOn;
    }

    public String getAuthoredOnStamp() {
        return authoredOnStamp;
    }

    public void setAuthoredOnStamp(String authoredOnStamp) {
        this.authoredOnStamp = authoredOnStamp;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Casts the stored List to ArrayList. A null list passes through the cast, and any list given
     * to setTags must be an ArrayList for this getter to succeed. The returned list is the stored
     * one, so a caller's edits change this object.
     */
    public ArrayList<String> getTags() {
        return (ArrayList<String>) tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public String toString() {
        // A new Gson with default settings serializes every non-transient field, including nested
        // lists, under its @SerializedName key and leaves out null fields. The output therefore
        // uses the same keys as the incoming JSON.
        return new Gson().toJson(this);
    }

}
