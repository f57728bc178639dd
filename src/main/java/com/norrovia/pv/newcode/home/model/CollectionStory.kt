/*
 * Gson model holding a collection's name, numeric id and slug, each null when missing from the
 * JSON.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class CollectionStory(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("slug")
	val slug: String? = null
)
