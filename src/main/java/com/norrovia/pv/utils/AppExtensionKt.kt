/*
 * Small extension helpers: logging any value, and capping a list's length.
 */
package com.norrovia.pv.utils

import android.util.Log

/**
 * Always logs at error level; a null receiver logs the text "null".
 */
fun Any?.printLog(tag: String = "Debug_Tag") {
    Log.e(tag, this.toString())
}

fun <T> List<T>.truncate(n: Int): List<T> {
    require(n >= 0) { "Number of elements to keep must be non-negative" }
    // For example, n = 2 on three items gives the first two, while on one item it returns the list
    // itself.
    return if (n < this.size) this.subList(0, n) else this
}
