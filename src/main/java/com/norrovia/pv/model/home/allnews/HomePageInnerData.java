/*
 * Models one item decoded by Gson from a JSON object, mapping keys such as title, nid, field_image
 * and is_video onto fields, and lets that item be passed in a Parcel. writeToParcel writes eight
 * strings and then the video flag, and the Parcel constructor reads them back in that exact order.
 * CREATOR wraps that constructor for Android. A new field must go into both methods at the same
 * position, or every later field would be read from the wrong slot.
 */
package com.norrovia.pv.model.home.allnews;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomePageInnerData implements Parcelable
{
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("nid")
    private String nid;
    @Expose
    @SerializedName("old_nid")
    private String oldNid;
    @Expose
    @SerializedName("authored_on")
    private String authoredOn;
    @Expose
    @SerializedName("field_categories")
    private String fieldCategories;
    @Expose
    @SerializedName("field_image")
    private String fieldImage;
    /**
     * This is a boxed Boolean, so an absent is_video key leaves it null rather than defaulting it
     * to false.
     */
    @Expose
    @SerializedName("is_video")
    private Boolean isVideo;

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getNid()
    {
        return nid;
    }

    public void setNid(String nid)
    {
        this.nid = nid;
    }

    public String getOldNid()
    {
        return oldNid;
    }

    public void setOldNid(String oldNid)
    {
        this.oldNid = oldNid;
    }

    public String getAuthoredOn()
    {
        return authoredOn;
    }

    public void setAuthoredOn(String authoredOn)
    {
        this.authoredOn = authoredOn;
    }

    public String getFieldCategories()
    {
        return fieldCategories;
    }

    public void setFieldCategories(String fieldCategories)
    {
        this.fieldCategories = fieldCategories;
    }

    public String getFieldImage()
    {
        return fieldImage;
    }

    public void setFieldImage(String fieldImage)
    {
        this.fieldImage = fieldImage;
    }

    public Boolean getIsVideo()
    {
        return isVideo;
    }

    public void setIsVideo(Boolean isVideo)
    {
        this.isVideo = isVideo;
    }

    /**
     * Returns zero because the written content holds no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.category);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.nid);
        dest.writeString(this.oldNid);
        dest.writeString(this.authoredOn);
        dest.writeString(this.fieldCategories);
        dest.writeString(this.fieldImage);
        // writeValue records a type tag before the value, so null, true and false all round-trip;
        // a primitive write would fail on null.
        dest.writeValue(this.isVideo);
    }

    public HomePageInnerData()
    {
    }

    /**
     * Rebuilds an item from a Parcel produced by writeToParcel. Reading the fields in any other
     * order would swap their values, for example putting title into category.
     */
    protected HomePageInnerData(Parcel in)
    {
        this.category = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.nid = in.readString();
        this.oldNid = in.readString();
        this.authoredOn = in.readString();
        this.fieldCategories = in.readString();
        this.fieldImage = in.readString();
        // The cast is needed because readValue returns Object, and a null written by writeToParcel
        // comes back as null.
        this.isVideo = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomePageInnerData> CREATOR = new Parcelable.Creator<HomePageInnerData>()
    {
        @Override
        public HomePageInnerData createFromParcel(Parcel source)
        {
            return new HomePageInnerData(source);
        }

        @Override
        public HomePageInnerData[] newArray(int size)
        {
            return new HomePageInnerData[size];
        }
    };
}
