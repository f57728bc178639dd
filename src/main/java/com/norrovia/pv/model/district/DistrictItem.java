/*
 * District entry with an id, a label and an image reference, all parsed as strings. Its fields and
 * getter keep the JSON name field_image.
 */
package com.norrovia.pv.model.district;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One district of the district picker. */
public class DistrictItem {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * The field name matches the JSON key, so the annotation adds nothing beyond the Expose mark.
     */
    @SerializedName("field_image")
    @Expose
    private String field_image;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getField_image() {
        return field_image;
    }
}
