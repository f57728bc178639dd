/*
 * Gson model for a story page response, with page fields at top level, story content under "data"
 * and settings under "config".
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its property null.
 */
data class StoryDetailsResponse(
    @SerializedName("appVersion")
    val appVersion: Int? = null,
    @SerializedName("pageType")
    val pageType: String? = null,
    @SerializedName("domainSlug")
    val domainSlug: Any? = null,
    @SerializedName("data")
    val data: DataStory? = null,
    @SerializedName("currentHostUrl")
    val currentHostUrl: String? = null,
    @SerializedName("primaryHostUrl")
    val primaryHostUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subPageType")
    val subPageType: String? = null,
    @SerializedName("config")
    val config: ConfigStory? = null,
    @SerializedName("httpStatusCode")
    val httpStatusCode: Int? = null
)
