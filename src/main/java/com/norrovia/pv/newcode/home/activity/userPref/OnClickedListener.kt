/*
 * Callback for category item clicks, passing whether the manage option was clicked.
 */
package com.norrovia.pv.newcode.home.activity.userPref

interface OnClickedListener {
    fun OnCategoryItemClick(isManageClick: Boolean)
}
