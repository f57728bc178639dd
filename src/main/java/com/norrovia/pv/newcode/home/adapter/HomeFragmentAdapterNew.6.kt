package com.norrovia.pv.newcode.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.activity.photos.MediaCategoryListingActivity
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.viewholder.PhotoGalleryViewHolderNew

/**
 * Adapter for the home feed. mContext must also be a BaseActivity, or photo rows stop binding
 * after the title.
 */
class HomeFragmentAdapterNew(private val mContext: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Binds a photo gallery row in the home feed: up to three stories and their click handlers.
    @SuppressLint("SetTextI18n")
    private fun configurePhotoGallery(mHolder: RecyclerView.ViewHolder, mPageNode: HomeResponseItem, pos: Int) {
        // Not guarded by the try below, so a holder of another type throws out of this method.
        val mHolder = mHolder as PhotoGalleryViewHolderNew
        if (mPageNode.items.isNotEmpty()) {
            mHolder.photosTitle.text = mContext.getString(R.string.photo_title_kannada)
            try {
                // A failing cast is caught below and leaves the cards' visibility, text and
                // listeners as they were.
                val baseActivity: BaseActivity = this@HomeFragmentAdapterNew.mContext as BaseActivity
                // Only counts 1 to 3 match. For larger counts the cards keep their previous
                // visibility, and "view all" shows only for exactly three.
                if (mPageNode.items.size == 1) {
                    mHolder.cvFirstView.visibility = View.VISIBLE
                    mHolder.cvSecondView.visibility = View.GONE
                    mHolder.cvThirdView.visibility = View.GONE
                    mHolder.txtViewAll.visibility = View.GONE
                } else if (mPageNode.items.size == 2) {
                    mHolder.cvFirstView.visibility = View.VISIBLE
                    mHolder.cvSecondView.visibility = View.VISIBLE
                    mHolder.cvThirdView.visibility = View.GONE
                    mHolder.txtViewAll.visibility = View.GONE
                } else if (mPageNode.items.size == 3) {
                    mHolder.cvFirstView.visibility = View.VISIBLE
                    mHolder.cvSecondView.visibility = View.VISIBLE
                    mHolder.cvThirdView.visibility = View.VISIBLE
                    mHolder.txtViewAll.visibility = View.VISIBLE
                }
                // Safe because the list was checked non-empty above.
                val contentBeanFirst: HomeResponseItem = mPageNode.items[0]
                // Empty headlines or section names leave the view's earlier text in place, which
                // can be stale on a recycled holder.
                if (!TextUtils.isEmpty(contentBeanFirst.story?.headline)) mHolder.tvTextFirst.text = contentBeanFirst.story?.headline
                // An empty sections list throws here, and the catch skips the rest of the binding.
                if (!TextUtils.isEmpty(contentBeanFirst.story?.sections?.get(0)?.name)) mHolder.tvCategoryFirst.text =
                    contentBeanFirst.story?.sections?.get(0)?.name
                // Both focus coordinates are read. A one-element focusPoint throws at get(1).
                if (!contentBeanFirst.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                    mContext.displayImageWithFocus(
                        "https://media.assettype.com/" + contentBeanFirst.story?.heroImageS3Key?.appendHeroImagesRatio(),
                        mHolder.ivThumbnailFirst,
                        R.drawable.placeholder_regular,
                        contentBeanFirst.story?.heroImageMetadata?.width ?: 0,
                        contentBeanFirst.story?.heroImageMetadata?.height ?: 0,
                        contentBeanFirst.story?.heroImageMetadata?.focusPoint?.get(0)
                            ?: 0,
                        contentBeanFirst.story?.heroImageMetadata?.focusPoint?.get(1)
                            ?: 0
                    )
                } else
                    mContext.displayImage(
                        "https://media.assettype.com/" + contentBeanFirst.story?.heroImageS3Key?.appendHeroImagesRatio(),
                        mHolder.ivThumbnailFirst,
                        R.drawable.placeholder_regular
                    )
                // Unlike the second and third cards, this one records no analytics. The click
                // passes "" when there is no section.
                mHolder.cvFirstView.setOnClickListener {
                    PhotoConsumtionActivityNew.openPage(
                        this@HomeFragmentAdapterNew.mContext,
                        contentBeanFirst.id.toString(),
                        contentBeanFirst.story?.sections?.firstOrNull()?.name ?: ""
                    )
                }
                // This returns from the whole method, so with one or two items the "view all"
                // listener below is never attached.
                if (mPageNode.items.size < 2) return
                // The second and third cards use the thumbnail ratio, while the first uses the
                // hero ratio.
                val contentBeanSecond: HomeResponseItem = mPageNode.items[1]
                if (!TextUtils.isEmpty(contentBeanSecond.story?.headline)) mHolder.tvTextSecond.text =
                    contentBeanSecond.story?.headline
                if (!TextUtils.isEmpty(contentBeanSecond.story?.sections?.get(0)?.name)) mHolder.tvCategorySecond.text =
                    contentBeanSecond.story?.sections?.get(0)?.name
                if (!contentBeanSecond.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                    mContext.displayImageWithFocus(
                        "https://media.assettype.com/" + contentBeanSecond.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                        mHolder.ivThumbnailSecond,
                        R.drawable.placeholder_regular,
                        contentBeanSecond.story?.heroImageMetadata?.width ?: 0,
                        contentBeanSecond.story?.heroImageMetadata?.height ?: 0,
                        contentBeanSecond.story?.heroImageMetadata?.focusPoint?.get(0)
                            ?: 0,
                        contentBeanSecond.story?.heroImageMetadata?.focusPoint?.get(1)
                            ?: 0
                    )
                } else
                    mContext.displayImage(
                        "https://media.assettype.com/" + contentBeanSecond.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                        mHolder.ivThumbnailSecond,
                        R.drawable.placeholder_regular
                    )
                mHolder.cvSecondView.setOnClickListener {
                    // Analytics is recorded before the page opens.
                    baseActivity.addAnalyticsAllNewsPhotoViews()
                    PhotoConsumtionActivityNew.openPage(
                        this@HomeFragmentAdapterNew.mContext,
                        contentBeanSecond.id.toString(),
                        contentBeanSecond.story?.sections?.firstOrNull()?.name ?: ""
                    )
                }
                // Same early return, which also skips the "view all" listener.
                if (mPageNode.items.size < 3) return
                val contentBeanThird: HomeResponseItem = mPageNode.items[2]
                if (!TextUtils.isEmpty(contentBeanThird.story?.headline)) mHolder.tvTextThird.text =
                    contentBeanThird.story?.headline
                if (!TextUtils.isEmpty(contentBeanThird.story?.sections?.get(0)?.name)) mHolder.tvCategoryThird.text =
                    contentBeanThird.story?.sections?.get(0)?.name
                if (!contentBeanThird.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                    mContext.displayImageWithFocus(
                        "https://media.assettype.com/" + contentBeanThird.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                        mHolder.ivThumbnailThird,
                        R.drawable.placeholder_regular,
                        contentBeanThird.story?.heroImageMetadata?.width ?: 0,
                        contentBeanThird.story?.heroImageMetadata?.height ?: 0,
                        contentBeanThird.story?.heroImageMetadata?.focusPoint?.get(0)
                            ?: 0,
                        contentBeanThird.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                    )
                } else
                    mContext.displayImage(
                        "https://media.assettype.com/" + contentBeanThird.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                        mHolder.ivThumbnailThird,
                        R.drawable.placeholder_regular
                    )

                mHolder.cvThirdView.setOnClickListener {
                    baseActivity.addAnalyticsAllNewsPhotoViews()
                    PhotoConsumtionActivityNew.openPage(
                        this@HomeFragmentAdapterNew.mContext,
                        contentBeanThird.id.toString(),
                        contentBeanThird.story?.sections?.firstOrNull()?.name ?: ""
                    )
                }
            } catch (e: Exception) {
                // Any failure leaves the row partly bound. Execution continues to the "view all"
                // listener.
                e.printStackTrace()
            }
            // Reached only with three or more items, or after a caught exception.
            mHolder.txtViewAll.setOnClickListener {
                try {
                    // The listing is opened with the same localized title shown on the row.
                    val typeMedia: String = mContext.getString(R.string.photo_title_kannada)
                    MediaCategoryListingActivity.openPage(
                        this@HomeFragmentAdapterNew.mContext, typeMedia,
                        MediaCategoryListingActivity.MediaType.PHOTO.value
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Only the cards are hidden. The title and "view all" keep their previous state.
            mHolder.cvFirstView.visibility = View.GONE
            mHolder.cvSecondView.visibility = View.GONE
            mHolder.cvThirdView.visibility = View.GONE
        }
    }

}
