/*
 * Reads the same handle and url JSON keys as Twitter into a distinct type.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class TwitterStory(

	@field:SerializedName("handle")
	val handle: String? = null,

	@field:SerializedName("url")
	val url: String? = null
)
