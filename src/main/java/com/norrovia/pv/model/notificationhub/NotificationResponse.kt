/*
 * Holds the list of notification items that Gson reads from the "NotificationResponse" key, and
 * lets that list pass between Android components as a Parcelable. writeToParcel and the private
 * Parcel constructor must mirror each other exactly. The format is an int flag for whether the
 * list exists, then its size, then for each item an int flag followed by that item's own fields
 * when it is non-null.
 */
package com.norrovia.pv.model.notificationhub

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("NotificationResponse")
    val notificationResponse: ArrayList<NotificationResponseItem?>? = ArrayList()
):Parcelable {
    // Reads a presence flag, then the size and each item with its own null flag
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            // A zero flag restores a null list rather than the empty default, so null and empty
            // stay distinct after a round trip.
            null
        } else {
            // This is the count written by writeToParcel, which includes null slots, so item
            // positions are kept.
            val size = parcel.readInt()
            val list = ArrayList<NotificationResponseItem?>(size)
            for (i in 0 until size) {
                list.add(if (parcel.readInt() == 0) null else NotificationResponseItem.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy lets the null check smart-cast the property for the loop below.
        val notificationResponse = this.notificationResponse
        if (notificationResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(notificationResponse.size)
            for (notificationResponseItem in notificationResponse) {
                if (notificationResponseItem == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    notificationResponseItem.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that unparcelling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<NotificationResponse> {
        override fun createFromParcel(parcel: Parcel): NotificationResponse {
            return NotificationResponse(parcel)
        }

        override fun newArray(size: Int): Array<NotificationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
