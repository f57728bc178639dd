/*
 * Gson model for the response object found under the menu-groups key.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class MenuGroupResponse(

	@field:SerializedName("menu-groups")
	val menuGroups: MenuGroups? = null
)
