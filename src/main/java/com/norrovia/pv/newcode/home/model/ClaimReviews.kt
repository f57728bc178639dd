/*
 * Gson model whose story is typed Any?, so Gson fills it with generic maps, lists or primitives.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class ClaimReviews(

	@field:SerializedName("story")
	val story: Any? = null
)
