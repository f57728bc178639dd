/*
 * Gson model of image type, dimensions, file size and file name, like HeroImageMetadata but
 * without its original URL or focus point.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class HeroImageMetadataStory(
        @SerializedName("mime-type")
        val mimeType: String? = null,
        @SerializedName("width")
        val width: Int? = null,
        @SerializedName("file-size")
        val fileSize: Int? = null,
        @SerializedName("file-name")
        val fileName: String? = null,
        @SerializedName("height")
        val height: Int? = null
)
