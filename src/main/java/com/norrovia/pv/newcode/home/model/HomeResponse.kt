/*
 * Holds the Gson-mapped home page response, with every field nullable, and turns stories into home
 * items that wrap each story and use its headline as the name.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON are left as null.
 */
data class HomeResponse(
    @SerializedName("appVersion")
    val appVersion: Int? = null,
    @SerializedName("pageType")
    val pageType: String? = null,
    @SerializedName("domainSlug")
    val domainSlug: Any? = null,
    @SerializedName("data")
    val data: HomeData? = null,
    @SerializedName("currentHostUrl")
    val currentHostUrl: String? = null,
    @SerializedName("primaryHostUrl")
    val primaryHostUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subPageType")
    val subPageType: String? = null,
    @SerializedName("config")
    val config: Config? = null,
    @SerializedName("httpStatusCode")
    val httpStatusCode: Int? = null,
)

fun List<Story>.toHomeResponseItemList(): List<HomeResponseItem>{
    /**
     * Keeps the list's order and size; a null headline becomes an empty name, so name is never
     * null.
     */
    return this.map {
        HomeResponseItem(
            name = it.headline ?: "",
            story = it
        )
    }
}
