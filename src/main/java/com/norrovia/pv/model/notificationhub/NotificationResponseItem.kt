/*
 * Represents one notification entry with five optional text fields that Gson fills from snake_case
 * JSON keys, and flattens them into a Parcel. The Parcel constructor reads the strings in the same
 * order that writeToParcel writes them, so reordering, adding or removing a field means changing
 * both places together.
 */
package com.norrovia.pv.model.notificationhub

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationResponseItem(
    @SerializedName("time_stamp")
    val timeStamp: String? = null,
    @SerializedName("banner_image")
    val bannerImage: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("landing_url")
    val landingUrl: String? = null
):Parcelable {
    /**
     * Reached through CREATOR, including from NotificationResponse after it has read this item's
     * non-null flag.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * writeString and readString carry null themselves, so no per-field presence flag is needed
     * here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeStamp)
        parcel.writeString(bannerImage)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(landingUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationResponseItem> {
        override fun createFromParcel(parcel: Parcel): NotificationResponseItem {
            return NotificationResponseItem(parcel)
        }

        override fun newArray(size: Int): Array<NotificationResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
