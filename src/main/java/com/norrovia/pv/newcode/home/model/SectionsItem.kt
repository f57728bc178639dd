/*
 * Gson model for one section entry, mapping hyphenated JSON keys such as display-name and
 * parent-id onto nullable properties.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * domainSlug and data are typed Any?, so Gson fills them with generic values such as maps, lists,
 * strings or doubles.
 */
data class SectionsItem(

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
	val parentId: Int? = null,

	@field:SerializedName("collection")
	val collection: Collection? = null,

	@field:SerializedName("slug")
	val slug: String? = null
)
