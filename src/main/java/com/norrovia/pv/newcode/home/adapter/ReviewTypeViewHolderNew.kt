/*
 * Binds a home-screen review carousel: a ViewPager of review items plus a row of dot indicators
 * beneath it. setCarouselAdapter sets the pager adapter unless lite mode is on, swaps in a fresh
 * page listener, clears the dot row and rebuilds it. The dot array is shared by the builder and
 * the listener, so it must be created before any page is selected. Each page selection resets
 * every dot and highlights one, chosen by a mapping that caps the row at four dots.
 */
package com.norrovia.pv.newcode.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.norrovia.pv.R
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.utils.SingleTonClass

import sdk.utils.wd.customviews.WrapContentHeightViewPager

class ReviewTypeViewHolderNew(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var vpReviewSliderPager: WrapContentHeightViewPager
    var txtReadMore: TextView
    var txtReviewTitle: TextView
    var pagerReviewdots: LinearLayout
    /**
     * Rebuilt on each bind with min(list size, 4) entries; each slot is set to a view before any
     * dot is highlighted.
     */
    private lateinit var ivArrayDotsPager: Array<ImageView?>
    /**
     * Page whose dot is highlighted when the row is first built; starts at 0 and must stay below
     * the dot count.
     */
    private var viewPagerCurrentItem = 0
    /**
     * Kept so the next bind can remove it; a recycled holder would otherwise stack listeners from
     * older lists.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    init
    {
        vpReviewSliderPager = itemView.findViewById(R.id.vpReviewSliderPager)
        txtReadMore = itemView.findViewById(R.id.txtReadMore)
        txtReviewTitle = itemView.findViewById(R.id.txtReviewTitle)
        pagerReviewdots = itemView.findViewById(R.id.pagerReviewdots)
    }

    fun setCarouselAdapter(
        context: Context,
        contentList: ArrayList<HomeResponseItem>,
        position: Int,
        viewName: String?
    ) {
        vpReviewSliderPager.setPadding(0, 0, 0, 0)
        if(!SingleTonClass.getInstance().isLiteModeStatus){
            // Throws if viewName is null, but only when lite mode is off; in lite mode the pager
            // keeps whatever adapter it already has.
            val rvpan = ReviewViewPagerAdapterNew(context, contentList, position, viewName!!)
            vpReviewSliderPager.setAdapter(rvpan)
        }
        pageChangeListener?.let { vpReviewSliderPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(i: Int) {

                // Passes the list captured by this bind, so the dot mapping uses the current item
                // count.
                setIndicatorOnSelction(i,contentList)
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        }
        vpReviewSliderPager.addOnPageChangeListener(pageChangeListener!!)
        // Clears dots from an earlier bind; otherwise the new dots would be added after the old
        // ones.
        if (pagerReviewdots.childCount > 0) pagerReviewdots.removeAllViews()

        setInitialIndicatorView(context, pagerReviewdots,contentList)

    }

    // At most 4 dots are shown; longer lists map onto the last dots.
    private fun setInitialIndicatorView(context: Context,
                                        llPagerDots: LinearLayout,
                                        contentList: List<HomeResponseItem>?)
    {
        // A null list leaves the array from the previous bind in place; an empty list builds zero
        // dots and highlights nothing.
        contentList?.let { contentList ->
            if (contentList.size > 4)
                setupPagerIndidcatorDots(context,4,llPagerDots)
            else setupPagerIndidcatorDots(context,contentList.size,llPagerDots)
        }
        contentList?.let { contentList ->
            if (contentList.size > 0)
            {
                if (contentList.size > 4)
                {
                    // With 7 items, pages 0 to 2 light dots 0 to 2, pages 3 to 5 light dot 2, and
                    // page 6 lights dot 3.
                    if ((contentList.size - 1) == viewPagerCurrentItem)
                        ivArrayDotsPager[3]!!.setImageResource(R.drawable.bg_dots_selected)
                    else if (viewPagerCurrentItem > 2)
                        ivArrayDotsPager[2]!!.setImageResource(R.drawable.bg_dots_selected)
                    else ivArrayDotsPager[viewPagerCurrentItem]!!.setImageResource(R.drawable.bg_dots_selected)
                }
                else ivArrayDotsPager[viewPagerCurrentItem]!!.setImageResource(R.drawable.bg_dots_selected)
            }
        }
    }

    private fun setupPagerIndidcatorDots(mContext: Context, listSize: Int, llPagerDots: LinearLayout)
    {
        // Replaces the old array, so the listener's later lookups see only the new dots.
        ivArrayDotsPager = arrayOfNulls(listSize)

        for (i in ivArrayDotsPager.indices)
        {
            ivArrayDotsPager[i] = ImageView(mContext)
            val mParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // Margins are raw pixels, not dp, so the gap between dots varies with screen density.
            mParams.setMargins(5, 0, 5, 0)
            ivArrayDotsPager[i]!!.layoutParams = mParams
            ivArrayDotsPager[i]!!.setImageResource(R.drawable.bg_dots_horoscope_unselected)
            llPagerDots.addView(ivArrayDotsPager[i])
            llPagerDots.bringToFront()

        }
    }

    private fun setIndicatorOnSelction(position: Int, contentList:ArrayList<HomeResponseItem>) {
        // Every dot is reset first, so exactly one dot stays highlighted after each page change.
        for (i in ivArrayDotsPager.indices)
        {
            ivArrayDotsPager[i]!!.setImageResource(R.drawable.bg_dots_horoscope_unselected)
        }
        // With four or fewer items the page index is also the dot index, so it must be below the
        // list size.
        if (contentList.size > 4)
        {
            if ((contentList.size - 1) == position)
                ivArrayDotsPager[3]!!.setImageResource(R.drawable.bg_dots_selected)
            else if (position > 2) ivArrayDotsPager[2]!!.setImageResource(R.drawable.bg_dots_selected)
            else ivArrayDotsPager[position]!!.setImageResource(R.drawable.bg_dots_selected)
        }
        else ivArrayDotsPager[position]!!.setImageResource(R.drawable.bg_dots_selected)
    }
}
