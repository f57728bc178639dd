/*
 * Gson model of one home entry: a nested collection plus color, icon code and link strings, each
 * null when its key is absent.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class HomeData(
        @SerializedName("collection")
        val collection: Collection? = null,
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("icon-code")
        val iconCode: String? = null,
        @SerializedName("link")
        val link: String? = null
)
