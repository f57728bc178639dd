/*
 * Binds one column section of the home feed: it sets the section title and fills a nested vertical
 * list through ColumnRecyclerViewAdapterNew with at most two of the section's items. Each call to
 * setAdapter replaces the layout manager and the adapter.
 */
package com.norrovia.pv.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R
import com.norrovia.pv.adapter.ColumnRecyclerViewAdapterNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.utils.truncate

class ColumnTypeViewHolderNew(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var columnTitle: TextView = itemView.findViewById(R.id.tv_column_Title)
    var columnViewAll: TextView = itemView.findViewById(R.id.columnViewAll)
    var columnRecyclerView: RecyclerView = itemView.findViewById(R.id.columnRecyclerView)
    var rootLinearLayout: LinearLayout = itemView.findViewById(R.id.rootLinearLayout)
    var columnRecyclerViewAdapter: ColumnRecyclerViewAdapterNew? = null

    /**
     * context, fromScreen and consumptionTitle are nullable here but must be non-null, because the
     * adapter call below asserts each one with !!.
     */
    fun setAdapter(
        context: Context?,
        contentList: HomeResponseItem,
        position: Int,
        isTrackAnalytics: Boolean,
        fromScreen: String?,
        consumptionTitle: String?
    ) {
        // A null or empty name leaves whatever text the title already shows.
        if (!TextUtils.isEmpty(contentList.name)) {
            columnTitle.text = contentList.name
        }
        columnRecyclerView.layoutManager = LinearLayoutManager(context)
        // Only the first two items are shown in the column
        columnRecyclerViewAdapter = ColumnRecyclerViewAdapterNew(
            context!!,
            contentList.items.truncate(2),
            position,
            isTrackAnalytics,
            fromScreen!!,
            consumptionTitle!!
        )
        columnRecyclerView.adapter = columnRecyclerViewAdapter
    }

}
