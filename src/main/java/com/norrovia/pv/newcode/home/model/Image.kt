/*
 * Gson model of an image entry with key, caption, attribution, story metadata and url.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * url is Any?, so Gson keeps whatever JSON type arrives there.
 */
data class Image(

	@field:SerializedName("metadata")
	val metadata: MetadataStory? = null,

	@field:SerializedName("attribution")
	val attribution: String? = null,

	@field:SerializedName("caption")
	val caption: String? = null,

	@field:SerializedName("key")
	val key: String? = null,

	@field:SerializedName("url")
	val url: Any? = null
)
