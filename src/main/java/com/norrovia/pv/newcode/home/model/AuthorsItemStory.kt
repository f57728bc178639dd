/*
 * Mirrors AuthorsItem for story payloads, using the story-specific role and social types.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * avatar-s3-key, bio and twitter-handle are typed Any, so Gson keeps whatever JSON value appears,
 * such as a string, number or map.
 */
data class AuthorsItemStory(
    @SerializedName("contributor-role")
    val contributorRole: ContributorRoleStory? = null,
    @SerializedName("avatar-s3-key")
    val avatarS3Key: Any? = null,
    @SerializedName("social")
    val social: SocialStory? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("bio")
    val bio: Any? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("avatar-url")
    val avatarUrl: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("twitter-handle")
    val twitterHandle: Any? = null
)
