/*
 * Gson model holding a list of headline strings and a StoryData; both stay null when absent.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class Item(

	@field:SerializedName("headline")
	val headline: List<String>? = null,

	@field:SerializedName("story")
	val story: StoryData? = null
)
