/*
 * Parses user profile JSON, including an app section and names, using Gson key annotations such as
 * first_name.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * District and categories default to empty string maps when their keys are missing.
 */
data class Pv(

	@field:SerializedName("app")
	val app: App? = null,

	@field:SerializedName("displayName")
	val displayName: String? = null,

	@field:SerializedName("first_name")
	val firstName: String? = null,

	@field:SerializedName("last_name")
	val lastname: String? = null,
	@field:SerializedName("district")
	val district: Map<String,String>? = emptyMap(),
	@field:SerializedName("categories")
	val categories: Map<String,String>? = emptyMap(),

	)
