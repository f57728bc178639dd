/*
 * Gson model for a page of story results with paging counts, the search term and a fallback flag.
 * A missing stories key keeps the empty-list default, but an explicit JSON null still gives null.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class Results(

	@field:SerializedName("total")
	val total: Int? = null,

	@field:SerializedName("stories")
	val stories: List<Story>? = emptyList(),

	@field:SerializedName("size")
	val size: Int? = null,

	@field:SerializedName("from")
	val from: Int? = null,

	@field:SerializedName("term")
	val term: String? = null,

	@field:SerializedName("fallback")
	val fallback: Boolean? = null
)
