/*
 * Gson data model for one item in a JSON response, mapped through the hyphenated keys in each
 * @SerializedName; every field is nullable and defaults to null when its key is absent.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class ItemsItem(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("collection-id")
	val collectionId: Int? = null,

	@field:SerializedName("tag-slug")
	val tagSlug: Any? = null,

	@field:SerializedName("tag-name")
	val tagName: Any? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("collection-slug")
	val collectionSlug: String? = null,

	@field:SerializedName("entity-properties")
	val entityProperties: Any? = null,

	@field:SerializedName("entity-slug")
	val entitySlug: Any? = null,

	@field:SerializedName("section-name")
	val sectionName: String? = null,

	@field:SerializedName("item-id")
	val itemId: Int? = null,

	@field:SerializedName("item-type")
	val itemType: String? = null,

	@field:SerializedName("entity-name")
	val entityName: Any? = null,

	@field:SerializedName("section-slug")
	val sectionSlug: String? = null,

	@field:SerializedName("rank")
	val rank: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("parent-id")
	val parentId: Any? = null,

	var isSelected: Boolean = false,
)
