/*
 * Groups a list of Story items under a single type string.
 */
package com.norrovia.pv.newcode.home.model

data class photoVideoDistrictModel(
    val type: String,
    val items: List<Story>
)
