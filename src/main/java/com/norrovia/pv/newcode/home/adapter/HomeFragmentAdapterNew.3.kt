package com.norrovia.pv.newcode.home.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew
import com.norrovia.pv.newcode.home.activity.photos.MediaCategoryListingActivity
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.viewholder.VideosViewHolder

/**
 * Home list adapter. The video row casts the activity it gets to BaseActivity, so that activity
 * must extend BaseActivity.
 */
class HomeFragmentAdapterNew(
    private val mContext: Activity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Binds up to three video cards; extra items are fetched by index and a missing one ends binding early.
    private fun configureVideos(
        holderObj: RecyclerView.ViewHolder,
        homePageNode: HomeResponseItem,
        position: Int
    ) {
        // The holder for this row must be a VideosViewHolder. Both branches below dereference it
        // outside any try, so a null holder throws.
        val holder = holderObj as VideosViewHolder?
        if (homePageNode.items != null && homePageNode.items!!.size > 0) {
            // The section title is set before any item is read, so it shows even if binding of the
            // cards stops early.
            holder!!.videosTitle.text = mContext.getString(R.string.video_title_kannada)

            if (homePageNode.items!!.get(0) != null) {
                // This cast is outside the try, so a non-BaseActivity context throws to the caller
                // instead of being caught.
                val baseActivity = mContext as BaseActivity
                try {

                    // Visibility follows the item count: one to three cards, and "view all" only
                    // when there are exactly three items.
                    if (homePageNode.items!!.size == 1) {
                        holder.cvFirstView.visibility = View.VISIBLE
                        holder.cvSecondView.visibility = View.GONE
                        holder.cvThirdView.visibility = View.GONE
                        holder.categoryViewAll.visibility = View.GONE
                    } else if (homePageNode.items!!.size == 2) {
                        holder.cvFirstView.visibility = View.VISIBLE
                        holder.cvSecondView.visibility = View.VISIBLE
                        holder.cvThirdView.visibility = View.GONE
                        holder.categoryViewAll.visibility = View.GONE
                    } else if (homePageNode.items!!.size == 3) {
                        holder.cvFirstView.visibility = View.VISIBLE
                        holder.cvSecondView.visibility = View.VISIBLE
                        holder.cvThirdView.visibility = View.VISIBLE
                        holder.categoryViewAll.visibility = View.VISIBLE
                    }

                    // The cards are filled in order. If an index is past the list end, the
                    // exception goes to the catch below, so later cards and listeners are skipped.
                    // Their views are already GONE from the branch above.
                    val items = homePageNode.items!![0]
                    if (!TextUtils.isEmpty(items.story?.headline)) {
                        holder.tvTextFirst.text = items.story?.headline
                    }
                    // The category label is set only when the first section has a non-empty name.
                    // Otherwise the TextView keeps whatever text it had before.
                    if (!TextUtils.isEmpty(if (items.story?.sections != null && items.story?.sections!![0] != null) items.story?.sections!![0]?.name else null)) {
                        holder.tvCategoryFirst.text =
                            if (items.story?.sections != null && items.story?.sections!![0] != null) items.story?.sections!![0]?.name else null
                    }
                    // The focus-aware loader is used only when a focus point is present. Missing
                    // width or height is passed as 0.
                    if (items.story?.heroImageMetadata?.focusPoint != null && items.story?.heroImageMetadata?.focusPoint!!.isNotEmpty()) {
                        displayImageWithFocus(
                            mContext,
                            "https://media.assettype.com/" + items.story?.heroImageS3Key?.let { appendHeroImagesRatio(it) },
                            holder.ivThumbnailFirst,
                            R.drawable.placeholder_regular,
                            items.story?.heroImageMetadata?.width ?: 0,
                            items.story?.heroImageMetadata?.height ?: 0,
                            items.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            items.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )
                    } else {
                        displayImage(
                            mContext,
                            "https://media.assettype.com/" + items.story?.heroImageS3Key?.let { appendHeroImagesRatio(it) },
                            holder.ivThumbnailFirst,
                            R.drawable.placeholder_regular
                        )
                    }
                    // The listener captures this bind's item, so rebinding the holder replaces it.
                    // The id goes through a string template, so a null id arrives as "null".
                    holder.cvFirstView.setOnClickListener(View.OnClickListener {
                        baseActivity.addAnalyticsAllNewsVideoViews()
                        VideoConsumptionTypeYoutubeActivityNew.openPage(
                            mContext,
                            "${items.id}",
                            items.story?.sections?.firstOrNull()?.name ?: ""
                        )
                    })
                    // Index 1 exists only when there are at least two items. With one item,
                    // binding ends here.
                    val itemsSecond = homePageNode.items!![1]
                    if (!TextUtils.isEmpty(itemsSecond.story?.headline)) {
                        holder.tvTextSecond.text = itemsSecond.story?.headline
                    }
                    if (!TextUtils.isEmpty(if (itemsSecond.story?.sections != null && itemsSecond.story?.sections!![0] != null) itemsSecond.story?.sections!![0]?.name else null)) {
                        holder.tvCategorySecond.text =
                            if (itemsSecond.story?.sections != null && itemsSecond.story?.sections!![0] != null) itemsSecond.story?.sections!![0]?.name else null
                    }
                    if (itemsSecond.story?.heroImageMetadata?.focusPoint != null && itemsSecond.story?.heroImageMetadata?.focusPoint!!.isNotEmpty()) {
                        displayImageWithFocus(
                            mContext,
                            "https://media.assettype.com/" + itemsSecond.story?.heroImageS3Key?.let { appendThumbnailImageRatio(it) },
                            holder.ivThumbnailSecond,
                            R.drawable.placeholder_regular,
                            itemsSecond.story?.heroImageMetadata?.width ?: 0,
                            itemsSecond.story?.heroImageMetadata?.height ?: 0,
                            itemsSecond.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            itemsSecond.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )
                    } else {
                        displayImage(
                            mContext,
                            "https://media.assettype.com/" + itemsSecond.story?.heroImageS3Key?.let { appendThumbnailImageRatio(it) },
                            holder.ivThumbnailSecond,
                            R.drawable.placeholder_regular
                        )
                    }
                    holder.cvSecondView.setOnClickListener(View.OnClickListener {
                        baseActivity.addAnalyticsAllNewsVideoViews()
                        VideoConsumptionTypeYoutubeActivityNew.openPage(
                            mContext,
                            "${itemsSecond.id}",
                            itemsSecond.story?.sections?.firstOrNull()?.name ?: ""
                        )
                    })
                    // Index 2 exists only when there are at least three items. With fewer, binding
                    // ends here.
                    val itemsThird = homePageNode.items!![2]
                    if (!TextUtils.isEmpty(itemsThird.story?.headline)) {
                        holder.tvTextThird.text = itemsThird.story?.headline
                    }
                    if (!TextUtils.isEmpty(if (itemsThird.story?.sections != null && itemsThird.story?.sections!![0] != null) itemsThird.story?.sections!![0]?.name else null)) {
                        holder.tvCategoryThird.text =
                            if (itemsThird.story?.sections != null && itemsThird.story?.sections!![0] != null) itemsThird.story?.sections!![0]?.name else null
                    }
                    if (itemsThird.story?.heroImageMetadata?.focusPoint != null && itemsThird.story?.heroImageMetadata?.focusPoint!!.isNotEmpty()) {
                        displayImageWithFocus(
                            mContext,
                            "https://media.assettype.com/" + itemsThird.story?.heroImageS3Key?.let {
                                appendThumbnailImageRatio(it)
                            },
                            holder.ivThumbnailThird,
                            R.drawable.placeholder_regular,
                            itemsThird.story?.heroImageMetadata?.width ?: 0,
                            itemsThird.story?.heroImageMetadata?.height ?: 0,
                            itemsThird.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            itemsThird.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )
                    } else {
                        displayImage(
                            mContext,
                            "https://media.assettype.com/" + itemsThird.story?.heroImageS3Key?.let { appendThumbnailImageRatio(it) },
                            holder.ivThumbnailThird,
                            R.drawable.placeholder_regular
                        )
                    }
                    holder.cvThirdView.setOnClickListener(View.OnClickListener {
                        baseActivity.addAnalyticsAllNewsVideoViews()
                        VideoConsumptionTypeYoutubeActivityNew.openPage(
                            mContext,
                            "${itemsThird.id}",
                            itemsThird.story?.sections?.firstOrNull()?.name ?: ""
                        )
                    })
                } catch (e: Exception) {
                    // Failures are only logged, so a bad item leaves the row partly bound instead
                    // of crashing the list.
                    e.printStackTrace()
                }
                // This is set outside the first try, so "view all" stays clickable even when card
                // binding stopped early.
                holder.categoryViewAll.setOnClickListener(View.OnClickListener {
                    try {
                        MediaCategoryListingActivity.openPage(
                            mContext,
                            mContext.getString(R.string.video_title_kannada),
                            MediaCategoryListingActivity.MediaType.VIDEO.value
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
            }
        } else {
            // With a null or empty list, all three cards are hidden. The title and "view all" are
            // left untouched.
            holder!!.cvFirstView.visibility = View.GONE
            holder.cvSecondView.visibility = View.GONE
            holder.cvThirdView.visibility = View.GONE
        }
    }
}
