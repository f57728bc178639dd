/*
 * Holds two recommended background colour strings, one for light mode and one for dark, read by
 * Gson from recommended_bg_lite and recommended_bg_dark.
 */
package com.norrovia.pv.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Colorcode {
    @SerializedName("recommended_bg_lite")
    @Expose
    private String recommendedBLite;
    @SerializedName("recommended_bg_dark")
    @Expose
    private String recommendedBgDark;

    /**
     * The accessor names follow the field name recommendedBLite, not the JSON key.
     */
    public String getRecommendedBLite() {
        return recommendedBLite;
    }

    public void setRecommendedBLite(String recommendedBLite) {
        this.recommendedBLite = recommendedBLite;
    }

    public String getRecommendedBgDark() {
        return recommendedBgDark;
    }

    public void setRecommendedBgDark(String recommendedBgDark) {
        this.recommendedBgDark = recommendedBgDark;
    }
}
