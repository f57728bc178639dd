/*
 * Same shape as AppManoranjane, except that items defaults to an empty list rather than null when
 * it is not supplied.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class AppUserPrefSection(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("items")
    val items: List<ItemsItem>? = listOf(),
    @SerializedName("slug")
    val slug: String? = null
)
