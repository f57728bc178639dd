/*
 * Callback that reports the id of a tapped also-read item.
 */
package com.norrovia.pv.newcode.util

interface AlsoReadItemClickListener {

    fun onAlsoReadItemClicked(id: String)


}
