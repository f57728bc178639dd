package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Extra data of a menu item; iconCode names the icon of a top-menu entry (e.g. photos, videos).
 */
data class Data(
    @SerializedName("icon-code")
    val iconCode: String? = null
)
