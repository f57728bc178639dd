/*
 * Callback that hands back a sorted, mutable list of home items when done.
 */
package com.norrovia.pv.newshots

import com.norrovia.pv.newcode.home.model.HomeResponseItem

interface NewsShotsFilterListenerNew {
    fun onComplete(sortedList: MutableList<HomeResponseItem>)
}
