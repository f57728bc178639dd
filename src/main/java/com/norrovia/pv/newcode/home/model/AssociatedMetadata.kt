/*
 * Mutable pair of layout and content strings mapped from JSON keys.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class AssociatedMetadata(
    @SerializedName("layout")
    var layout: String? = null,
    @SerializedName("content")
    var content: String? = null
)
