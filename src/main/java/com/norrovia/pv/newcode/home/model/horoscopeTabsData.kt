/*
 * Holds one horoscope tab's collection name, display name, numeric id and type URL.
 */
package com.norrovia.pv.newcode.home.model

data class horoscopeTabsData(
    val collectionName: String,
    val displayName: String,
    val id: Int,
    val typeUrl: String
)
