/*
 * Gson fills a list of AppSettingsData from the JSON key data; because the field name differs from
 * the key, the annotation decides the match.
 */
package com.norrovia.pv.model.appsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppSettingsResponseModel {

    @SerializedName("data")
    @Expose
    private List<AppSettingsData> appSettingsData;

    public List<AppSettingsData> getAppSettingsData() {
        return appSettingsData;
    }

    public void setAppSettingsData(List<AppSettingsData> appSettingsData) {
        this.appSettingsData = appSettingsData;
    }

}
