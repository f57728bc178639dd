/*
 * Gson target for one entry of the notification hub list, the "data" array of
 * NotificationHubModel. Each field is filled from the JSON key in its @SerializedName and is read
 * only through a getter, since the class has no setters.
 */
package com.norrovia.pv.model.notificationhub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One notification of the hub. */
public class NotificationData {
    /**
     * Every field is a String, so a JSON number under any of these keys is read in as its text,
     * and a missing key leaves the field null.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("nid")
    @Expose
    private String nid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("field_image")
    @Expose
    private String fieldImage;
    @SerializedName("notification_time")
    @Expose
    private String notificationTime;
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("video_type")
    @Expose
    private String videoType;
    @SerializedName("duration")
    @Expose
    private String duration;

    public String getType() {
        return type;
    }

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }

    public String getFieldImage() {
        return fieldImage;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getDuration() {
        return duration;
    }
}
