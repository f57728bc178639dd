/*
 * Holds one entry decoded by Gson from the JSON keys id, category, url and view_type, and moves it
 * between Android components either as a Parcel or through Java serialization. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, and CREATOR calls that
 * constructor to rebuild the object.
 */
package com.norrovia.pv.model.home.allnews;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllNewsTabData implements Serializable, Parcelable
{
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

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getViewType()
    {
        return viewType;
    }

    public void setViewType(String viewType)
    {
        this.viewType = viewType;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeValue tags the value with its type, so a null id survives the trip, whereas
        // writeInt would throw when unboxing null. The constructor reads the fields back in this
        // same order.
        dest.writeValue(this.id);
        dest.writeString(this.category);
        dest.writeString(this.url);
        dest.writeString(this.viewType);
    }

    public AllNewsTabData()
    {
    }

    protected AllNewsTabData(Parcel in)
    {
        // readValue returns the tagged Object, or null if null was written, so the cast back to
        // Integer keeps a missing id as null.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.category = in.readString();
        this.url = in.readString();
        this.viewType = in.readString();
    }

    public static final Parcelable.Creator<AllNewsTabData> CREATOR = new Parcelable.Creator<AllNewsTabData>()
    {
        @Override
        public AllNewsTabData createFromParcel(Parcel source)
        {
            return new AllNewsTabData(source);
        }

        @Override
        public AllNewsTabData[] newArray(int size)
        {
            return new AllNewsTabData[size];
        }
    };
}
