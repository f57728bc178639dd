/*
 * Binds one home-feed row that shows a horizontally swiping card slider with a row of page dots
 * and a background image. setAdapter builds a fresh slider adapter, replaces any scroll listener
 * left from an earlier bind, rebuilds the dots and loads the first item's image. After that, the
 * scroll callbacks keep the selected dot and the background in step with the current card. The dot
 * row holds at most four dots, so long lists are mapped onto it, and the dots must exist before
 * setIndicatorOnSelction runs. Background images are not loaded while lite mode is on.
 */
package com.norrovia.pv.newcode.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R
import com.norrovia.pv.adapter.MajaaMaadiTopSliderRecyclerViewAdapterNew
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.utils.SingleTonClass
import com.yarolegovich.discretescrollview.DSVOrientation
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

class TopSliderMajaaMaadiTypeViewHolderNew(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rvTopSliderList: DiscreteScrollView
    var pagerTopSliderdots: LinearLayout
    var ivBgTopSlider: ImageView
    /**
     * Built by setupPagerIndidcatorDots during setAdapter; setIndicatorOnSelction reads it, so it
     * must not run before setAdapter.
     */
    private lateinit var ivArrayDotsPager: Array<ImageView>
    /**
     * Nothing in this class changes it, so the initial selection is always the first dot.
     */
    private var viewPagerCurrentItem: Int = 0
    private var majaaMaadiTopSliderRecyclerViewAdapter: MajaaMaadiTopSliderRecyclerViewAdapterNew? =
        null
    /**
     * Kept so a later bind of this recycled holder can detach the listener it added before.
     */
    private var scrollStateChangeListener: DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>? =
        null

    init {
        rvTopSliderList = itemView.findViewById(R.id.rvTopSliderList) as DiscreteScrollView
        ivBgTopSlider = itemView.findViewById(R.id.ivBgTopSlider)
        pagerTopSliderdots = itemView.findViewById(R.id.pagerTopSliderdots)
    }

    fun setAdapter(
        context: Context,
        contentList: ArrayList<HomeResponseItem>,
        mViewName: String?,
        isTrackAnalytics: Boolean,
        fromScreen: String?,
        tabName: String?
    ) {

        // A new adapter is made on every bind, so the slider always shows the contentList just
        // passed in.
        majaaMaadiTopSliderRecyclerViewAdapter =
            MajaaMaadiTopSliderRecyclerViewAdapterNew(
                context,
                contentList,
                mViewName,
                isTrackAnalytics,
                fromScreen,
                tabName
            )
        rvTopSliderList.adapter = majaaMaadiTopSliderRecyclerViewAdapter
        rvTopSliderList.orientation = DSVOrientation.HORIZONTAL
        rvTopSliderList.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.90f)
                .build()
        )
        // Without this, listeners from earlier binds would stay attached and keep updating the
        // dots and background from their old lists.
        scrollStateChangeListener?.let { rvTopSliderList.removeScrollStateChangeListener(it) }
        val stateChangeListener = object :
            DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder> {
            override fun onScrollStart(
                viewholder: RecyclerView.ViewHolder,
                position: Int
            ) {
            }

            override fun onScrollEnd(
                viewholder: RecyclerView.ViewHolder,
                position: Int
            ) {
                if (context as BaseActivity != null) {
                    // Analytics gets a 1-based slide number, so position 0 is reported as 1.
                    context.addAnalyticsMajaMaadiTopNewsCardBlockSlide(position + 1)
                }
                // Moves the selected dot to the card where scrolling settled.
                setIndicatorOnSelction(
                    position,
                    contentList
                )
                if (!SingleTonClass.getInstance().isLiteModeStatus) {
                    context.displayImage(
                        "https://media.assettype.com/" + contentList[position].story?.heroImageS3Key,
                        ivBgTopSlider, R.drawable.placeholder_regular
                    )
                }
            }

            // Runs while the drag is still in progress. The dot follows newPosition, but the
            // background uses currentPosition.
            override fun onScroll(
                scrollPosition: Float,
                currentPosition: Int,
                newPosition: Int,
                currentHolder: RecyclerView.ViewHolder?,
                newCurrentHolder: RecyclerView.ViewHolder?
            ) {
                setIndicatorOnSelction(newPosition, contentList)
                if (!SingleTonClass.getInstance().isLiteModeStatus) {
                    context.displayImage(
                        "https://media.assettype.com/" + contentList[currentPosition].story?.heroImageS3Key,
                        ivBgTopSlider, R.drawable.placeholder_regular
                    )
                }
            }

        }
        scrollStateChangeListener = stateChangeListener
        rvTopSliderList.addScrollStateChangeListener(stateChangeListener)
        rvTopSliderList.addScrollListener { currentItemView, adapterPosition, _, _, _ ->
            run {
                val layoutManager = rvTopSliderList.layoutManager
            }
        }
        // Clears dots from a previous bind so rebinding does not add a second row of dots.
        if (pagerTopSliderdots.childCount > 0) {
            pagerTopSliderdots.removeAllViews()
        }
        setInitialIndicatorView(context, pagerTopSliderdots, contentList)
        if (!SingleTonClass.getInstance().isLiteModeStatus) {
            // Starts on the first item's image to match the slider's starting position.
            context.displayImage(
                "https://media.assettype.com/" + contentList[0].story?.heroImageS3Key,
                ivBgTopSlider,
                R.drawable.placeholder_regular
            )
        }
    }

    private fun setInitialIndicatorView(
        context: Context,
        llPagerDots: LinearLayout,
        contentList: List<HomeResponseItem>?
    ) {
        // At most four dots are shown; positions beyond them map onto the last dots
        if (contentList != null) {
            // For example, ten items get four dots and three items get three dots.
            if (contentList.size > 4) {
                setupPagerIndidcatorDots(context, 4, llPagerDots)
            } else {
                setupPagerIndidcatorDots(context, contentList.size, llPagerDots)
            }
        }
        if (contentList != null && contentList.size > 0) {
            if (contentList.size > 4) {
                // With more than four items, the last position lights dot 3. Positions 3 up to the
                // second-to-last share dot 2. Positions 0 to 2 light their own dot.
                if ((contentList.size - 1) == viewPagerCurrentItem) {
                    ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected)
                } else if (viewPagerCurrentItem > 2) {
                    ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected)
                } else {
                    ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected)
                }
            } else {
                ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected)
            }
        }

    }

    private fun setupPagerIndidcatorDots(
        mContext: Context,
        listSize: Int,
        llPagerDots: LinearLayout
    ) {
        // Replaces the whole array, so its size always matches the number of dots just added to
        // llPagerDots.
        ivArrayDotsPager = Array(listSize) {
            ImageView(mContext)
        }
        for (i in ivArrayDotsPager.indices) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are raw pixel values, not dp.
            params.setMargins(5, 10, 5, 0)
            ivArrayDotsPager[i].layoutParams = params
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_topslider_unselected)
            llPagerDots.addView(ivArrayDotsPager[i])
            // Puts the dot row above its siblings in drawing order, so the background image cannot
            // cover it.
            llPagerDots.bringToFront()
        }

    }


    fun setIndicatorOnSelction(position: Int, contentList: ArrayList<HomeResponseItem>) {
        // Every dot is reset first, so exactly one dot ends up selected.
        for (i in ivArrayDotsPager.indices)
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_topslider_unselected)
        if (contentList.size > 4) {
            // For example, with seven items, positions 0, 1 and 2 light dots 0, 1 and 2. Positions
            // 3, 4 and 5 light dot 2, and position 6 lights dot 3.
            if ((contentList.size - 1) == position) {
                ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected)
            } else if (position > 2) {
                ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected)
            } else {
                ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected)
            }
        } else {
            // With four or fewer items there is one dot per item, so the position is used directly
            // as the index.
            ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected)
        }

    }


}
