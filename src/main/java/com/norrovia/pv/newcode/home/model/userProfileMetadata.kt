/*
 * Carries optional user profile fields that Gson reads from JSON. Each @SerializedName gives the
 * exact JSON key, including snake_case keys and the capitalised "Gender".
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null instead of causing a failure.
 */
data class userProfileMetadata(
    @SerializedName("identificationConsent")
    val identificationConsent: Boolean? = null,

    @SerializedName("receiveMarketingAndPromitionalEmail")
    val receiveMarketingAndPromitionalEmail: Boolean? = null,

    @SerializedName("dhNewsLetterTopNewsOfTheDay")
    val dhNewsLetterTopNewsOfTheDay: Boolean? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("dob")
    val dob: Dob? = null,

    @SerializedName("pv")
    val pv: Pv? = null,

    @SerializedName("newsletter")
    val newsLetters: String? = null,

    @SerializedName("login_type")
    val loginType: String? = null,

    @SerializedName("displayName")
    val displayName: String? = null,

    @SerializedName("Gender")
    val gender: String? = null
)
