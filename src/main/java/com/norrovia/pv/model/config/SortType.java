/*
 * Label and order value for one sort option. It is built in code through the constructor or parsed
 * from the keys name and type, and neither field can change afterward.
 */
package com.norrovia.pv.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A sort choice: label and order (DESC/ASC). */
public class SortType {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Stores both values unchecked, so an order string outside the expected pair is kept as is.
     */
    public SortType(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
