/*
 * Carries the result of an OTP code check as Gson parses it, including the count of failed code
 * attempts next to the maximum allowed.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(

	@field:SerializedName("createdNewRecipeUser")
	val createdNewRecipeUser: Boolean? = null,

	@field:SerializedName("user")
	val user: User? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("failedCodeInputAttemptCount")
	val failedCodeInputAttemptCount: Int? = null,

	@field:SerializedName("maximumCodeInputAttempts")
	val maximumCodeInputAttempts: Int? = null
)
