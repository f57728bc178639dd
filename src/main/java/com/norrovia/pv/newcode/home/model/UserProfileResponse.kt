/*
 * Wraps a user profile reply: its metadata, the user record and a message, each null when the key
 * is absent.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class UserProfileResponse(

	@field:SerializedName("metadata")
	val metadata: userProfileMetadata? = null,

	@field:SerializedName("userData")
	val userData: UserData? = null,

	@field:SerializedName("message")
	val message: String? = null
)
