/*
 * Gson model holding an optional LinkedIn handle and profile URL.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class Linkedin(

	@field:SerializedName("handle")
	val handle: String? = null,

	@field:SerializedName("url")
	val url: String? = null
)
