/*
 * Same shape as CardShare: one nullable shareable flag read by Gson.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class CardShareStory(

	@field:SerializedName("shareable")
	val shareable: Boolean? = null
)
