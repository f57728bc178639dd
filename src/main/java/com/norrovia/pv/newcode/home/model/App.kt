package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * App build that saved the profile metadata (JSON "app" under "pv").
 */
data class App(
    @SerializedName("build_version")
    val version: String? = null,
    @SerializedName("platform")
    val platform: String? = null
) {
    val buildVersion: String? get() = version
}
