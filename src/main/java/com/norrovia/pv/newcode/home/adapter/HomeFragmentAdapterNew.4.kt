package com.norrovia.pv.newcode.home.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.activity.CategoryListingActivityNew
import com.norrovia.pv.activity.LatestTrendingListingActivity
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.viewholder.HistoryTypeViewHolder
import com.norrovia.pv.viewholder.HistoryTypeViewHolderLiteMode
import com.norrovia.pv.viewholder.TrendingViewHolderNew
import com.norrovia.pv.viewholder.WebEmbedViewHolder

/**
 * Binds home-page sections into a RecyclerView. Each configure method casts the holder to one
 * concrete type, so the view type chosen for a position must match the method called for it.
 */
class HomeFragmentAdapterNew(
    private val mContext: Activity,
    private var recyclerView: RecyclerView?,
    private var mList: List<HomeResponseItem>? = null,
    private var isFromHomeScreen:Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Once the review block has been configured, this stays true for the adapter's lifetime, and
     * later binds of that block return without touching the holder.
     */
    private var isReviewLoaded = false

    /**
     * Lite mode skips image loading in the history block and is passed on to the trending
     * carousel.
     */
    private var mLiteModeStatus = false


    /**
     * An empty or null item list skips the carousel but still sets the title and the read-more
     * listener and marks the block as loaded.
     */
    private fun configureReview(holder: RecyclerView.ViewHolder, majaaMaadiNode: HomeResponseItem, position: Int) {
        if(isReviewLoaded){
            return
        }
        val rtvhn = holder as ReviewTypeViewHolderNew


        if (!majaaMaadiNode.items.isNullOrEmpty() && majaaMaadiNode.items.size > 0) {
            // At most the first five items go to the carousel.
            rtvhn.setCarouselAdapter(
                mContext,
                majaaMaadiNode.items.take(5) as java.util.ArrayList<HomeResponseItem>,
                position,
                majaaMaadiNode.name
            )
        }
        if (!TextUtils.isEmpty(majaaMaadiNode.name)) rtvhn.txtReviewTitle.text =
            majaaMaadiNode.name
        rtvhn.txtReadMore.setOnClickListener {
            try {
                CategoryListingActivityNew.openPage(
                    mContext, slug = majaaMaadiNode.slug ?: "",
                    layoutType = majaaMaadiNode.associatedMetadata?.layout ?: "",
                    title = majaaMaadiNode.name ?: ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        isReviewLoaded = true
    }

    private fun configureMajaaMaadiSlider(
        holder: RecyclerView.ViewHolder,
        majaaMaadiNode: HomeResponseItem,
        position: Int,
        tabTitle:String
    ) {
        // A null or empty item list leaves the holder as it was, without hiding or clearing it.
        val tsmmtvhn = holder as TopSliderMajaaMaadiTypeViewHolderNew
        if (majaaMaadiNode.items != null && majaaMaadiNode.items.isNotEmpty()) {
            // At most the first four items go to the slider.
            tsmmtvhn.setAdapter(
                mContext,
                majaaMaadiNode.items.take(4) as java.util.ArrayList<HomeResponseItem>,
                majaaMaadiNode.name,
                false,
                "",
                tabTitle
            )
        }
    }

    private fun configureWebEmbedView(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val holder = holder as WebEmbedViewHolder
        holder.viewName.text = homePageNode.name
        holder.loadWebview(mContext, homePageNode.associatedMetadata?.content)
    }

    private fun configureTrendingSlider(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem,  position: Int, isFrom:String) {

        val tvhn = holder as TrendingViewHolderNew


        // An empty or null list hides the whole root layout, so a recycled holder shows nothing
        // stale.
        if (homePageNode.items != null && homePageNode.items.isNotEmpty()) {
            tvhn.rlTopTitle.gone()
            tvhn.rootRelativeLayout.visibility = View.VISIBLE
            try {
                tvhn.createRadioGroup(mContext, 6, mLiteModeStatus)

                tvhn.setCarouselAdapter(
                    mContext,
                    homePageNode,
                    homePageNode.name,
                    mLiteModeStatus,
                    isFrom,
                    homePageNode,true,
                    "all_news_home_tab",
                    homePageNode.name

                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            tvhn.categoryTitle.text = homePageNode.name

            // The "top_slider" and "high_impact" sections hide the title and view-all link. The
            // match ignores case.
            if (isFrom.equals("top_slider", true) || isFrom.equals("high_impact", true)) {
                tvhn.categoryViewAll.visibility = View.GONE
                tvhn.categoryTitle.visibility = View.GONE
            }
            else {
                tvhn.categoryViewAll.visibility = View.VISIBLE
                tvhn.categoryTitle.visibility = View.VISIBLE
            }
            // With exactly one item, the trending view is hidden.
            if (homePageNode.items.size == 1) {
                tvhn.rlTrendingView.visibility = View.GONE
            } else {
                tvhn.rlTrendingView.visibility = View.VISIBLE
            }

            tvhn.categoryViewAll.setOnClickListener {
                val intent =
                    Intent(mContext, LatestTrendingListingActivity::class.java)
                intent.putExtra("@@type@@", "ARTICLE")
                intent.putExtra("trending_title", homePageNode.name)
                mContext.startActivity(intent)
            }
        } else
        {
            tvhn.rlTopTitle.gone()
            tvhn.rootRelativeLayout.visibility = View.GONE
        }
    }

    private fun configureHistory(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val holder = holder as HistoryTypeViewHolder

        // Only the first item of the section is shown. An empty or null list hides the root.
        if (homePageNode.items != null && homePageNode.items.isNotEmpty()) {
            holder.rlRoot.visibility = View.VISIBLE
            val item = homePageNode.items[0] as HomeResponseItem
            if (!TextUtils.isEmpty(homePageNode.name)) {
                holder.tvHistoryTitle.text = homePageNode.name
            }
            // An exception anywhere in this block skips the remaining steps, including the click
            // listeners below.
            try {


                if(!mLiteModeStatus) {
                    // When a focus point exists, its first two entries are passed, with width and
                    // height defaulting to 0. Otherwise a plain load with the regular placeholder
                    // is used.
                    if (!item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {

                        mContext.displayImageWithFocus(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),
                            holder.ivHistory,
                            R.drawable.placeholder_16_9,
                            item.story?.heroImageMetadata?.width ?: 0,
                            item.story?.heroImageMetadata?.height ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )

                    } else {
                        mContext.displayImage("https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),holder.ivHistory,R.drawable.placeholder_regular)

                    }

                    if (!item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {

                        mContext.displayImageWithFocus(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),
                            holder.ivBgHistory,
                            R.drawable.placeholder_16_9,
                            item.story?.heroImageMetadata?.width ?: 0,
                            item.story?.heroImageMetadata?.height ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )

                    } else {
                        mContext.displayImage("https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),holder.ivBgHistory,R.drawable.placeholder_regular)

                    }
                }
                else {
                    // In lite mode no images are loaded and the background view is hidden.
                    holder.ivBgHistory.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(item.story?.headline)) {
                    holder.tvDetail.text = item.story?.headline
                }
                // The date is always hidden for this block.
                holder.tvDate.visibility = View.GONE
                holder.rlRoot.setOnClickListener {
                    try {
                        // The cast requires the context to be a BaseActivity. Any other context
                        // throws, the exception is caught, and the click does nothing.
                        val activity = mContext as BaseActivity

                        // The first item is read again at click time, so the click uses the list
                        // as it is then, not as it was when bound.
                        val item = homePageNode.items[0] as HomeResponseItem
                        activity.addAnalyticsAllNewsHistoryOfPrajavaniViews()
                        val type =
                            if (item?.type != null) item.type as String else null
                        // A null or empty type does nothing. Only "STORY", ignoring case, opens
                        // the detail screen, and any other type shows a retry toast.
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equals("STORY", true)) {
                                val detailIntent =
                                    Intent(mContext, ConsumptionActivityNew::class.java)
                                detailIntent.putExtra("position", 0)
                                detailIntent.putExtra("consumtion_title", homePageNode.name)
                                detailIntent.putExtra(
                                    "is_also_read",
                                    true
                                )
                                detailIntent.putExtra("content_id", item.id)

                                mContext.startActivity(detailIntent)
                            } else {
                                Toast.makeText(
                                    mContext,
                                    mContext.getString(R.string.please_retry),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                holder.viewAll.setOnClickListener {
                    try {

                        CategoryListingActivityNew.openPage(
                            mContext,
                            slug = homePageNode.slug ?: "",
                            layoutType = homePageNode.associatedMetadata?.layout ?: "",
                            title = homePageNode.name ?: ""
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            holder.rlRoot.visibility = View.GONE
        }
    }

    private fun configureHistoryLiteMode(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val holder = holder as HistoryTypeViewHolderLiteMode
        if (!TextUtils.isEmpty(homePageNode.name)) {
            holder.tvHistoryTitle.text = homePageNode.name
        }

        // An empty or null item list throws here and is caught, which leaves the detail text
        // unchanged.
        try {
            val item = homePageNode.items[0] as HomeResponseItem

            if (!TextUtils.isEmpty(item.story?.headline)) {
                holder.tvDetail.text = item.story?.headline
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
