/*
 * Holds one section entry that Gson reads from JSON, pairing its naming and URL fields with a
 * nested CollectionStory; @field:SerializedName maps hyphenated keys such as section-url.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? accept whatever JSON value arrives, so callers must check the runtime type
 * before use.
 */
data class SectionsItemStory(

	@field:SerializedName("domain-slug")
	val domainSlug: Any? = null,

	@field:SerializedName("data")
	val data: Any? = null,

	@field:SerializedName("display-name")
	val displayName: String? = null,

	@field:SerializedName("section-url")
	val sectionUrl: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("parent-id")
	val parentId: Any? = null,

	@field:SerializedName("collection")
	val collection: CollectionStory? = null,

	@field:SerializedName("slug")
	val slug: String? = null
)
