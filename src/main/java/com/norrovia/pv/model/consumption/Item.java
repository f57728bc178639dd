/*
 * Maps one JSON entry onto Java fields with Gson: title, image, categories, red-dot flag, path,
 * tags and timestamps, plus custom_text, button_text, type and ads_id values. Accessors read and
 * write the fields with no conversion or checks, and where the Java name keeps the JSON underscore
 * spelling the accessor names keep it too.
 */
package com.norrovia.pv.model.consumption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Item {

    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Java names custom_text and button_text copy the JSON keys, which carries into getCustom_text
     * and getButton_text.
     */
    @Expose
    @SerializedName("custom_text")
    private String custom_text;
    @Expose
    @SerializedName("button_text")
    private String button_text;
    @Expose
    @SerializedName("old_nid")
    private String oldNid;
    @Expose
    @SerializedName("nid")
    private String nid;

    @Expose
    @SerializedName("field_image")
    private String fieldImage;
    /**
     * Boxed Boolean, so it is null rather than false when the key is absent.
     */
    @Expose
    @SerializedName("field_show_red_dot")
    private Boolean fieldShowRedDot;
    @Expose
    @SerializedName("field_categories")
    private String fieldCategories;

    /**
     * Read as a String; null for entries whose JSON has no ads_id.
     */
    @Expose
    @SerializedName("ads_id")
    private String adsId;

    /**
     * Returns the boxed flag as is, so callers must handle null before unboxing.
     */
    public Boolean isShowRedDot() {
        return fieldShowRedDot;
    }

    public void setFieldShowRedDot(Boolean fieldShowRedDot) {
        this.fieldShowRedDot = fieldShowRedDot;
    }

    @Expose
    @SerializedName("authored_on")
    private String authoredOn;
    /**
     * Raw type string from the JSON, returned unchanged by getType; no value is checked in this
     * class.
     */
    @Expose
    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Expose
    @SerializedName("path")
    private String path;

    /**
     * JSON key tags maps to tagsList, so the Java and accessor names differ from the wire name.
     */
    @Expose
    @SerializedName("tags")
    private List<String> tagsList;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns the deserialized list itself, not a copy; null if tags was absent.
     */
    public List<String> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<String> tagsList) {
        this.tagsList = tagsList;
    }


    /**
     * Kept as a String alongside authoredOn; neither timestamp is parsed here.
     */
    @Expose
    @SerializedName("authored_on_stamp")
    private String authored_on_stamp;

    public String getAuthored_on_stamp() {
        return authored_on_stamp;
    }

    public void setAuthored_on_stamp(String authored_on_stamp) {
        this.authored_on_stamp = authored_on_stamp;
    }

    public String getAdsId() {
        return adsId;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFieldCategories() {
        return fieldCategories;
    }

    public void setFieldCategories(String fieldCategories) {
        this.fieldCategories = fieldCategories;
    }

    public String getFieldImage() {
        return fieldImage;
    }

    public void setFieldImage(String fieldImage) {
        this.fieldImage = fieldImage;
    }

    public String getOldNid() {
        return oldNid;
    }

    public void setOldNid(String oldNid) {
        this.oldNid = oldNid;
    }

    public String getAuthoredOn() {
        return authoredOn;
    }

    public void setAuthoredOn(String authoredOn) {
        this.authoredOn = authoredOn;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getCustom_text() {
        return custom_text;
    }

    public void setCustom_text(String custom_text) {
        this.custom_text = custom_text;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }
}
