/*
 * Binds one home-page section of photo stories into a fixed row of three cards inside a
 * RecyclerView. The constructor looks up every child view once, and configurePhotoGallery does the
 * rest on each bind. It first shows or hides the section and its cards by item count. It then
 * fills the cards in list order with headline, section name and hero image, and attaches click
 * handlers that open a story or the photo listing. Binding stops as soon as the items run out, and
 * any exception is printed and swallowed instead of reaching the adapter.
 */
package com.norrovia.pv.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.activity.photos.MediaCategoryListingActivity
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus

/**
 * Holds view references for one recycled row, so every text field is reset on each bind rather
 * than relying on a fresh layout.
 */
class PhotoGalleryViewHolderNew(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var photosTitle: TextView
    var txtViewAll: TextView
    var tvCategoryFirst: TextView
    var tvTextFirst: TextView
    var cvFirstView: CardView
    var cvSecondView: CardView
    var cvThirdView: CardView
    var ivThumbnailFirst: ImageView
    var ivThumbnailSecond: ImageView
    var ivThumbnailThird: ImageView
    var tvDurationFirst: TextView? = null
    var tvDurationSecond: TextView? = null
    var tvDurationThird: TextView? = null
    var tvCategorySecond: TextView
    var tvTextSecond: TextView
    var tvCategoryThird: TextView
    var tvTextThird: TextView
    var rootView: LinearLayout? = null
    var mainRelativeLayout: RelativeLayout? = null
    var divider:View?= null
    init {
        // A non-null cast throws at construction if the inflated layout lacks this id, so the
        // layout must contain each view cast to a non-null type.
        photosTitle = itemView.findViewById(R.id.photosTitle) as TextView
        // The nullable cast lets a layout omit this view and divider, and every later access goes
        // through ?. so their absence is tolerated.
        mainRelativeLayout = itemView.findViewById(R.id.mainRelativeLayout) as RelativeLayout?
        divider = itemView.findViewById(R.id.divider) as View?
        txtViewAll = itemView.findViewById(R.id.txtViewAll) as TextView

        ivThumbnailFirst = itemView.findViewById(R.id.photoThumbnail_first) as ImageView
        tvCategoryFirst = itemView.findViewById(R.id.tv_category_first) as TextView
        tvTextFirst = itemView.findViewById(R.id.photo_text) as TextView
        cvThirdView = itemView.findViewById(R.id.videoCardView_third) as CardView
        cvSecondView = itemView.findViewById(R.id.videoCardView_second) as CardView
        cvFirstView = itemView.findViewById(R.id.videoCardView_first) as CardView

        ivThumbnailSecond = itemView.findViewById(R.id.photoThumbnail_second) as ImageView
        tvCategorySecond = itemView.findViewById(R.id.tv_category_second) as TextView
        tvTextSecond = itemView.findViewById(R.id.photo_text_second) as TextView

        ivThumbnailThird = itemView.findViewById(R.id.photoThumbnail_third) as ImageView
        tvCategoryThird = itemView.findViewById(R.id.tv_category_third) as TextView
        tvTextThird = itemView.findViewById(R.id.photo_text_third) as TextView
    }

    /**
     * Call this on each bind. setOnClickListener replaces any earlier listener, so a reused holder
     * opens the current items. mContext is used for strings, image loading and starting
     * activities, and it is captured by the click lambdas.
     */
    fun configurePhotoGallery(mContext: Context, homePageNode: HomeResponseItem) {
        // An empty list takes the else branch and collapses the whole section instead of binding
        // anything.
        if (homePageNode.items.isNotEmpty()) {
            // The title always comes from the same string resource, whatever the node holds.
            photosTitle.text = mContext.getString(R.string.photo_title_kannada)
            divider?.visibility = View.VISIBLE
            mainRelativeLayout?.visibility = View.VISIBLE
            // Card visibility is set before any item is bound, so if binding fails partway, an
            // already visible card keeps whatever text and image it last showed.
            try {
                // Sizes 1 and 2 are matched exactly. Three or more items show all three cards and
                // the "view all" link.
                if (homePageNode.items.size==1){
                    cvFirstView.visibility = View.VISIBLE;
                    cvSecondView.visibility = View.GONE;
                    cvThirdView.visibility = View.GONE;
                    txtViewAll.visibility = View.GONE
                }else if (homePageNode.items.size==2){
                    cvFirstView.visibility = View.VISIBLE;
                    cvSecondView.visibility = View.VISIBLE;
                    cvThirdView.visibility = View.GONE;
                    txtViewAll.visibility = View.GONE
                }else if (homePageNode.items.size>=3){
                    cvFirstView.visibility = View.VISIBLE;
                    cvSecondView.visibility = View.VISIBLE;
                    cvThirdView.visibility = View.VISIBLE;
                    txtViewAll.visibility = View.VISIBLE
                }
                // Index 0 exists because the list was checked as non-empty above.
                val item = homePageNode.items[0]

                // The headline and section name are cleared first and written only when they are
                // non-empty, so an empty value leaves the view blank.
                tvTextFirst.text = ""
                tvCategoryFirst.text = ""
                // TextUtils.isEmpty treats null as empty, so a missing story or headline leaves
                // the view blank.
                if (!TextUtils.isEmpty(item.story?.headline)) {
                    tvTextFirst.text = item.story?.headline
                }
                // Only the first section's name is used, and firstOrNull gives null (a blank
                // label) when there are no sections.
                if (!TextUtils.isEmpty(item.story?.sections?.firstOrNull()?.name)) {
                    tvCategoryFirst.text = item.story?.sections?.firstOrNull()?.name
                }
                // First Thumbnail with Focus

                if (!item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                    // The first card builds its URL with appendHeroImagesRatio, while the second
                    // and third use appendThumbnailImageRatio.
                    val imageUrlWithFocus =
                        "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio()

                    mContext.displayImageWithFocus(
                        imageUrlWithFocus, ivThumbnailFirst,
                        R.drawable.placeholder_regular,
                        item.story?.heroImageMetadata?.width ?: 0,
                        item.story?.heroImageMetadata?.height ?: 0,
                        item.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                        item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                    )
                } else {
                    // Without a focus point, the same URL is loaded with only the placeholder.
                    mContext.displayImage(
                        "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),
                        ivThumbnailFirst, R.drawable.placeholder_regular
                    )
                }
                // The lambda captures this bind's item and passes its id as a string with the
                // first section name, or "" when there is none.
                cvFirstView.setOnClickListener {
                    PhotoConsumtionActivityNew.openPage(
                        mContext,
                        item.id.toString(),item.story?.sections?.firstOrNull()?.name ?: "")
                }
                // This return leaves the whole method, not just the try block, so the view-all
                // listener below is not set for a single item. The link is already GONE in that
                // case.
                if (homePageNode.items.size < 2)
                    return
                // The second card repeats the first card's steps with the thumbnail ratio.
                val item2 = homePageNode.items[1]

                tvTextSecond.text = ""
                tvCategorySecond.text = ""
                if (!TextUtils.isEmpty(item2.story?.headline)) {
                    tvTextSecond.text = item2.story?.headline
                }
                if (!TextUtils.isEmpty(item2.story?.sections?.firstOrNull()?.name)) {
                    tvCategorySecond.text = item2.story?.sections?.firstOrNull()?.name
                }
                // The same focus rule as the first card applies here.
                if (!item2.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                    val imageUrlWithFocus =
                        "https://media.assettype.com/" + item2.story?.heroImageS3Key?.appendThumbnailImageRatio()

                    mContext.displayImageWithFocus(
                        imageUrlWithFocus, ivThumbnailSecond,
                        R.drawable.placeholder_regular,
                        item2.story?.heroImageMetadata?.width ?: 0,
                        item2.story?.heroImageMetadata?.height ?: 0,
                        item2.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                        item2.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                    )
                } else {
                    mContext.displayImage(
                        "https://media.assettype.com/" + item2.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                        ivThumbnailSecond, R.drawable.placeholder_regular
                    )

                }
                // This opens the second story with its id and first section name, or "" when there
                // is none.
                cvSecondView.setOnClickListener {
                    PhotoConsumtionActivityNew.openPage(
                        mContext,
                        item2.id.toString(),item2.story?.sections?.firstOrNull()?.name ?: ""
                        )
                }
                // With exactly two items the method ends here, again skipping the view-all
                // listener while the link is hidden.
                if (homePageNode.items.size < 3)
                    return
                // Only the first three items are ever shown, and any further items are ignored.
                val item3 = homePageNode.items[2]

                tvTextThird.text = ""
                tvCategoryThird.text = ""
                if (!TextUtils.isEmpty(item3.story?.headline)) {
                    tvTextThird.text = item3.story?.headline
                }

                if (!TextUtils.isEmpty(item3.story?.sections?.firstOrNull()?.name)) {
                    tvCategoryThird.text = item3.story?.sections?.firstOrNull()?.name
                }

                // The same focus-point choice applies to the third card.
                if (!item3.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                    val imageUrlWithFocus =
                        "https://media.assettype.com/" + item3.story?.heroImageS3Key?.appendThumbnailImageRatio()

                    mContext.displayImageWithFocus(
                        imageUrlWithFocus, ivThumbnailThird,
                        R.drawable.placeholder_regular,
                        item3.story?.heroImageMetadata?.width ?: 0,
                        item3.story?.heroImageMetadata?.height ?: 0,
                        item3.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                        item3.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                    )
                } else {
                    mContext.displayImage(
                        "https://media.assettype.com/" + item3.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                        ivThumbnailThird, R.drawable.placeholder_regular
                    )
                }
                // This opens the third story the same way as the other cards.
                cvThirdView.setOnClickListener {
                    PhotoConsumtionActivityNew.openPage(
                        mContext,
                        item3.id.toString(),item3.story?.sections?.firstOrNull()?.name ?: ""
                        )
                }
            } catch (e: Exception) {
                // The stack trace is printed and execution continues to the view-all listener
                // below.
                e.printStackTrace()
            }
            // This is reached only with three or more items, or after an exception. In either case
            // the link is given a handler.
            txtViewAll.setOnClickListener {
                try {
                    // The title is read when the link is tapped. It is the same resource shown as
                    // the section title, sent with the PHOTO media type value.
                    val title = mContext.getString(R.string.photo_title_kannada)
                    MediaCategoryListingActivity.openPage(
                        mContext,
                        title,
                        MediaCategoryListingActivity.MediaType.PHOTO.value
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // An empty section hides the cards, divider and container. The title and view-all link
            // are not touched in this branch.
            cvFirstView.visibility = View.GONE;
            cvSecondView.visibility = View.GONE;
            cvThirdView.visibility = View.GONE;
            divider?.visibility = View.GONE;
            mainRelativeLayout?.visibility = View.GONE;
        }
    }

}
