/*
 * Holds one story read from JSON with Gson, binding each property through @SerializedName to its
 * hyphenated JSON key. Nested objects and arrays map onto the Metadata, Alternative,
 * HeroImageMetadata, SectionsItem, TagsItem and AuthorsItem types, and timestamps are kept as Long
 * values.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and a key
 * absent from the JSON leaves its property null. The untyped access field keeps whatever JSON
 * shape arrives, and list elements may themselves be null.
 */
data class Story(
    @SerializedName("metadata") val metadata: Metadata? = null,
    @SerializedName("story-content-id") val storyContentId: String? = null,
    @SerializedName("content-type") val contentType: String? = null,
    @SerializedName("access") val access: Any? = null,
    @SerializedName("read-time") val readTime: Int? = null,
    @SerializedName("published-at") val publishedAt: Long? = null,
    @SerializedName("story-template") val storyTemplate: String? = null,
    @SerializedName("alternative") val alternative: Alternative? = null,
    @SerializedName("hero-image-metadata") val heroImageMetadata: HeroImageMetadata? = null,
    @SerializedName("sections") val sections: List<SectionsItem?>? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("author-id") val authorId: Int? = null,
    @SerializedName("tags") val tags: List<TagsItem?>? = null,
    @SerializedName("author-name") val authorName: String? = null,
    @SerializedName("hero-image-s3-key") val heroImageS3Key: String? = null,
    @SerializedName("last-published-at") val lastPublishedAt: Long? = null,
    @SerializedName("hero-image-caption") val heroImageCaption: String? = null,
    @SerializedName("created-at") val createdAt: Long? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("headline") val headline: String? = null,
    @SerializedName("subheadline") val subheadline: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("first-published-at") val firstPublishedAt: Long? = null,
    @SerializedName("authors") val authors: List<AuthorsItem?>? = null
)
