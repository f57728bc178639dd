/*
 * Holds one user's account record as Gson parses it from JSON; @field:SerializedName maps each key
 * to a backing field, and every field is nullable with a null default.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Each list may also contain null entries.
 */
data class UserData(

	@field:SerializedName("emails")
	val emails: List<String?>? = null,

	@field:SerializedName("timeJoined")
	val timeJoined: Long? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("isPrimaryUser")
	val isPrimaryUser: Boolean? = null,

	@field:SerializedName("tenantIds")
	val tenantIds: List<String?>? = null,

	@field:SerializedName("phoneNumbers")
	val phoneNumbers: List<String?>? = null,

	@field:SerializedName("loginMethods")
	val loginMethods: List<LoginMethodsItem?>? = null
)
