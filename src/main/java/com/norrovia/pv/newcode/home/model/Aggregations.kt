package com.norrovia.pv.newcode.home.model

/**
 * One section of the search filter; isSelected holds the user's tick.
 */
data class Aggregations(
    val id: String? = null,
    val name: String? = null,
    var isSelected: Boolean = false
)
