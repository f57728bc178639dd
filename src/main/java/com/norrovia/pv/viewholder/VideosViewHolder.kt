/*
 * Binds one home-page node holding a list of video stories to a row of up to three video cards, a
 * title and a "view all" link. Views are looked up once when the holder is built, partly in
 * property initializers and partly in the init block. configureVideos then rewrites them on each
 * bind. For each of the first three items it sets the headline and first section name, loads the
 * hero image from its S3 key with or without a focus point, and installs a click listener that
 * opens the video page for that item's id. The "view all" link opens the video category listing,
 * and a node with no items collapses the whole row.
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
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew
import com.norrovia.pv.newcode.home.activity.photos.MediaCategoryListingActivity
import com.norrovia.pv.newcode.home.activity.photos.MediaCategoryListingActivity.MediaType
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import kotlin.collections.firstOrNull

/**
 * The card views keep whatever the last configureVideos call wrote to them, so a recycled holder
 * shows the right row only after that call.
 */
class VideosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Found in property initializers, which run before the init block at the end of the class; the
     * remaining card views are assigned there.
     */
    @JvmField var videosTitle: TextView = itemView.findViewById(R.id.videosTitle)
    @JvmField var categoryViewAll: TextView = itemView.findViewById(R.id.categoryViewAll)
    @JvmField var tvDurationFirst: TextView
    @JvmField var ivThumbnailFirst: ImageView
    @JvmField var tvCategoryFirst: TextView
    @JvmField var tvTextFirst: TextView
    @JvmField var cvFirstView: CardView
    @JvmField var tvDurationSecond: TextView
    @JvmField var ivThumbnailSecond: ImageView
    @JvmField var tvCategorySecond: TextView
    @JvmField var tvTextSecond: TextView
    @JvmField var cvSecondView: CardView
    @JvmField var tvDurationThird: TextView
    @JvmField var ivThumbnailThird: ImageView
    @JvmField var tvCategoryThird: TextView
    @JvmField var tvTextThird: TextView
    @JvmField var cvThirdView: CardView
    /**
     * Nullable and used only through safe calls, so a layout without these ids still binds. The
     * null here is replaced in init, which runs after this initializer because it is declared
     * later.
     */
    @JvmField var mainRelativeLayout: RelativeLayout? = null
    @JvmField var divider: View? = null
    @JvmField var rootView: LinearLayout? = null
    /**
     * Called on every bind of a recycled holder. An empty headline or category clears the text
     * from the previous bind.
     */
    fun configureVideos(mContext: Context, homePageNode: HomeResponseItem) {
        // A null list and an empty list both take the else branch, which hides the cards and the
        // row container.
        if (homePageNode.items!=null && homePageNode.items!!.size>0) {
            // The title comes from a fixed string resource, not from the node.
            videosTitle.text = mContext.getString(R.string.video_title_kannada)
            mainRelativeLayout?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
           // Re-checks the list and also requires a non-null first element; if that element is
           // null, neither the cards nor the view-all listener are set for this bind.
           if (homePageNode.items!=null && homePageNode.items!![0]!=null) {
                // Items are read by fixed index 0, 1 and 2. With fewer than three items the read
                // of the missing one throws, the catch below ends binding there, and the cards
                // already bound stay as they are. The same catch handles a one-element focus point.
                try {

                    // one video
                    if (homePageNode.items!!.size == 1) {
                        // With more than three items only the first three items are shown.
                        cvFirstView.visibility = View.VISIBLE
                        // Hiding the unused cards matters when the holder is recycled: a holder
                        // last bound to three items would otherwise keep showing the old second
                        // and third cards.
                        cvSecondView.visibility = View.GONE
                        cvThirdView.visibility = View.GONE
                        categoryViewAll.visibility = View.GONE

                    } else if (homePageNode.items!!.size == 2) {
                        // two videos
                        cvFirstView.visibility = View.VISIBLE
                        cvSecondView.visibility = View.VISIBLE
                        cvThirdView.visibility = View.GONE
                        categoryViewAll.visibility = View.GONE
                    } else if (homePageNode.items!!.size >= 3) {
                        // three videos
                        cvFirstView.visibility = View.VISIBLE
                        cvSecondView.visibility = View.VISIBLE
                        cvThirdView.visibility = View.VISIBLE
                        // "View all" is shown only when there are three or more items.
                        categoryViewAll.visibility = View.VISIBLE
                    }
                    //set first video
                    val videosModel = homePageNode.items!![0]
                    // A null story, a null headline or "" all take the else branch, since
                    // TextUtils.isEmpty treats null as empty.
                    if (!TextUtils.isEmpty(videosModel.story?.headline)) {
                        tvTextFirst.text = videosModel.story?.headline
                    } else {
                        tvTextFirst.text = ""
                    }
                    // An empty sections list leaves the category blank, and the click handler
                    // below falls back to "".
                    if (!TextUtils.isEmpty(videosModel.story?.sections?.firstOrNull()?.name)) {
                        tvCategoryFirst.text = videosModel.story?.sections?.firstOrNull()?.name
                    } else {
                        tvCategoryFirst.text = ""
                    }
                    // The chain yields Boolean? when story, metadata or focusPoint is null, so the
                    // == true comparison sends all of those cases to the plain displayImage call.
                    if(videosModel.story?.heroImageMetadata?.focusPoint?.isNotEmpty() == true){
                       // The first card applies appendHeroImagesRatio to the S3 key, while the
                       // second and third apply appendThumbnailImageRatio. Width, height and each
                       // focus coordinate default to 0 when absent.
                       mContext.displayImageWithFocus(
                            "https://media.assettype.com/" + (videosModel.story?.heroImageS3Key?.appendHeroImagesRatio()),
                            ivThumbnailFirst,
                            com.norrovia.pv.R.drawable.placeholder_regular,
                            videosModel.story?.heroImageMetadata?.width ?: 0,
                            videosModel.story?.heroImageMetadata?.height ?: 0,
                            videosModel.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            videosModel.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )
                    } else{
                        mContext.displayImage(
                            "https://media.assettype.com/" + (videosModel.story?.heroImageS3Key?.appendHeroImagesRatio()),
                            ivThumbnailFirst,
                            R.drawable.placeholder_regular
                        )}
                    // A new listener replaces the old one on every bind and captures this item, so
                    // a recycled card opens the video it currently shows. The section name passed
                    // is the same one shown in the category text, or "" when absent.
                    cvFirstView.setOnClickListener {
                        VideoConsumptionTypeYoutubeActivityNew.openPage(
                            mContext,
                            videosModel.id.toString(),
                            videosModel.story?.sections?.firstOrNull()?.name?:""
                        )
                    }

                    //set second video
                    val videosModel1 = homePageNode.items!![1]
                    // Example: with two items, this card binds normally, the read of index 2 below
                    // throws, and the third card was already set to GONE by the size check, so the
                    // row shows two cards.
                    if (!TextUtils.isEmpty(videosModel1.story?.headline)) {
                        tvTextSecond.text = videosModel1.story?.headline
                    } else {
                        tvTextSecond.text = ""
                    }
                    if (!TextUtils.isEmpty(videosModel1.story?.sections?.firstOrNull()?.name)) {
                        tvCategorySecond.text = videosModel1.story?.sections?.firstOrNull()?.name
                    } else {
                        tvCategorySecond.text = ""
                    }
                    if(videosModel1.story?.heroImageMetadata?.focusPoint?.isNotEmpty() == true){
                        mContext.displayImageWithFocus(
                            "https://media.assettype.com/" + (videosModel1.story?.heroImageS3Key?.appendThumbnailImageRatio()),
                            ivThumbnailSecond,
                            com.norrovia.pv.R.drawable.placeholder_regular,
                            videosModel1.story?.heroImageMetadata?.width ?: 0,
                            videosModel1.story?.heroImageMetadata?.height ?: 0,
                            videosModel1.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            videosModel1.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )
                    } else{
                        mContext.displayImage(
                            "https://media.assettype.com/" + (videosModel1.story?.heroImageS3Key?.appendThumbnailImageRatio()),
                            ivThumbnailSecond,
                            R.drawable.placeholder_regular
                        )}
                    // Captures videosModel1, so a tap on this card opens the second item with its
                    // own first section name.
                    cvSecondView.setOnClickListener {
                        VideoConsumptionTypeYoutubeActivityNew.openPage(
                            mContext,
                            videosModel1.id.toString(),
                            videosModel1.story?.sections?.firstOrNull()?.name?:""
                        )
                    }

                    //set third video
                    val videosModel2 = homePageNode.items!![2]
                    if (!TextUtils.isEmpty(videosModel2.story?.headline)) {
                        tvTextThird.text = videosModel2.story?.headline
                    } else {
                        tvTextThird.text = ""
                    }
                    if (!TextUtils.isEmpty(videosModel2.story?.sections?.firstOrNull()?.name)) {
                        tvCategoryThird.text = videosModel2.story?.sections?.firstOrNull()?.name
                    } else {
                        tvCategoryThird.text = ""
                    }
                    if(videosModel2.story?.heroImageMetadata?.focusPoint?.isNotEmpty() == true){
                       mContext.displayImageWithFocus(
                            "https://media.assettype.com/" + (videosModel2.story?.heroImageS3Key?.appendThumbnailImageRatio()),
                            ivThumbnailThird,
                            com.norrovia.pv.R.drawable.placeholder_regular,
                            videosModel2.story?.heroImageMetadata?.width ?: 0,
                            videosModel2.story?.heroImageMetadata?.height ?: 0,
                            videosModel2.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            videosModel2.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )
                    } else{
                        mContext.displayImage(
                            "https://media.assettype.com/" + (videosModel2.story?.heroImageS3Key?.appendThumbnailImageRatio()),
                            ivThumbnailThird,
                            R.drawable.placeholder_regular
                        )}
                    // Installed only when all three items were read without throwing. With fewer
                    // items this card keeps the listener from an earlier bind, while its
                    // visibility is GONE.
                    cvThirdView.setOnClickListener {
                        VideoConsumptionTypeYoutubeActivityNew.openPage(
                            mContext,
                            videosModel2.id.toString(),
                            videosModel2.story?.sections?.firstOrNull()?.name?:""
                        )
                    }
                }catch (exception: Exception){
                    // The exception is only logged. Execution continues to the view-all listener
                    // below, so that listener is installed even when card binding stopped early.
                    exception.printStackTrace()
                }
                // Set whenever the first item is non-null, including when the link is GONE for
                // fewer than three items; a view that is GONE receives no taps.
                categoryViewAll.setOnClickListener {
                    try {
                        // Opens the listing with the same title string as the row header and the
                        // VIDEO media type value. Any exception thrown while starting it is logged
                        // and ignored.
                        MediaCategoryListingActivity.openPage(mContext, mContext.getString(R.string.video_title_kannada), MediaType.VIDEO.value)
                    }catch (exception: Exception){
                        exception.printStackTrace()
                    }
                }
            }
        } else {
            // These views are hidden here and shown again when a later bind has items.
            cvFirstView.visibility = View.GONE
            cvSecondView.visibility = View.GONE
            cvThirdView.visibility = View.GONE
            mainRelativeLayout?.visibility = View.GONE
            divider?.visibility = View.GONE
        }
    }
    /**
     * Runs after every property initializer above, including the = null ones, so the lookups made
     * here are the values that stick. Moving this block above those properties would let the null
     * initializers overwrite them.
     */
    init {
        tvDurationFirst = itemView.findViewById(R.id.videoDuration_first)
        ivThumbnailFirst = itemView.findViewById(R.id.videoThumbnail_first)
        tvCategoryFirst = itemView.findViewById(R.id.tv_category_first)
        tvTextFirst = itemView.findViewById(R.id.video_text)
        cvFirstView = itemView.findViewById(R.id.videoCardView_first)
        tvDurationSecond = itemView.findViewById(R.id.videoDuration_second)
        ivThumbnailSecond = itemView.findViewById(R.id.videoThumbnail_second)
        tvCategorySecond = itemView.findViewById(R.id.tv_category_second)
        tvTextSecond = itemView.findViewById(R.id.video_text_second)
        cvSecondView = itemView.findViewById(R.id.videoCardView_second)
        tvDurationThird = itemView.findViewById(R.id.videoDuration_third)
        ivThumbnailThird = itemView.findViewById(R.id.videoThumbnail_third)
        tvCategoryThird = itemView.findViewById(R.id.tv_category_third)
        tvTextThird = itemView.findViewById(R.id.video_text_third)
        cvThirdView = itemView.findViewById(R.id.videoCardView_third)
        mainRelativeLayout = itemView.findViewById(R.id.mainRelativeLayout)
        divider = itemView.findViewById(R.id.divider)
    }
}
