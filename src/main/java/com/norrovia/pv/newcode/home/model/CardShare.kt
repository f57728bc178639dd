/*
 * Gson model whose shareable flag stays null when the JSON omits it.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class CardShare(

	@field:SerializedName("shareable")
	val shareable: Boolean? = null
)
