/*
 * Shows a swipeable carousel inside a RecyclerView row, with a row of radio buttons acting as its
 * page indicator. createRadioGroup builds one button per page and checks the first, while
 * setCarouselAdapter gives the pager at most six items and adds a listener that checks the button
 * for the selected page. The listener looks up buttons by page index, so the group needs at least
 * as many buttons as the adapter has pages.
 */
package com.norrovia.pv.viewholder

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.norrovia.pv.R
import com.norrovia.pv.adapter.TrendingViewPagerAdapterNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem

import sdk.utils.wd.customviews.WrapContentHeightViewPager

class TrendingViewHolderNew(itemView: View) : RecyclerView.ViewHolder(itemView) {
     var trendingsliderViewPager: WrapContentHeightViewPager
     var radioGroup: RadioGroup
     var categoryTitle: TextView
     var categoryViewAll: TextView

    var rlTrendingView: RelativeLayout
    var rlTopTitle: RelativeLayout
    var rootRelativeLayout: RelativeLayout
    /**
     * Kept so a rebind of this recycled holder can detach the listener it added last time instead
     * of stacking another one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    init {
        trendingsliderViewPager = itemView.findViewById(R.id.trendingsliderViewPager)
        trendingsliderViewPager.setSwipe(true)
        radioGroup = itemView.findViewById(R.id.radioGroup)
        categoryTitle = itemView.findViewById(R.id.categoryTitle)
        categoryViewAll = itemView.findViewById(R.id.categoryViewAll)
        rlTrendingView = itemView.findViewById(R.id.rlTrendingView)
        rlTopTitle = itemView.findViewById(R.id.rlTopTitle)
        rootRelativeLayout = itemView.findViewById(R.id.rootRelativeLayout)
    }

    /**
     * Rebuilds the strip from scratch. Each button has width 0 and weight 1 against a weightSum of
     * size, so they share the width equally; size 4 gives each a quarter.
     */
    fun createRadioGroup(mContext: Context, size: Int, mLiteModeStatus:Boolean) {
        radioGroup.removeAllViews()
        radioGroup.weightSum = size.toFloat()
        for (i in 0 until size) {
            val button =
                    RadioButton(mContext)
            val params = RadioGroup.LayoutParams(
                    0,
                    mContext.resources.getInteger(R.integer.city_slider_indicator_height),
                    1f
            )
            params.setMargins(
                    mContext.resources.getInteger(R.integer.city_slider_indicator_margin_left),
                    mContext.resources.getInteger(R.integer.city_slider_indicator_margin_top),
                    0, 0
            )
            button.layoutParams = params
            button.setBackgroundResource(if(mLiteModeStatus){
                R.drawable.highlights_indicator_selector_lite
            } else{
               R.drawable.highlights_indicator_selector
            })
            // An empty StateListDrawable hides the default radio circle, leaving only the
            // background selector to show checked state.
            button.buttonDrawable = StateListDrawable()
            // Ids run from 0 to size-1, so a button's id equals its page index.
            button.id = i
            // The first button starts checked to match the pager's first page.
            if (i == 0) {
                button.isChecked = true
            }
            radioGroup.addView(button)
        }
    }

    fun setCarouselAdapter(
        mContext: Context,
        homePageInnerDataList: HomeResponseItem,
        mViewName: String,
        mLiteModeStatus: Boolean,
        isFrom: String,
        parentTopStoriesList: HomeResponseItem,
        isTrackAnalytics: Boolean, fromScreen: String,
        tabTitle: String
    ) {
        //take only first 6 elements from trending

        val tvpan = TrendingViewPagerAdapterNew(
                mContext, homePageInnerDataList.items.take(6).toMutableList(),
                mViewName, mLiteModeStatus,isFrom,
            homePageInnerDataList.items.take(6).toMutableList(),isTrackAnalytics,fromScreen,
            tabTitle
        )
        // Both lists handed to the adapter are fresh copies of the first six items, so longer
        // lists show six pages at most.
        trendingsliderViewPager.adapter = tvpan
        // Detaches the listener from any earlier bind before the new one is added.
        pageChangeListener?.let { trendingsliderViewPager.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Checking a button makes the RadioGroup uncheck the others. If the group holds fewer
            // buttons than the pager has pages, getChildAt returns null and the cast throws.
            override fun onPageSelected(position: Int) {
                (radioGroup.getChildAt(position) as RadioButton).isChecked = true
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }
        pageChangeListener = listener
        trendingsliderViewPager.addOnPageChangeListener(listener)
    }
}
