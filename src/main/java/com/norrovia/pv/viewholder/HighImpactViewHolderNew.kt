/*
 * Binds a home-feed row that shows a horizontally paged carousel with a dot indicator above a
 * vertical list of further stories and a section title. setAdapter is the entry point. It rewires
 * the page listener, builds the pager adapter from the row item and the parent list, rebuilds the
 * dots, and then fills or hides the story list and title. The dot array is shared between the
 * build step and the page-selection callback. setFirstNodeFromSource only reaches the pager
 * adapter after setAdapter has created it.
 */
package com.norrovia.pv.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.norrovia.pv.R
import com.norrovia.pv.adapter.HighImpactViewPagerAdapterNew
import com.norrovia.pv.newcode.home.adapter.TopStoriesAdapterNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.printLog

class HighImpactViewHolderNew(itemView: View) : RecyclerView.ViewHolder(itemView){

    var highImpactViewPager: ViewPager
    var ivTypeImage: ImageView
    var ivVideo: ImageView
    var tvTopStoryTypeTitle: TextView
    var imgHighImpact: ImageView

    var llPagerDots: LinearLayout
    private var viewPagerCurrentItem: Int = 0

    var highImpactAdapter: HighImpactViewPagerAdapterNew? = null

    /**
     * Holds one dot per indicator slot, at most four. It is replaced on every
     * setupPagerIndicatorDots call and read by both selection methods.
     */
    private lateinit var ivArrayDotsPager: Array<ImageView?>

    var topStoryType: RelativeLayout
    var topStoriesRecyclerView: RecyclerView
    var topStoriesAdapterNew: TopStoriesAdapterNew? = null
    var titleHighImpact: TextView
    var relatedHighImpact: TextView
    var topStoriesTitle: TextView

    var rootChildTypeTopStories: LinearLayout

    init {
        topStoriesTitle = itemView.findViewById(R.id.topStoriesTitle)
        titleHighImpact = itemView.findViewById(R.id.title_high_impact)
        relatedHighImpact = itemView.findViewById(R.id.related_high_impact)
        imgHighImpact = itemView.findViewById(R.id.img_highimpact)
        topStoriesTitle = itemView.findViewById(R.id.topStoriesTitle)
        highImpactViewPager = itemView.findViewById(R.id.highImpactViewPager)
        rootChildTypeTopStories = itemView.findViewById(R.id.rootChildTypeTopStories)
        llPagerDots = itemView.findViewById(R.id.viewPager_indicator)
        highImpactViewPager.setClipToPadding(false)
        ivTypeImage = itemView.findViewById(R.id.ivTopSliderArticleType)
        tvTopStoryTypeTitle = itemView.findViewById(R.id.tvTopSliderArticleType)
        topStoryType = itemView.findViewById(R.id.topStoryType)
        ivVideo = itemView.findViewById(R.id.iv_video)
        topStoriesRecyclerView = itemView.findViewById(R.id.topStoriesRecyclerView)
        topStoriesTitle = itemView.findViewById(R.id.topStoriesTitle)
    }

