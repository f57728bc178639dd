/*
 * Holds Taboola settings read by Gson from uppercase keys: an enable flag, a publisher ID, a
 * target type, a mode and a page URL. It also holds a placement and page type pair for the default
 * case and for each of home, category, photo and video. The class only stores values, so the
 * caller chooses which pair applies. A missing key leaves its field null, and Serializable lets
 * the whole set be passed as one object.
 */
package com.norrovia.pv.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaboolaConfiguration implements Serializable {

    /**
     * This key is mixed case, unlike the all-caps keys below; Gson matches key names exactly, so
     * keep its case.
     */
    @SerializedName("Taboola_Enable")
    @Expose
    private Boolean isTaboolaEnable;

    /**
     * page_type and placement, with no suffix, form the default pair next to the suffixed pairs
     * for home, category, photo and video.
     */
    @SerializedName("TABOOLA_PAGE_TYPE")
    @Expose
    private String page_type;


    /**
     * There is no per-screen publisher key, so this one value serves every placement.
     */
    @SerializedName("TABOOLA_Publisher_ID")
    @Expose
    private String publisher_ID;

    @SerializedName("TABOOLA_TARGET_TYPE")
    @Expose
    private String target_type;

    @SerializedName("TABOOLA_PLACEMENT")
    @Expose
    private String placement;


    /**
     * Like publisher_ID, target_type and page_url, mode has a single value with no per-screen
     * variant.
     */
    @SerializedName("TABOOLA_MODE")
    @Expose
    private String mode;

    @SerializedName("TABOOLA_PAGE_URL")
    @Expose
    private String page_url;


//home
    @SerializedName("TABOOLA_PLACEMENT_HOME")
    @Expose
    private String placement_home;

    @SerializedName("TABOOLA_PAGE_TYPE_HOME")
    @Expose
    private String page_type_home;

    //category
    @SerializedName("TABOOLA_PLACEMENT_CATEGORY")
    @Expose
    private String placement_category;

    @SerializedName("TABOOLA_PAGE_TYPE_CATEGORY")
    @Expose
    private String page_type_category;


    //photostory
    @SerializedName("TABOOLA_PLACEMENT_PHOTO")
    @Expose
    private String placement_photo;

    @SerializedName("TABOOLA_PAGE_TYPE_PHOTO")
    @Expose
    private String page_type_photo;


    //video
    @SerializedName("TABOOLA_PLACEMENT_VIDEO")
    @Expose
    private String placement_video;

    @SerializedName("TABOOLA_PAGE_TYPE_VIDEO")
    @Expose
    private String page_type_video;



    public String getPublisher_ID() {
        return publisher_ID;
    }

    public void setPublisher_ID(String publisher_ID) {
        this.publisher_ID = publisher_ID;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPage_url() {
        return page_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    /**
     * Returns the Boolean wrapper, which is null when Taboola_Enable is missing; unboxing it in a
     * condition without a check throws NullPointerException.
     */
    public Boolean getTaboolaEnable() {
        return isTaboolaEnable;
    }

    public void setTaboolaEnable(Boolean taboolaEnable) {
        isTaboolaEnable = taboolaEnable;
    }

    /**
     * The accessor pairs follow the field names, not the JSON keys; for example, getPage_type_home
     * returns the value of TABOOLA_PAGE_TYPE_HOME.
     */
    public String getPage_type_home() {
        return page_type_home;
    }

    public void setPage_type_home(String page_type_home) {
        this.page_type_home = page_type_home;
    }

    public String getPlacement_home() {
        return placement_home;
    }

    public void setPlacement_home(String placement_home) {
        this.placement_home = placement_home;
    }

    public String getPage_type_category() {
        return page_type_category;
    }

    public void setPage_type_category(String page_type_category) {
        this.page_type_category = page_type_category;
    }

    public String getPlacement_category() {
        return placement_category;
    }

    public void setPlacement_category(String placement_category) {
        this.placement_category = placement_category;
    }

    public String getPage_type_photo() {
        return page_type_photo;
    }

    public void setPage_type_photo(String page_type_photo) {
        this.page_type_photo = page_type_photo;
    }

    public String getPlacement_photo() {
        return placement_photo;
    }

    public void setPlacement_photo(String placement_photo) {
        this.placement_photo = placement_photo;
    }

    public String getPage_type_video() {
        return page_type_video;
    }

    public void setPage_type_video(String page_type_video) {
        this.page_type_video = page_type_video;
    }

    public String getPlacement_video() {
        return placement_video;
    }

    public void setPlacement_video(String placement_video) {
        this.placement_video = placement_video;
    }
}
