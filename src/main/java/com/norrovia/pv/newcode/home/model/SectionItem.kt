/*
 * Gson model pairing a section name with its numeric id, both null when absent.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class SectionItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
