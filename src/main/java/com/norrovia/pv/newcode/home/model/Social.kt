/*
 * Groups per-network social objects that Gson reads from JSON into nullable properties.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key default lands in jsonMemberDefault, and any network absent from the JSON stays
 * null.
 */
data class Social(

	@field:SerializedName("default")
	val jsonMemberDefault: JsonMemberDefault? = null,

	@field:SerializedName("youtube")
	val youtube: Youtube? = null,

	@field:SerializedName("twitter")
	val twitter: Twitter? = null,

	@field:SerializedName("facebook")
	val facebook: Facebook? = null,

	@field:SerializedName("instagram")
	val instagram: Instagram? = null,

	@field:SerializedName("linkedin")
	val linkedin: Linkedin? = null
)
