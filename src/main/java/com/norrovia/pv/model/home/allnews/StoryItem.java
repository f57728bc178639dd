/*
 * Gson-mapped story highlight entry that can also be passed between Android components as a
 * Parcelable and written with Java serialization. The parcel constructor must read fields in
 * exactly the order that writeToParcel writes them, because a parcel holds values by position, not
 * by name. Adding a field means adding it at the same place in both methods.
 */
package com.norrovia.pv.model.home.allnews;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One item (image or video) of a story highlight; duration is in seconds. */
public class StoryItem implements Parcelable, Serializable {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    /**
     * Boxed so that a missing duration stays null through parsing and parcelling.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;
    /**
     * Null, not false, when is_video is absent, so unboxing it directly can throw.
     */
    @SerializedName("is_video")
    @Expose
    private Boolean isVideo;
    @SerializedName("video_type")
    @Expose
    private String videoType;
    @SerializedName("video_id")
    @Expose
    private String videoId;
    /**
     * A string, unlike duration, so any use as a time offset needs parsing.
     */
    @SerializedName("video_start_time")
    @Expose
    private String videoStartTime;

    /**
     * Reads the fields in the order writeToParcel wrote them. The fourth string is followed by two
     * readValue calls for the boxed fields, then the remaining three strings. Swapping any pair
     * would put values into the wrong fields.
     */
    protected StoryItem(Parcel in) {
        title = in.readString();
        category = in.readString();
        summary = in.readString();
        imageUrl = in.readString();
        // readValue paired with writeValue records a type marker, so a null duration comes back as
        // null instead of 0.
        duration = (Integer) in.readValue(Integer.class.getClassLoader());
        isVideo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        videoType = in.readString();
        videoId = in.readString();
        videoStartTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(category);
        dest.writeString(summary);
        dest.writeString(imageUrl);
        // writeValue is used for the two boxed fields so that null survives the round trip.
        // writeString already handles null strings.
        dest.writeValue(duration);
        dest.writeValue(isVideo);
        dest.writeString(videoType);
        dest.writeString(videoId);
        dest.writeString(videoStartTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<StoryItem> CREATOR = new Creator<StoryItem>() {
        @Override
        public StoryItem createFromParcel(Parcel in) {
            return new StoryItem(in);
        }

        @Override
        public StoryItem[] newArray(int size) {
            return new StoryItem[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getSummary() {
        return summary;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getDuration() {
        return duration;
    }

    public Boolean getIsVideo() {
        return isVideo;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoStartTime() {
        return videoStartTime;
    }
}
