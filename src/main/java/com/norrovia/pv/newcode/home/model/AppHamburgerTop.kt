package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Menu group "app-hamburger-top": the top row of the side menu.
 */
data class AppHamburgerTop(
    @SerializedName("items")
    val items: List<ItemsItem>? = null
)
