/*
 * Holds a user account as Gson reads it from JSON, with emails, phone numbers, tenant ids and
 * LoginMethodsItem entries.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * timeJoined is read as a Long, so values beyond the Int range still fit; every field may be null
 * when its key is missing.
 */
data class User(

	@field:SerializedName("emails")
	val emails: List<String>? = null,

	@field:SerializedName("timeJoined")
	val timeJoined: Long? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("isPrimaryUser")
	val isPrimaryUser: Boolean? = null,

	@field:SerializedName("tenantIds")
	val tenantIds: List<String>? = null,

	@field:SerializedName("phoneNumbers")
	val phoneNumbers: List<String>? = null,

	@field:SerializedName("loginMethods")
	val loginMethods: List<LoginMethodsItem>? = null
)
