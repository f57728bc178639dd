/*
 * Binds a home-feed row with a titled, horizontally scrolling strip of story highlights. The
 * horizontal layout manager is attached once, when the holder is created. Each setAdapter call
 * then either builds a new HighlightsRecyclerViewAdapterNew for the given items or hides the whole
 * row. The title, "view all" and layout views are public so that the owning adapter can set text
 * and click handling itself.
 */
package com.norrovia.pv.newcode.home.viewholders

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.newcode.home.adapter.HighlightsRecyclerViewAdapterNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem

class StoryHighlightsViewHolderNew(val mContext : Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
    var highlightsTitle: TextView = itemView.findViewById(R.id.highlightsTitle)
    var highlightsRecyclerView: RecyclerView =
        itemView.findViewById(R.id.highlightsRecyclerView)
    /**
     * Assigned only in the non-empty branch of setAdapter, so reading it on a holder that has only
     * seen empty lists throws an UninitializedPropertyAccessException.
     */
    private lateinit var highlightsRecyclerViewAdapterNew : HighlightsRecyclerViewAdapterNew
    var highlightsViewAll: TextView = itemView.findViewById(R.id.highlightsViewAll)
    var rootRelativeLayout : RelativeLayout = itemView.findViewById(R.id.rootRelativeLayout)
    var highlightsTitleLayout : RelativeLayout = itemView.findViewById(R.id.highlightsTitleLayout)
    /**
     * Runs once per holder, so rebinding a recycled holder keeps this layout manager and swaps
     * only the adapter.
     */
    init {
        val layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        highlightsRecyclerView.layoutManager = layoutManager
    }

    fun setAdapter(contentList: List<HomeResponseItem?>?) {
        // contentList must not be null. An empty list hides the whole root layout, and a
        // non-empty list shows it again, so a reused holder does not keep a stale state.
        if (contentList!!.isNotEmpty()) {
            rootRelativeLayout.visibility = View.VISIBLE
            // Analytics tracking is always on and the screen label is fixed, whatever screen shows
            // this row.
            highlightsRecyclerViewAdapterNew = HighlightsRecyclerViewAdapterNew(
                mContext,
                contentList,
                true,
                "all_news_home_tab"
            )
            highlightsRecyclerView.adapter = highlightsRecyclerViewAdapterNew
        } else {
            rootRelativeLayout.visibility = View.GONE
        }
    }
}
