/*
 * One top-menu entry as Gson reads it: a view name and type, a target URL and two icon URLs, all
 * Strings. The class only stores and returns these values and implements Serializable.
 */
package com.norrovia.pv.model.moremenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopMenuItem implements Serializable {

    @SerializedName("view_name")
    @Expose
    private String viewName;
    /**
     * The JSON key here is camelCase iconUrl, unlike the snake_case keys beside it. Renaming the
     * Java field is harmless, but changing the annotation string would stop the field from being
     * filled.
     */
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("view_type")
    @Expose
    private String viewType;
    /**
     * This is an independent key; nothing in this class falls back to iconUrl when it is null.
     */
    @SerializedName("iconUrl_darkMode")
    @Expose
    private String iconUrl_darkMode;

    public String getIconUrl_darkMode() {
        return iconUrl_darkMode;
    }

    public void setIconUrl_darkMode(String iconUrl_darkMode) {
        this.iconUrl_darkMode = iconUrl_darkMode;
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

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
