/*
 * Unread count and success flag. The count arrives as a string, so showing it as a number needs a
 * parse that can fail on non-numeric text.
 */
package com.norrovia.pv.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Unread notification count. */
public class NotificationBadgeCountResponseModel {
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Null when the key is absent, so a parse must check for that first.
     */
    @SerializedName("count")
    @Expose
    private String count;

    public Boolean getSuccess() {
        return success;
    }

    public String getCount() {
        return count;
    }
}
