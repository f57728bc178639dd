/*
 * Gson model of an interviewer read from hyphenated JSON keys, with every property nullable so
 * absent keys read as null.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class Interviewer(

	@field:SerializedName("is-author")
	val isAuthor: Boolean? = null,

	@field:SerializedName("avatar-s3-key")
	val avatarS3Key: Any? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("avatar-url")
	val avatarUrl: Any? = null,

	@field:SerializedName("slug")
	val slug: String? = null,

	@field:SerializedName("first-name")
	val firstName: Any? = null,

	@field:SerializedName("last-name")
	val lastName: Any? = null,

	@field:SerializedName("twitter-handle")
	val twitterHandle: Any? = null
)
