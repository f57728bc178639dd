/*
 * Gson model pairing an optional hero image with an optional headline string.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class JsonMemberDefault(

	@field:SerializedName("hero-image")
	val heroImage: HeroImage? = null,

	@field:SerializedName("headline")
	val headline: String? = null
)
