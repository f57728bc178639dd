/*
 * Wraps one Android object that Gson reads from the key Android, left null if the key is absent;
 * Serializable lets it be passed whole.
 */
package com.norrovia.pv.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionTrack implements Serializable {
    @SerializedName("Android")
    @Expose
    private Android android;

    public Android getAndroid() {
        return android;
    }

    public void setAndroid(Android android) {
        this.android = android;
    }


}
