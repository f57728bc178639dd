package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Menu group "app-hamburger": the topic categories of the side menu.
 */
data class AppHamburger(
    @SerializedName("items")
    val items: List<ItemsItem>? = null
)
