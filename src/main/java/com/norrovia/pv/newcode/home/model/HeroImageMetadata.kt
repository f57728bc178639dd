/*
 * Gson model of an image's technical details, nested inside HeroImage, mapping hyphenated JSON
 * keys onto nullable Kotlin properties.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Width, height and file size are read as Int, and focusPoint as a plain integer list of any
 * length.
 */
data class HeroImageMetadata(
        @SerializedName("original-url")
        val originalUrl: String? = null,
        @SerializedName("mime-type")
        val mimeType: String? = null,
        @SerializedName("focus-point")
        val focusPoint: List<Int>? = null,
        @SerializedName("width")
        val width: Int? = null,
        @SerializedName("file-size")
        val fileSize: Int? = null,
        @SerializedName("file-name")
        val fileName: String? = null,
        @SerializedName("height")
        val height: Int? = null
)
