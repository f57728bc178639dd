package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Menu group "app-home": the tabs of the All news screen.
 */
data class AppHome(
    @SerializedName("items")
    val items: MutableList<ItemsItem?>? = null
)
