/*
 * Gson model of one card, mapping hyphenated JSON keys to its story elements, metadata, timestamps
 * and version fields.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class CardsItem(

	@field:SerializedName("card-added-at")
	val cardAddedAt: Long? = null,

	@field:SerializedName("story-elements")
	val storyElements: List<StoryElementsItem> = arrayListOf(),

	@field:SerializedName("metadata")
	val metadata: MetadataStory? = null,

	@field:SerializedName("card-updated-at")
	val cardUpdatedAt: Long? = null,

	@field:SerializedName("content-version-id")
	val contentVersionId: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("content-id")
	val contentId: String? = null,

	@field:SerializedName("version")
	val version: Int? = null,

	@field:SerializedName("status")
	val status: String? = null
)
