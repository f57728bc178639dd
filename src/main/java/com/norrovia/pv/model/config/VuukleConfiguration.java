/*
 * Gson reads an enable flag from is_vukkle_enable and two URLs from VuukleUrl and New_VuukleUrl;
 * each key's spelling and case must stay exactly as written to match.
 */
package com.norrovia.pv.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VuukleConfiguration {

    @SerializedName("is_vukkle_enable")
    @Expose
    private Boolean is_vukkle_enable;


    @SerializedName("VuukleUrl")
    @Expose
    private String VuukleUrl;

    @SerializedName("New_VuukleUrl")
    @Expose
    private String NewVuukleUrl;

    public String getNewVuukleUrl() {
        return NewVuukleUrl;
    }

    public void setNewVuukleUrl(String newVuukleUrl) {
        NewVuukleUrl = newVuukleUrl;
    }

    public String getVuukleUrl() {
        return VuukleUrl;
    }

    public void setVuukleUrl(String vuukleUrl) {
        VuukleUrl = vuukleUrl;
    }

    /**
     * A Boolean wrapper, so it is null when is_vukkle_enable is missing and must be checked before
     * unboxing.
     */
    public Boolean getIs_vukkle_enable() {
        return is_vukkle_enable;
    }

    public void setIs_vukkle_enable(Boolean is_vukkle_enable) {
        this.is_vukkle_enable = is_vukkle_enable;
    }
}
