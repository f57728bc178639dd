/*
 * Represents one photo entry, filled from JSON by Gson and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the same twelve fields in the
 * same order, because a Parcel is read back by position. CREATOR is the hook Android uses to
 * rebuild instances. isPictureVisible is local state that has no JSON key and is not parceled.
 */
package com.norrovia.pv.model.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoListData implements Parcelable {

    @SerializedName("ads_id")
    @Expose
    private String adsId;
    @SerializedName("old_nid")
    @Expose
    private String oldNid;

    @SerializedName("view_type")
    @Expose
    private String viewType;

    @SerializedName("field_image")
    @Expose
    private String fieldImage;
    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("nid")
    @Expose
    private String nid;
    @SerializedName("field_categories")
    @Expose
    private String fieldCategories;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("authored_on_stamp")
    @Expose
    private String authoredOnStamp;
    /**
     * Stays null, not an empty list, when the JSON has no tags key, so callers must null-check
     * before iterating.
     */
    @SerializedName("tags")
    @Expose
    private java.util.List<String> tags = null;
    /**
     * Not written to the Parcel, so an instance rebuilt from one always starts at false. For
     * example, true on the sending side arrives as false.
     */
    private Boolean isPictureVisible = false;
    @SerializedName("remaining_count")
    @Expose
    private String remainingCount;

    public PhotoListData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (oldNid first, remainingCount
     * last), not in declaration order. Swapping two reads would put, for example, the caption into
     * fieldImage without any error being raised.
     */
    protected PhotoListData(Parcel in) {
        oldNid = in.readString();
        fieldImage = in.readString();
        caption = in.readString();
        title = in.readString();
        nid = in.readString();
        fieldCategories = in.readString();
        path = in.readString();
        authoredOnStamp = in.readString();
        // createStringArrayList returns null when a null list was written, so a null tags value
        // comes back as null after the round trip.
        tags = in.createStringArrayList();
        viewType = in.readString();
        adsId = in.readString();
        remainingCount = in.readString();
    }

    public Boolean getPictureVisible() {
        return isPictureVisible;
    }

    public void setPictureVisible(Boolean pictureVisible) {
        isPictureVisible = pictureVisible;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oldNid);
        dest.writeString(fieldImage);
        dest.writeString(caption);
        dest.writeString(title);
        dest.writeString(nid);
        dest.writeString(fieldCategories);
        dest.writeString(path);
        dest.writeString(authoredOnStamp);
        dest.writeStringList(tags);
        dest.writeString(viewType);
        dest.writeString(adsId);
        dest.writeString(remainingCount);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls for the
     * framework to fill.
     */
    public static final Creator<PhotoListData> CREATOR = new Creator<PhotoListData>() {
        @Override
        public PhotoListData createFromParcel(Parcel in) {
            return new PhotoListData(in);
        }

        @Override
        public PhotoListData[] newArray(int size) {
            return new PhotoListData[size];
        }
    };

    /**
     * The count is kept as the JSON string, not a number; any parsing is left to callers.
     */
    public String getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(String remainingCount) {
        this.remainingCount = remainingCount;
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

    public String getOldNid() {
        return oldNid;
    }

    public void setOldNid(String oldNid) {
        this.oldNid = oldNid;
    }

    public String getFieldImage() {
        return fieldImage;
    }

    public void setFieldImage(String fieldImage) {
        this.fieldImage = fieldImage;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getFieldCategories() {
        return fieldCategories;
    }

    public void setFieldCategories(String fieldCategories) {
        this.fieldCategories = fieldCategories;
    }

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

    public java.util.List<String> getTags() {
        return tags;
    }

    public void setTags(java.util.List<String> tags) {
        this.tags = tags;
    }

}
