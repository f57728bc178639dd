/*
 * Gson root wrapper whose single field holds the JSON object under the key "default".
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class Home(

	@SerializedName("default") val jsonMemberDefault : JsonMemberDefault? = null
)
