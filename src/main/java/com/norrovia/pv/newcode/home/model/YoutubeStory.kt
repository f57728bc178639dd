/*
 * Has the same handle and url fields as Youtube, parsed by Gson.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class YoutubeStory(

	@field:SerializedName("handle")
	val handle: String? = null,

	@field:SerializedName("url")
	val url: String? = null
)
