/*
 * Holds a district parsed by Gson: its name, numeric id, slug and a list of items that may hold
 * null entries.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class appDistrict(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("items")
	val items: List<ItemsItem?>? = null,

	@field:SerializedName("slug")
	val slug: String? = null
)
