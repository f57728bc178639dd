/*
 * Settings row with a type, a title and a subtitle, all plain strings. It is built in code through
 * the constructor rather than parsed, and has no setters, so a row is fixed once made.
 */
package com.norrovia.pv.model.appsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One row of the app settings list. */
public class AppSettingsData {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("sub_title")
    @Expose
    private String subTitle;

    /**
     * Arguments are stored as given. Nothing is checked, so null values pass straight through to
     * the getters.
     */
    public AppSettingsData(String type, String title, String subTitle) {
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
