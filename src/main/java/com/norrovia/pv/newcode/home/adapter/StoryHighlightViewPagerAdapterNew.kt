/*
 * Creates one StoryHighlightFragmentNew page per story element for a FragmentStatePagerAdapter.
 * Each page receives the whole element list serialized to JSON, together with the shared headline,
 * category, view name and starting index.
 */
package com.norrovia.pv.newcode.home.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.fragment.StoryHighlightFragmentNew
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.removeHtmlTags

class StoryHighlightViewPagerAdapterNew(
    fm: FragmentManager,
    behavior: Int,
    private val mPosition: Int,
    private val mHomePageNodeData: ArrayList<StoryElementsItem>,
    private val viewName: String,
    val headLine: String,
    val subHeadline: String,
    val categoryTitle: String,
) : FragmentStatePagerAdapter(fm, behavior) {

    override fun getItem(position: Int): Fragment {
        // For example, with 5 items and mPosition 2, only page 2 gets to_be_start true, while
        // every page gets total_item 5 and item_pos 2. The title falls back from the HTML-stripped
        // title to the HTML-stripped image attribution, and then to an empty string. headLine is
        // stored under story_subtitle, and subHeadline is never put in the bundle.
        val item = mHomePageNodeData[position]
        val shfn = StoryHighlightFragmentNew()

        val bundle = Bundle()
        bundle.putInt("viewPagerId", R.id.view_pager)
        bundle.putString("story_subtitle", headLine)
        bundle.putString("story_category_title", categoryTitle)
        bundle.putString("story_title", item.title?.removeHtmlTags() ?: ("" + (item.imageAttribution?.removeHtmlTags() ?: "")))
        bundle.putString("storyID", item.id)
        if (mPosition == position) {
            bundle.putBoolean("to_be_start", true)
        } else {
            bundle.putBoolean("to_be_start", false)
        }
        bundle.putInt("total_item", mHomePageNodeData.size)
        bundle.putInt("item_pos", mPosition)

        bundle.putString("consumtion_title", viewName)
        // The full list is serialized again for every page that is created, so the cost grows with
        // the list size each time a page is built.
        bundle.putString("storyItems", Gson().toJson(mHomePageNodeData))
        shfn.arguments = bundle
        return shfn
    }

    override fun getCount(): Int {
        return mHomePageNodeData.size
    }
}
