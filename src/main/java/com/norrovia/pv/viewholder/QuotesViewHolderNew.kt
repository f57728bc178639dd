package com.norrovia.pv.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norrovia.pv.R
import com.norrovia.pv.adapter.QuoteViewPagerAdapterNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Subhashita (quotes) card of the new home feed: a pager of quotes with a dots indicator
 * (layout child_type_quotes; the new-data form of QuotesViewHolder).
 */
class QuotesViewHolderNew(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val quoteViewPager: ViewPager = itemView.findViewById(R.id.quote_sliderviewPager)
    private val viewPagerIndicator: DotsIndicator = itemView.findViewById(R.id.view_pager_indicator)
    val tvQuoteTitle: TextView = itemView.findViewById(R.id.tv_quotes_Title)
    val tvViewAll: TextView = itemView.findViewById(R.id.quotesViewAll)

    init {
        // Lets the next quote show at the right edge, inside the padding set below.
        quoteViewPager.clipToPadding = false
    }

    fun setCarouselAdapterNew(context: Context, items: List<HomeResponseItem>, position: Int) {
        // The integer resources are used as raw pixels, as in QuotesViewHolder.
        quoteViewPager.setPadding(0, 0, context.resources.getInteger(R.integer.quotes_viewpager_right_padding), 0)
        quoteViewPager.pageMargin = context.resources.getInteger(R.integer.quote_page_margin)
        quoteViewPager.adapter = QuoteViewPagerAdapterNew(context, items, position)
        // Set after the adapter: the indicator counts the adapter's pages.
        viewPagerIndicator.setViewPager(quoteViewPager)
    }
}
