/*
 * Holds one tag as Gson reads it from JSON, mapping hyphenated keys such as meta-title onto Kotlin
 * properties.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class TagsItem(

	@field:SerializedName("meta-description")
	val metaDescription: String? = null,

	@field:SerializedName("tag-type")
	val tagType: String? = null,

	@field:SerializedName("meta-title")
	val metaTitle: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("slug")
	val slug: String? = null,

	@field:SerializedName("count")
	val Count: Int? = null
)
