package com.norrovia.pv.newcode.home.model.viewmore

import com.google.gson.annotations.SerializedName
import com.norrovia.pv.newcode.home.model.Story

/**
 * One item of a collection page; type is "story" for stories.
 */
data class ViewMoreCategoryData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("story")
    val story: Story? = null
)
