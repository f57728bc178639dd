/*
 * Gson model for one element of a story body, covering text, images, files, embeds and links.
 * Hyphenated JSON keys map to camelCase properties. Through storyElements, an element can hold
 * child elements of the same type, forming a tree.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and Gson keeps
 * these defaults for missing keys. A missing "story-elements" key therefore gives an empty list,
 * not null.
 */
data class StoryElementsItem(
    @SerializedName("metadata")
    val metadata: MetadataStory? = null,
    @SerializedName("subtype")
    val subtype: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("family-id")
    val familyId: String? = null,
    @SerializedName("page-url")
    val pageUrl: String? = null,
    @SerializedName("hyperlink")
    val hyperlink: Any? = null,
    @SerializedName("image-metadata")
    val imageMetadata: ImageMetadata? = null,
    @SerializedName("image-attribution")
    val imageAttribution: String? = null,
    @SerializedName("story-elements")
    val storyElements: List<StoryElementsItem> = ArrayList(),
    @SerializedName("file-name")
    val fileName: String? = null,
    @SerializedName("image-s3-key")
    val imageS3Key: String? = null,
    @SerializedName("s3-key")
    val s3Key: String? = null,
    @SerializedName("embed-url")
    val embedUrl: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("embed-js")
    val embedJS: String? = null
)