    /**
     * Runs on each bind of a recycled holder. Every step therefore resets the state left behind by
     * the previous row before applying the new one.
     */
    fun setAdapter(context: Context, contentList: HomeResponseItem, parentTopStoriesList: List<HomeResponseItem>, position: Int) {
        // Clearing first keeps listeners from piling up across rebinds, so one page change updates
        // the dots only once.
        highImpactViewPager.clearOnPageChangeListeners()
        highImpactViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {

                setIndicatorOnSelection(i, parentTopStoriesList)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        // The 60-pixel right padding, together with clipToPadding being false, leaves part of the
        // next page visible beside the current one.
        highImpactViewPager.setPadding(0, 0, 60, 0)
        highImpactViewPager.pageMargin = context.resources.getInteger(R.integer.top_slider_page_margin)


        var name = contentList.name ?: ""
        highImpactAdapter = HighImpactViewPagerAdapterNew(context, contentList,name, parentTopStoriesList)
        highImpactViewPager.adapter = highImpactAdapter
        // The old dots must go before new ones are added, or a rebound row would show both sets.
        if (llPagerDots.getChildCount() > 0) {
            llPagerDots.removeAllViews()
        }
        // Dots are counted from parentTopStoriesList, not from contentList.items, so they follow
        // the pages of the pager adapter built from that same list.
        setInitialIndicatorView(context, llPagerDots, parentTopStoriesList)



        if (contentList.items.isNotEmpty()) {
            rootChildTypeTopStories.setVisibility(View.VISIBLE)

            contentList.items.forEach {
               it.slug.printLog()
            }

            name = contentList.name ?: ""



            // Skips the first four items and keeps up to eight more, that is indices 4 to 11. With
            // 15 items this gives 8 entries, and with 6 items it gives 2. With 3 items the list is
            // empty, but the section stays visible because items is not empty.
            topStoriesAdapterNew = TopStoriesAdapterNew(context, contentList.items.drop(4).take(8),
                    parentTopStoriesList, position, contentList.name, true, "all_news_home_tab", name)
            topStoriesRecyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
            topStoriesRecyclerView.setAdapter(topStoriesAdapterNew)

        } else {
            rootChildTypeTopStories.setVisibility(View.GONE)
        }


        // TextUtils.isEmpty treats both null and "" as empty, so the title hides in either case.
        if (!(TextUtils.isEmpty(contentList.name))) {
            topStoriesTitle.setText(contentList.name)
            topStoriesTitle.setVisibility(View.VISIBLE)
        } else {
            topStoriesTitle.setVisibility(View.GONE)
        }


    }


    /**
     * Builds min(size, 4) dots and marks the starting one using the same mapping as
     * setIndicatorOnSelection. A null or empty list leaves no dots and marks nothing.
     */
    private fun setInitialIndicatorView(mContext: Context, llPagerDots: LinearLayout, contentList: List<HomeResponseItem>?) {
        //Setting up dots on top of viewpager
        if (contentList != null) {
            if (contentList.size > 4) {
                setupPagerIndicatorDots(mContext, 4, llPagerDots)
            } else {
                setupPagerIndicatorDots(mContext, contentList.size, llPagerDots)

            }
        }
        if (contentList != null) {
            if (contentList.size > 0) {
                if (contentList.size > 4 && (contentList.size - 1) == viewPagerCurrentItem) {
                    ivArrayDotsPager[3]!!.setImageResource(R.drawable.bg_dots_selected)
                } else if (contentList.size > 4 && viewPagerCurrentItem > 2) {
                    ivArrayDotsPager[2]!!.setImageResource(R.drawable.bg_dots_selected)
                } else {
                    ivArrayDotsPager[viewPagerCurrentItem]!!.setImageResource(R.drawable.bg_dots_selected)
                }

            }
        }
    }


    /**
     * Each dot gets 5-pixel side margins and the unselected drawable. The strip is brought to the
     * front so the dots draw over the pager.
     */
    private fun setupPagerIndicatorDots(mContext: Context, listSize: Int, llPagerDots: LinearLayout) {
        ivArrayDotsPager = arrayOfNulls(listSize)

        for (i in ivArrayDotsPager.indices) {
            ivArrayDotsPager[i] = ImageView(mContext)
            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(5, 0, 5, 0)

            ivArrayDotsPager[i]!!.layoutParams = params
            ivArrayDotsPager[i]!!.setImageResource(R.drawable.bg_dots_high_impact_unselected)
            llPagerDots.addView(ivArrayDotsPager[i])
            llPagerDots.bringToFront()

        }
    }


    /**
     * Resets every dot to unselected and then marks exactly one. For example, with 7 pages,
     * positions 0, 1 and 2 map to dots 0, 1 and 2, positions 3 to 5 map to dot 2, and position 6
     * maps to dot 3. With four or fewer pages, position i maps to dot i.
     */
    private fun setIndicatorOnSelection(position: Int, contentList: List<HomeResponseItem>) {

        for (i in ivArrayDotsPager.indices) {
            ivArrayDotsPager[i]!!.setImageResource(R.drawable.bg_dots_high_impact_unselected)
        }
        // At most four dots exist: the last page marks the fourth dot, other pages past the third mark the third
        if (contentList.size > 4 && (contentList.size - 1) == position) {
            ivArrayDotsPager[3]!!.setImageResource(R.drawable.bg_dots_selected)
        } else if (contentList.size > 4 && position > 2) {
            ivArrayDotsPager[2]!!.setImageResource(R.drawable.bg_dots_selected)
        } else {
            ivArrayDotsPager[position]!!.setImageResource(R.drawable.bg_dots_selected)
        }
    }


    /**
     * The safe call does nothing while highImpactAdapter is still null, which is the case before
     * setAdapter has run.
     */
    fun setFirstNodeFromSource(contentData: HomeResponseItem?) {
        highImpactAdapter?.setFirstNodeFromSource(contentData!!)

    }
}
