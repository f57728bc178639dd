/*
 * Models one Gson-parsed home entry that may wrap a story or item and nest child entries in items,
 * and compares entries by read time.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * duration, videoStartTime and readTime have no SerializedName, so Gson matches them by their
 * field names.
 */
data class HomeResponseItem(
    @SerializedName("template")
    val template: String? = null,
    val duration: Long? = 5,
    val videoStartTime: Long? = 0,
    @SerializedName("collection-date")
    val collectionDate: Any? = null,
    @SerializedName("summary")
    val summary: Any? = null,
    @SerializedName("metadata")
    val metadata: Metadata? = null,
    @SerializedName("automated")
    val automated: Boolean? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("associated-metadata")
    val associatedMetadata: AssociatedMetadata? = null,
    @SerializedName("items")
    var items: List<HomeResponseItem> = ArrayList(),
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("collection-cache-keys")
    val collectionCacheKeys: List<String>? = null,
    @SerializedName("story")
    val story: Story? = null,
    @SerializedName("score")
    val score: Any? = null,
    @SerializedName("item")
    val item: Item? = null,
    var readTime :Long = 0,
) {
    /**
     * Subtracts the read times and truncates the result to Int; for example, 300 against 120 gives
     * 180, so a positive result means this entry reads longer.
     */
    fun compareTo(data2: HomeResponseItem) = (this.readTime - data2.readTime.toDouble()).toInt()
}
