/*
 * Maps a JSON object of menu sections onto nullable properties, matched by hyphenated keys through
 * Gson's field annotations. Each section has its own model type, and any key the JSON lacks stays
 * null.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can
 * build the object with it, so absent keys keep their null defaults.
 */
data class MenuGroups(

	@field:SerializedName("app-user-pref-section")
	val appUserPrefSection: AppUserPrefSection? = null,

	@field:SerializedName("app-hamburger")
	val appHamburger: AppHamburger? = null,

	@field:SerializedName("app-home")
	val appHome: AppHome? = null,

	@field:SerializedName("app-district")
	val appDistrict: appDistrict? = null,

	@field:SerializedName("app-hamburger-top")
	val appHamburgerTop: AppHamburgerTop? = null,

	@field:SerializedName("app-hamburger-option")
	val appHamburgerOption: AppHamburgerOption? = null,

	@field:SerializedName("app-manoranjane")
	val appManoranjane: AppManoranjane? = null
)
