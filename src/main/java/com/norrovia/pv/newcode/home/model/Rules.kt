/*
 * Gson model mapping hyphenated JSON keys such as section-id and content-type onto nullable
 * camelCase properties. Any key left out of the JSON stays null.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class Rules(

	@field:SerializedName("section-id")
	val sectionId: String? = null,

	@field:SerializedName("collection-id")
	val collectionId: Int? = null,

	@field:SerializedName("content-type")
	val contentType: String? = null,

	@field:SerializedName("sort")
	val sort: String? = null,

	@field:SerializedName("fields")
	val fields: String? = null
)
