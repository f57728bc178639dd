/*
 * Holds a votes value whose shape is left open.
 */
package com.norrovia.pv.newcode.home.model

/**
 * With no SerializedName, Gson matches the JSON key by the field name "any".
 */
data class Votes(
    val any: Any? = null
)
