/*
 * Gson target for one page of the notification hub: the entries, a message and the server's total
 * count.
 */
package com.norrovia.pv.model.notificationhub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Page of the notification hub. */
public class NotificationHubModel {
    @SerializedName("data")
    @Expose
    private List<NotificationData> notificationDataList;
    @SerializedName("data_message")
    @Expose
    private String dataMessage;
    /**
     * This is a primitive int, so a missing total_count reads as 0 and cannot be told apart from a
     * real zero.
     */
    @SerializedName("total_count")
    @Expose
    private int totalCount;

    public List<NotificationData> getNotificationDataList() {
        return notificationDataList;
    }

    public String getDataMessage() {
        return dataMessage;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
