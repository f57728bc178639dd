/*
 * Gson model holding one optional recipe user identifier read from a JSON object.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class RecipeUserId(

	@field:SerializedName("recipeUserId")
	val recipeUserId: String? = null
)
