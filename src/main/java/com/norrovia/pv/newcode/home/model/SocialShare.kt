/*
 * Sharing settings read by Gson: a shareable flag, a title, an image, and a message typed Any?
 * that takes any JSON value.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class SocialShare(

	@field:SerializedName("shareable")
	val shareable: Boolean? = null,

	@field:SerializedName("image")
	val image: Image? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("message")
	val message: Any? = null
)
