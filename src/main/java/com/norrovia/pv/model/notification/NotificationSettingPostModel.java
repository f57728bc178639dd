/*
 * Carries a user's notification settings: do-not-disturb status, occurrence and from/to times,
 * plus a category and a frequency, each as a String. Each field maps to a snake_case JSON key
 * through @SerializedName, and the getters and setters only store and return values.
 */
package com.norrovia.pv.model.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationSettingPostModel {

    @SerializedName("user_id")
    String userId;

    @SerializedName("dnd_status")
    String dndStatus;

    @SerializedName("dnd_occurrence")
    String dndOccurrence;

    public String getDndStatus() {
        return dndStatus;
    }

    public void setDndStatus(String dndStatus) {
        this.dndStatus = dndStatus;
    }

    public String getDndOccurrence() {
        return dndOccurrence;
    }

    public void setDndOccurrence(String dndOccurrence) {
        this.dndOccurrence = dndOccurrence;
    }

    /**
     * dnd_from and dnd_to are plain strings; this class enforces no time format and no order
     * between them.
     */
    @SerializedName("dnd_from")
    String dndFrom;

    @SerializedName("dnd_to")
    String dndTo;

    @SerializedName("notification_category")
    String notificationCategory;

    @SerializedName("notification_frequency")
    String notificationFrequency;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDndFrom() {
        return dndFrom;
    }

    public void setDndFrom(String dndFrom) {
        this.dndFrom = dndFrom;
    }

    public String getDndTo() {
        return dndTo;
    }

    public void setDndTo(String dndTo) {
        this.dndTo = dndTo;
    }

    public String getNotificationCategory() {
        return notificationCategory;
    }

    public void setNotificationCategory(String notificationCategory) {
        this.notificationCategory = notificationCategory;
    }

    public String getNotificationFrequency() {
        return notificationFrequency;
    }

    public void setNotificationFrequency(String notificationFrequency) {
        this.notificationFrequency = notificationFrequency;
    }
}
