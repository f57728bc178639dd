/*
 * District tab holding a display name and a URL. It is parsed by Gson and passed between Android
 * components as a Parcelable or Serializable. The parcel constructor and writeToParcel must keep
 * the same field order.
 */
package com.norrovia.pv.model.home.district;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One district tab: its name and the page it loads. */
public class DistrictMenu implements Serializable, Parcelable {
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Reads category before url, the same order writeToParcel writes them. Reversing one side
     * would swap the two values.
     */
    protected DistrictMenu(Parcel in) {
        category = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the read order in the parcel constructor.
        dest.writeString(category);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild DistrictMenu objects, so its name and static
     * modifier must not change.
     */
    public static final Creator<DistrictMenu> CREATOR = new Creator<DistrictMenu>() {
        @Override
        public DistrictMenu createFromParcel(Parcel in) {
            return new DistrictMenu(in);
        }

        @Override
        public DistrictMenu[] newArray(int size) {
            return new DistrictMenu[size];
        }
    };

    public String getCategory() {
        return category;
    }

    public String getUrl() {
        return url;
    }
}
