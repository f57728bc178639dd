/*
 * Describes one contributor read from JSON, mapping hyphenated keys such as avatar-url and
 * twitter-handle to camel-case properties.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an absent key leaves its property null.
 */
data class AuthorsItem(
    @SerializedName("contributor-role")
    val contributorRole: ContributorRole? = null,
    @SerializedName("avatar-s3-key")
    val avatarS3Key: String? = null,
    @SerializedName("social")
    val social: Social? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("avatar-url")
    val avatarUrl: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("twitter-handle")
    val twitterHandle: String? = null
)
