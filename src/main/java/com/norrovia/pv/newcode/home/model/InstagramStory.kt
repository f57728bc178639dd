/*
 * Same handle-and-URL shape as Instagram, kept as its own Gson type.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class InstagramStory(

	@field:SerializedName("handle")
	val handle: String? = null,

	@field:SerializedName("url")
	val url: String? = null
)
