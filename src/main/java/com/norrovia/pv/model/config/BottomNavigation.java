/*
 * Describes one bottom navigation item: a type, a title, a feed URL and logo URLs for the normal,
 * hover, dark and dark-hover variants. Gson fills it from JSON, or callers use the seven-argument
 * constructor. It is Parcelable so items can pass between Android components, and toString turns
 * it back into JSON. The parcel order differs from the constructor order but is the same in
 * writeToParcel and the Parcel constructor.
 */
package com.norrovia.pv.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BottomNavigation implements Parcelable{

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("logo")
    @Expose
    private String logoUrl;
    @SerializedName("logo_hover")
    @Expose
    private String logoHoverUrl;
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("feed_url")
    @Expose
    private String feedUrl;

    @SerializedName("dark_logo")
    @Expose
    private String darkLogoUrl;

    @SerializedName("dark_logo_hover")
    @Expose
    private String darkLogoHoverUrl;


    public String getDarkLogoUrl() {
        return darkLogoUrl;
    }

    public void setDarkLogoUrl(String darkLogoUrl) {
        this.darkLogoUrl = darkLogoUrl;
    }

    public String getDarkLogoHoverUrl() {
        return darkLogoHoverUrl;
    }

    public void setDarkLogoHoverUrl(String darkLogoHoverUrl) {
        this.darkLogoHoverUrl = darkLogoHoverUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getLogoHoverUrl() {
        return logoHoverUrl;
    }

    public void setLogoHoverUrl(String logoHoverUrl) {
        this.logoHoverUrl = logoHoverUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFeedUrl() {
        return feedUrl;
    }

    public void setFeedUrl(String feedUrl) {
        this.feedUrl = feedUrl;
    }

    /**
     * The argument order is type, logoUrl, logoHoverUrl, title, darkLogoUrl, darkLogoHoverUrl,
     * feedUrl; all seven are strings, so swapped arguments still compile.
     */
    public BottomNavigation(String type, String logoUrl, String logoHoverUrl,String title,String darkLogoUrl,
                            String darkLogoHoverUrl,String feedUrl) {
        this.type = type;
        this.logoUrl = logoUrl;
        this.logoHoverUrl = logoHoverUrl;
        this.title = title;
        this.darkLogoUrl = darkLogoUrl;
        this.darkLogoHoverUrl =darkLogoHoverUrl;
        this.feedUrl=feedUrl;
    }

    /**
     * Creates a new Gson on each call and serializes the instance fields under their
     * SerializedName keys, such as logo and feed_url; the static CREATOR is left out.
     */
    @Override
    public String toString() {
       return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes type, title and feedUrl first, then the four logo URLs; the Parcel constructor must
     * read in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.feedUrl);
        dest.writeString(this.logoUrl);
        dest.writeString(this.logoHoverUrl);
        dest.writeString(this.darkLogoUrl);
        dest.writeString(this.darkLogoHoverUrl);
    }

    /**
     * Mirrors writeToParcel field for field; reading out of order would put one URL into another
     * field with no error.
     */
    protected BottomNavigation(Parcel in) {
        this.type = in.readString();
        this.title = in.readString();
        this.feedUrl = in.readString();
        this.logoUrl = in.readString();
        this.logoHoverUrl = in.readString();
        this.darkLogoUrl = in.readString();
        this.darkLogoHoverUrl = in.readString();
    }

    public static final Creator<BottomNavigation> CREATOR = new Creator<BottomNavigation>() {
        @Override
        public BottomNavigation createFromParcel(Parcel source) {
            return new BottomNavigation(source);
        }

        @Override
        public BottomNavigation[] newArray(int size) {
            return new BottomNavigation[size];
        }
    };
}
