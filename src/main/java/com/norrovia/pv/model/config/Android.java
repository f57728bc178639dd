/*
 * Holds the BuildVersion entries under build_versions. Callers get null rather than an empty list
 * when the key is missing.
 */
package com.norrovia.pv.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Android part of the config version track. */
public class Android {
    @SerializedName("build_versions")
    @Expose
    private List<BuildVersion> buildVersions;

    public List<BuildVersion> getBuildVersions() {
        return buildVersions;
    }
}
