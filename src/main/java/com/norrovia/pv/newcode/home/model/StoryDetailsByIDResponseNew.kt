/*
 * Gson model holding one story from the "story" key, null when absent.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class StoryDetailsByIDResponseNew(
    @SerializedName("story")
    val story: StoryData? = null,
)
