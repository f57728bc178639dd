package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * A page of stories from the search/section API: results.stories and results.total.
 */
data class DistrictResponse(
    @SerializedName("results")
    val results: Results? = null
)
