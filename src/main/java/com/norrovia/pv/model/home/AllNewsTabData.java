/*
 * Holds an id, category, url and view type, bound to JSON by Gson and passable between Android
 * components either as Parcelable or Serializable. writeToParcel and the Parcel constructor must
 * handle the four fields in the same order, and CREATOR is how Android rebuilds instances from a
 * Parcel.
 */
package com.norrovia.pv.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllNewsTabData implements Serializable, Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("view_type")
    private String viewType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id survives the round trip;
        // writeString also accepts null.
        dest.writeValue(this.id);
        dest.writeString(this.category);
        dest.writeString(this.url);
        dest.writeString(this.viewType);
    }

    /**
     * Leaves every field null; Gson and manual callers start from here.
     */
    public AllNewsTabData() {
    }

    protected AllNewsTabData(Parcel in) {
        // Reads in exactly the write order, id then category, url, viewType; reordering either
        // side would put strings into the wrong fields.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.category = in.readString();
        this.url = in.readString();
        this.viewType = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the class; newArray backs
     * creation of typed arrays.
     */
    public static final Creator<AllNewsTabData> CREATOR = new Creator<AllNewsTabData>() {
        @Override
        public AllNewsTabData createFromParcel(Parcel source) {
            return new AllNewsTabData(source);
        }

        @Override
        public AllNewsTabData[] newArray(int size) {
            return new AllNewsTabData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
