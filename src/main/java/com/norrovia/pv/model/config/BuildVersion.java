/*
 * Gson-mapped update entry keyed by a version string. It carries a status code, button texts and a
 * background image. It has no setters, so it comes only from parsing config JSON.
 */
package com.norrovia.pv.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Update prompt for one app version (status 1 = optional, 2 = forced). */
public class BuildVersion {
    /**
     * A string, so any comparison with the running app's version has to be done as text or parsed
     * first.
     */
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * Primitive int, so an entry without a status key parses as 0, which is neither the optional
     * value nor the forced value.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("cta_update_text")
    @Expose
    private String ctaUpdateText;
    @SerializedName("cta_cancel_text")
    @Expose
    private String ctaCancelText;
    @SerializedName("bg_image")
    @Expose
    private String bgImage;

    public String getVersion() {
        return version;
    }

    public int getStatus() {
        return status;
    }

    public String getCtaUpdateText() {
        return ctaUpdateText;
    }

    public String getCtaCancelText() {
        return ctaCancelText;
    }

    public String getBgImage() {
        return bgImage;
    }
}
