/*
 * Base activity with helpers that add or replace a BaseFragment in a container view. The plain
 * variants skip the transaction when a fragment with the same tag is already found. The back-stack
 * variants always commit and use the tag as the back-stack entry name.
 */
package com.norrovia.pv.newcode.util

import androidx.appcompat.app.AppCompatActivity
import com.norrovia.pv.basecontrols.BaseFragment

open class NavigationActivity : AppCompatActivity() {

    fun addFragment(layoutResId: Int, fragment: BaseFragment?, tag: String?) {
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // fragment!! throws when null is passed, and commit schedules the transaction rather
            // than running it at once.
            transaction.add(layoutResId, fragment!!, tag).commit()
        }
    }

    fun addFragmentWithBackstack(layoutResId: Int, fragment: BaseFragment?, tag: String?) {
        // With no tag check here, each call adds a new back-stack entry, and popping it removes
        // the added fragment.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(layoutResId, fragment!!,
            tag)
            .addToBackStack(tag)
            .commit()
    }

    fun replaceFragment(layoutResId: Int, fragment: BaseFragment?, tag: String?) {
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(layoutResId, fragment!!,
                tag).commit()
        }
    }

    fun replaceFragmentWithBackstack(layoutResId: Int, fragment: BaseFragment?, tag: String?) {
        // Popping this entry reverses the replace and restores the fragment that was in the
        // container before.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(layoutResId, fragment!!,
            tag)
            .addToBackStack(tag)
            .commit()
    }

}
