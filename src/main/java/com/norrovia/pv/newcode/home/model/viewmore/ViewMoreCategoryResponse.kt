package com.norrovia.pv.newcode.home.model.viewmore

import com.google.gson.annotations.SerializedName

/**
 * A page of a collection (limit/offset) and the collection's total item count.
 */
data class ViewMoreCategoryResponse(
    @SerializedName("items")
    val items: List<ViewMoreCategoryData>? = null,
    @SerializedName("total-count")
    val total_count: Int? = null
)
