/*
 * Gson model of a named collection whose items are nested HomeResponseItem entries. Summary is
 * untyped, and any field may be null.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * totalCount is read from the JSON and is not checked against the size of items, which may also
 * hold null entries.
 */
data class Collection(

    @field:SerializedName("summary")
    val summary: Any? = null,

    @field:SerializedName("metadata")
    val metadata: Metadata? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("total-count")
    val totalCount: Int? = null,

    @field:SerializedName("items")
    val items: List<HomeResponseItem?>? = null,

    @field:SerializedName("slug")
    val slug: String? = null,

    @field:SerializedName("id")
    val id: Int? = null
)
