/*
 * Holds one expandable category entry. Every field is a nullable var that defaults to null, so an
 * instance can be created empty and filled in later. childList carries its nested ItemsItem
 * entries.
 */
package com.norrovia.pv.newcode.home.model

data class ExpandableCatData(
    var data: Data? = null,
    var collectionId: Int? = null,
    var tagSlug: Any? = null,
    var tagName: Any? = null,
    var title: String? = null,
    var url: String? = null,
    var collectionSlug: String? = null,
    var entityProperties: Any? = null,
    var entitySlug: Any? = null,
    var sectionName: String? = null,
    var itemId: Int? = null,
    var itemType: String? = null,
    var entityName: Any? = null,
    var sectionSlug: String? = null,
    var rank: Int? = null,
    var id: Any? = null,
    var parentId: Any? = null,
    var childList: ArrayList<ItemsItem?>? = null
)
