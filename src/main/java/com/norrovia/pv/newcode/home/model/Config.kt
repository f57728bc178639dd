/*
 * Gson model with one nullable string read from the cdn-image JSON key.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class Config(

	@field:SerializedName("cdn-image")
	val cdnImage: String? = null
)
