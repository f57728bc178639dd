/*
 * Gson model of an image's metadata that maps hyphenated JSON keys such as "mime-type" to
 * camelCase properties, leaving absent keys null.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class ImageMetadata(

	@field:SerializedName("mime-type")
	val mimeType: String? = null,

	@field:SerializedName("width")
	val width: Int? = null,

	@field:SerializedName("file-size")
	val fileSize: Int? = null,

	@field:SerializedName("file-name")
	val fileName: String? = null,

	@field:SerializedName("height")
	val height: Int? = null
)
