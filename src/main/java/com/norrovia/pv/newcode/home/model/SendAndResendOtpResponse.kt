/*
 * Holds the JSON reply to an OTP send or resend request; Gson fills each nullable string by its
 * camelCase key.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class SendAndResendOtpResponse(

	@field:SerializedName("preAuthSessionId")
	val preAuthSessionId: String? = null,

	@field:SerializedName("deviceId")
	val deviceId: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("flowType")
	val flowType: String? = null
)
