/*
 * Holds one parsed collection response: descriptive fields, timestamps, rules and metadata, plus
 * the list of story items that callers read and can replace. Gson fills each property from the
 * hyphenated JSON key named in its annotation.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Because summary and collection-date are typed Any?, Gson returns generic maps, lists, strings or
 * Doubles for them, so a JSON 5 comes back as 5.0. The items property is a var holding a
 * MutableList and defaults to an empty list when the key is absent, so callers can change it after
 * parsing.
 */
data class NewRelatedStoryResponse(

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
	val collectionCacheKeys: List<String?>? = null,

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
	var items: MutableList<HomeResponseItem> = mutableListOf(),

	@field:SerializedName("slug")
	val slug: String? = null
)
