/*
 * Wraps the JSON tags array as a TagsItem list; an absent key leaves it empty.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class TrendingTagsResponse(

	@field:SerializedName("tags")
	val tags: List<TagsItem> = emptyList()
)
