/*
 * Gson model pairing an Instagram handle with its URL; missing keys stay null.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class Instagram(

	@field:SerializedName("handle")
	val handle: String? = null,

	@field:SerializedName("url")
	val url: String? = null
)
