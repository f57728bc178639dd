/*
 * Gson maps is_enabled and data into an enable flag and a nested Data object.
 */
package com.norrovia.pv.model.adoption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyNewsAdoptionModel {

    @SerializedName("is_enabled")
    @Expose
    private Boolean is_enabled;

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Null when is_enabled is absent, and unboxing null in a condition throws
     * NullPointerException.
     */
    public Boolean isEnabled() {
        return is_enabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.is_enabled = isEnabled;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
