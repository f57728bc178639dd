/*
 * Gson model describing one login method on an account, with every JSON field optional.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class LoginMethodsItem(

	@field:SerializedName("timeJoined")
	val timeJoined: Long? = null,

	@field:SerializedName("phoneNumber")
	val phoneNumber: String? = null,

	@field:SerializedName("verified")
	val verified: Boolean? = null,

	@field:SerializedName("recipeId")
	val recipeId: String? = null,

	@field:SerializedName("tenantIds")
	val tenantIds: List<String?>? = null,

	@field:SerializedName("email")
	val email: String? = null
)
