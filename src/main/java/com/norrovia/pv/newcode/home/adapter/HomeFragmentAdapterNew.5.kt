package com.norrovia.pv.newcode.home.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.utils.HomeNewsViewType
import com.norrovia.pv.utils.truncate
import com.norrovia.pv.viewholder.HighImpactViewHolderNew
import sdk.utils.wd.log.CustomLogUtility

class HomeFragmentAdapterNew(private val mContext: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isHeightSet = false
    private var mainLayoutHeight = 0
    private var tabHeight = 0
    private var mAppbarHeight = 0
    private var mLiteModeStatus = false


    // The first item of the node is shown as the hero story; the following items (up to three) go to the holder's adapter.
    private fun configureHighImpact(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val hivhn: HighImpactViewHolderNew = holder as HighImpactViewHolderNew

        // Only the first bind computes this height, as the screen height left after the app bar
        // and tabs. For example, 2000 - (150 + 100) = 1750.
        if (!isHeightSet) {
            val params = hivhn.imgHighImpact.layoutParams as FrameLayout.LayoutParams
            params.height = mainLayoutHeight - (mAppbarHeight + tabHeight)
            CustomLogUtility.logD("height_check", "HighImpactHeight :" + params.height)
            hivhn.imgHighImpact.layoutParams = params
            isHeightSet = true
        }
        // drop(1) takes out the hero item, so the holder's adapter gets only the items after it.
        // The list is empty when the node has one item.
        val list = homePageNode.items.truncate(4).drop(1)
        if (homePageNode.items.isNotEmpty()) {
            hivhn.setAdapter(mContext, homePageNode, list, position)
            val item: HomeResponseItem = homePageNode.items[0]
            hivhn.setFirstNodeFromSource(item)

            try {
                // The match ignores case, and a null story or template counts as a non-live story.
                if (item.story?.storyTemplate.equals("live-blog",true)) {
                    hivhn.tvTopStoryTypeTitle.visibility = View.VISIBLE
                    hivhn.ivTypeImage.visibility = View.VISIBLE
                    hivhn.topStoryType.visibility = View.VISIBLE
                    hivhn.tvTopStoryTypeTitle.text=mContext.getString(R.string.type_live)
                    hivhn.ivTypeImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_red_dot))
                } else {
                    // Holders are recycled, so the live views must be hidden again here, or a live
                    // badge would stay on a later non-live story.
                    hivhn.topStoryType.visibility = View.GONE
                    hivhn.tvTopStoryTypeTitle.visibility = View.GONE
                    hivhn.ivTypeImage.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // In lite mode no hero image is loaded, and the view keeps whatever it already shows.
            if (!mLiteModeStatus) {
                val mHighImpactFocusPoints = homePageNode.items[0].story?.heroImageMetadata?.focusPoint

                if (!mHighImpactFocusPoints.isNullOrEmpty()) {
                    // A missing width, height or focus coordinate is passed as 0.
                    displayImageWithFocus(
                        mContext,
                        "https://media.assettype.com/".plus(homePageNode.items[0].story?.heroImageS3Key?.appendHeroImagesRatio()
                        ),
                        hivhn.imgHighImpact,
                        R.drawable.placeholder_regular,
                        homePageNode.items[0].story?.heroImageMetadata?.width ?: 0,
                        homePageNode.items[0].story?.heroImageMetadata?.height ?: 0,
                        homePageNode.items[0].story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                        homePageNode.items[0].story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                    )
                } else {
                    displayImage(
                        mContext, "https://media.assettype.com/".plus(homePageNode.items[0].story?.heroImageS3Key?.appendHeroImagesRatio()
                        ),
                        hivhn.imgHighImpact, R.drawable.placeholder_regular
                    )
                }
            }

            hivhn.titleHighImpact.text = item.story?.headline
            hivhn.relatedHighImpact.visibility = View.VISIBLE

            hivhn.imgHighImpact.setOnClickListener {
                (mContext as BaseActivity).addAnalyticsAllNewsArticleViews(item.name, item.type)
                val type = item.type
                if (!TextUtils.isEmpty(type)) {
                    // Other non-empty types do nothing on click, and only a null or empty type
                    // shows the retry toast.
                    if (type.equals("STORY", true) || type.equals("BREAKING", true) || item.type.equals(HomeNewsViewType.LIVE_BLOG.type, true)) {
                        val intent = Intent(mContext, ConsumptionActivityNew::class.java)
                        intent.putExtra("consumtion_title", homePageNode.name)
                        // Position 0 with is_single_item opens only this hero story, not the whole
                        // node.
                        intent.putExtra("position", 0)
                        intent.putExtra("is_single_item", true)
                        intent.putExtra("content_id", item.id)
                        mContext.startActivity(intent)
                    }
                } else {
                    Toast.makeText(mContext, mContext.resources.getString(R.string.please_retry), Toast.LENGTH_SHORT).show()
                }
            }


        } else {
            // A node with no items hides the related section.
            hivhn.relatedHighImpact.visibility = View.GONE
        }


    }


}
