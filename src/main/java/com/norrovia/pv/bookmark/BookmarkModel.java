/*
 * Plain data holder for one bookmark row in a list, with a getter and setter per field. It travels
 * between Android components as a Parcelable, with writeToParcel and the Parcel constructor
 * handling the fields in one fixed order, and it is also Serializable. compareTo orders by
 * pubdate, but the class does not implement Comparable, so callers must invoke it directly.
 */
package com.norrovia.pv.bookmark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 *    Bookmark models for the list display
 * </pre>
 */
public class BookmarkModel implements Serializable, Parcelable {

    String category;
    String title;
    String image;
    String duration;
    String dateTime;
    String responseStr;  // storing original string to load the different cases
    /**
     * Set from the stored stamp; for stories BookmarkUtils sets it to the last-published time
     * divided by 1000.
     */
    long pubdate;
    /**
     * Read and written by both getId/setId and getnId/setnId.
     */
    String nId;
    String path;
    String authored_on_stamp;
    String videoId;
    String videoType;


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


    public long getPubdate() {
        return pubdate;
    }

    public void setPubdate(long pubdate) {
        this.pubdate = pubdate;
    }




    public String getResponseStr() {
        return responseStr;
    }

    public void setResponseStr(String responseStr) {
        this.responseStr = responseStr;
    }


    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getId() {
        return nId;
    }

    public void setId(String nId) {
        this.nId = nId;
    }

    public String getnId() {
        return nId;
    }

    public void setnId(String nId) {
        this.nId = nId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAuthored_on_stamp() {
        return authored_on_stamp;
    }

    public void setAuthored_on_stamp(String authored_on_stamp) {
        this.authored_on_stamp = authored_on_stamp;
    }


    @Expose
    @SerializedName("tags")
    private List<String> tagsList;

    public List<String> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<String> tagsList) {
        this.tagsList = tagsList;
    }

    /**
     * Subtracts in double and casts to int, so the result is positive when this bookmark is later:
     * pubdate 5 against 3 gives 2, which gives ascending order.
     */
    public int compareTo(BookmarkModel model) {
        double otherPubdate = model.getPubdate();
        /* For Ascending order*/
        return (int) (this.pubdate - otherPubdate);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly, because a Parcel is read back
        // by position; a new field must go at the same place in both.
        dest.writeString(this.category);
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeString(this.duration);
        dest.writeString(this.dateTime);
        dest.writeString(this.responseStr);
        dest.writeLong(this.pubdate);
        dest.writeString(this.nId);
        dest.writeString(this.path);
        dest.writeString(this.authored_on_stamp);
        dest.writeString(this.videoId);
        dest.writeString(this.videoType);
        // writeStringList records a null list so that createStringArrayList returns null for it on
        // read.
        dest.writeStringList(this.tagsList);
    }

    /**
     * No-argument constructor for building a row field by field through setters, as BookmarkUtils
     * does.
     */
    public BookmarkModel() {
    }

    protected BookmarkModel(Parcel in) {
        this.category = in.readString();
        this.title = in.readString();
        this.image = in.readString();
        this.duration = in.readString();
        this.dateTime = in.readString();
        this.responseStr = in.readString();
        this.pubdate = in.readLong();
        this.nId = in.readString();
        this.path = in.readString();
        this.authored_on_stamp = in.readString();
        this.videoId = in.readString();
        this.videoType = in.readString();
        this.tagsList = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BookmarkModel> CREATOR = new Parcelable.Creator<BookmarkModel>() {
        @Override
        public BookmarkModel createFromParcel(Parcel source) {
            return new BookmarkModel(source);
        }

        @Override
        public BookmarkModel[] newArray(int size) {
            return new BookmarkModel[size];
        }
    };
}
