/*
 * Holds the fields of the data object nested in MyNewsAdoptionModel, mapped by Gson from nid,
 * type, title, field_image, cta_text and pop_up_message. Each String is null when its key is
 * missing, and the class has only accessors.
 */
package com.norrovia.pv.model.adoption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("field_image")
    @Expose
    private String fieldImage;
    @SerializedName("nid")
    @Expose
    private String nid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The key is snake case and the field camel case; the SerializedName value, not the field
     * name, must match the JSON.
     */
    @SerializedName("cta_text")
    @Expose
    private String ctaText;


    @SerializedName("pop_up_message")
    @Expose
    private String popUpMessage;

    public String getPopUpMessage() {
        return popUpMessage;
    }

    public void setPopUpMessage(String popUpMessage) {
        this.popUpMessage = popUpMessage;
    }

    public String getFieldImage() {
        return fieldImage;
    }

    public void setFieldImage(String fieldImage) {
        this.fieldImage = fieldImage;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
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

    public String getCtaText() {
        return ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

}
