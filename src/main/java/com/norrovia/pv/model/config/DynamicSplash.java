/*
 * Gson reads an enable flag from is_enable and two splash values, one for dark mode and one for
 * light mode, from the two splash_screen keys. Serializable lets the object travel as one unit.
 */
package com.norrovia.pv.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DynamicSplash implements Serializable {

    @SerializedName("is_enable")
    @Expose
    private Boolean isEnable;
    @SerializedName("splash_screen_dark_mode")
    @Expose
    private String splash_screen_dark_mode;

    @SerializedName("splash_screen_light_mode")
    @Expose
    private String splash_screen_light_mode;

    /**
     * Returns the Boolean wrapper, which is null when is_enable is absent, so check it before
     * using it as a condition.
     */
    public Boolean getEnable() {
        return isEnable;
    }

    public void setEnable(Boolean enable) {
        isEnable = enable;
    }

    public String getSplash_screen_dark_mode() {
        return splash_screen_dark_mode;
    }

    public void setSplash_screen_dark_mode(String splash_screen_dark_mode) {
        this.splash_screen_dark_mode = splash_screen_dark_mode;
    }

    public String getSplash_screen_light_mode() {
        return splash_screen_light_mode;
    }

    public void setSplash_screen_light_mode(String splash_screen_light_mode) {
        this.splash_screen_light_mode = splash_screen_light_mode;
    }
}
