package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Advanced search reply: the found stories, their total, and the story count of each section
 * ("aggregations": {"section-name": {"<section>": <count>}}).
 */
data class AdvanceSearchResponse(
    @SerializedName("items")
    val items: List<Story?>? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("aggregations")
    val aggregations: Map<String, Map<String, Int>?>? = null
) {
    /** The sections as filter entries, in the server's order; each section name is also its id. */
    fun convertToAggregationList(): List<Aggregations> =
        aggregations?.get("section-name")?.keys?.map { Aggregations(id = it, name = it) } ?: emptyList()
}
