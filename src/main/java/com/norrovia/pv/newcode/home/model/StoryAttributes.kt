/*
 * Gson model in which each attribute is a list of strings bound to its JSON key by
 * @SerializedName.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * All defaults are null, so a missing key stays null rather than becoming an empty list.
 */
data class StoryAttributes(
    @SerializedName("syndicatedfrom") val syndicatedfrom: List<String?>?=null,
    @SerializedName("syndicated-categories") val syndicatedCategories: List<String?>?=null,
    @SerializedName("printexclusive") val printexclusive: List<String?>?=null,
    @SerializedName("city") val city: List<String?>?=null,
    @SerializedName("dcxid") val dcxid: List<String?>?=null,
    @SerializedName("dcxauthor") val dcxauthor: List<String?>?=null,
    @SerializedName("horoscopetype") val horoscopetype: List<String?>?=null
)
