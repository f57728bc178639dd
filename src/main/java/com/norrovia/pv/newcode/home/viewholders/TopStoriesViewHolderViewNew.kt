/*
 * Binds the top-stories row of the home feed: a title and a vertical nested list backed by
 * TopStoriesAdapterNew. Each setAdapter call builds a new layout manager and a new adapter, so
 * rebinding a recycled holder replaces the previous list state completely. The displayed list is
 * passed through truncate(8), while mHomeNewsList is passed to the adapter whole, along with the
 * position, view name, analytics flag, source screen and tab name from the caller.
 */
package com.norrovia.pv.newcode.home.viewholders

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.newcode.home.adapter.TopStoriesAdapterNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.utils.truncate

class TopStoriesViewHolderViewNew(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var topStoriesTitle: TextView = itemView.findViewById(R.id.topStoriesTitle)
    private var topStoriesRecyclerView: RecyclerView =
        itemView.findViewById(R.id.topStoriesRecyclerView)
    private var topStoriesRecyclerViewAdapter: TopStoriesAdapterNew? = null
    fun setAdapter(context: Context, contentList: List<HomeResponseItem>, mHomeNewsList: List<HomeResponseItem>,
                   position: Int, viewName: String, isTrackAnalytics: Boolean,
                   fromScreen: String, tabName: String) {
        val layoutManager = LinearLayoutManager(context)
        topStoriesRecyclerView.layoutManager = layoutManager
        // Only contentList is reduced, with the truncate(8) extension, and mHomeNewsList is handed
        // over unchanged.
        topStoriesRecyclerViewAdapter = TopStoriesAdapterNew(
            context,
            contentList.truncate(8),
            mHomeNewsList,
            position,
            viewName,
            isTrackAnalytics,
            fromScreen,
            tabName)
        topStoriesRecyclerView.adapter = topStoriesRecyclerViewAdapter
    }
}
