package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Same shape as Facebook: Gson maps the JSON keys handle and url, and either value may be null.
 */
data class FacebookStory(
    @SerializedName("handle")
    val handle: String? = null,
    @SerializedName("url")
    val url: String? = null
)
