/*
 * Wraps one untyped value, which Gson reads from the key any.
 */
package com.norrovia.pv.newcode.home.model

data class Attributes(
    val any: Any? = null
)
