/*
 * Holds one named, slugged group of ItemsItem entries, with each property mapped from its JSON key
 * by Gson.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class AppManoranjane(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("items")
    val items: List<ItemsItem>? = null,
    @SerializedName("slug")
    val slug: String? = null
)
