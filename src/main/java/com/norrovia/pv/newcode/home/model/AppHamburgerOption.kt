package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Menu group "app-hamburger-option": the option lists of the side menu.
 */
data class AppHamburgerOption(
    @SerializedName("items")
    val items: List<ItemsItem>? = null
)
