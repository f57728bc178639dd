/*
 * Wraps the claim-reviews JSON object; a missing key leaves claimReviews null.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class Seo(

	@field:SerializedName("claim-reviews")
	val claimReviews: ClaimReviews? = null
)
