/*
 * Holds a feedback payload of device id, rating, comment, category and device user id, all as
 * strings, mapped to JSON keys by Gson. It also implements Serializable, so it can travel through
 * Java serialization as well.
 */
package com.norrovia.pv.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostModel implements Serializable {

    @SerializedName("device_id")
    String deviceID;
    /**
     * Rating is a String, so no numeric range is enforced here.
     */
    @SerializedName("user_rating")
    String userRating;
    @SerializedName("feedback_comment")
    String feedbackComment;
    @SerializedName("feedback_category")
    String feedbackCategory;

    public String getDeviceUserId() {
        return deviceUserId;
    }

    public void setDeviceUserId(String deviceUserId) {
        this.deviceUserId = deviceUserId;
    }

    /**
     * device_user_id is a separate key from device_id; default Gson writes each one only when it
     * is non-null.
     */
    @SerializedName("device_user_id")
    String deviceUserId;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getUserRating() {
        return userRating;
    }

    public void setUserRating(String userRating) {
        this.userRating = userRating;
    }

    public String getFeedbackComment() {
        return feedbackComment;
    }

    public void setFeedbackComment(String feedbackComment) {
        this.feedbackComment = feedbackComment;
    }

    public String getFeedbackCategory() {
        return feedbackCategory;
    }

    public void setFeedbackCategory(String feedbackCategory) {
        this.feedbackCategory = feedbackCategory;
    }
}
