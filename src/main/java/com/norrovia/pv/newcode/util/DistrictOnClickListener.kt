/*
 * Callback that reports the adapter position of a tapped district item.
 */
package com.norrovia.pv.newcode.util

interface DistrictOnClickListener {
    fun onItemClick(position: Int)
}
