/*
 * Gson target for a collection response. The SerializedName annotations map hyphenated JSON keys
 * such as "updated-at" onto Kotlin properties, and nested metadata, rules and items are parsed
 * into their own model types.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * summary and collectionDate are typed Any?, so Gson fills them with whatever JSON shape arrives
 * there, such as a map, list, string or number.
 */
data class HoroscopeDetailsResponse(

	@field:SerializedName("template")
	val template: String? = null,

	@field:SerializedName("summary")
	val summary: Any? = null,

	@field:SerializedName("metadata")
	val metadata: Metadata? = null,

	@field:SerializedName("updated-at")
	val updatedAt: Long? = null,

	@field:SerializedName("rules")
	val rules: Rules? = null,

	@field:SerializedName("collection-cache-keys")
	val collectionCacheKeys: List<String?> = emptyList(),

	@field:SerializedName("collection-date")
	val collectionDate: Any? = null,

	@field:SerializedName("automated")
	val automated: Boolean? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("data-source")
	val dataSource: String? = null,

	@field:SerializedName("total-count")
	val totalCount: Int? = null,

	@field:SerializedName("created-at")
	val createdAt: Long? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("fallback")
	val fallback: Boolean? = null,

	@field:SerializedName("items")
	val items: List<HomeResponseItem?> = emptyList(),

	@field:SerializedName("slug")
	val slug: String? = null
)
