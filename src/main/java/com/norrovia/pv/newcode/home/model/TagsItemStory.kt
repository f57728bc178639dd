/*
 * Holds a tag as Gson reads it from JSON, with the same keys as TagsItem except count.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * The two meta fields are typed Any, so Gson fills them with whatever JSON value arrives, such as
 * a string or a map.
 */
data class TagsItemStory(
	@field:SerializedName("meta-description")
	val metaDescription: Any? = null,

	@field:SerializedName("tag-type")
	val tagType: String? = null,

	@field:SerializedName("meta-title")
	val metaTitle: Any? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("slug")
	val slug: String? = null
)
