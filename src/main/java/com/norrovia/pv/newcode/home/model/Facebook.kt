/*
 * Holds a Facebook handle and URL that Gson fills from the matching JSON keys.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class Facebook(
    @SerializedName("handle")
    val handle: String? = null,
    @SerializedName("url")
    val url: String? = null
)
