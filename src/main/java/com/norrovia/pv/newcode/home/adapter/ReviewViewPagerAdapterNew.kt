/*
 * Builds one swipeable card page per home item. instantiateItem inflates the card and fills its
 * headline, subheadline and hero image, with no image in lite mode. It wires a card tap to
 * analytics and then sendToConsumption, and the share icon to shareArticle. sendToConsumption
 * picks the destination screen from the story template. Each page view is added to the container
 * when created and removed in destroyItem, and the view itself serves as the page key.
 */
package com.norrovia.pv.newcode.home.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter

import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.analytics.ClickItemBuilder
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.model.config.SubhashitaBackground
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.shareUrl
import com.norrovia.pv.utils.SingleTonClass

/**
 * mContext is cast to BaseActivity when a card is tapped, so it must be an activity of that type.
 * mParentPosition is stored but not read by the shown methods.
 */
class ReviewViewPagerAdapterNew(private val mContext: Context,private val mContentDataList: ArrayList<HomeResponseItem>,
                                private val mParentPosition: Int, private val mViewName: String) : PagerAdapter() {

    /**
     * The inflater is resolved once from the context and reused for every page.
     */
    private val mLayoutInflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var subhashitaBackground: SubhashitaBackground? = null

    override fun getCount(): Int {
        return mContentDataList.size

    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {

        // An identity check is enough because instantiateItem returns the inflated view itself as
        // the page object.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {


        // A fresh view is inflated for every page with no parent; it is attached to the container
        // further down.
        val itemView = mLayoutInflater.inflate(R.layout.review_item_majaamaadi, null)

        // The item is captured here so the share listener keeps the item for this page.
        val contentRecentSave = mContentDataList[position]

         val imgReview = itemView.findViewById<ImageView>(R.id.imgReview)
        val ivShare = itemView.findViewById<ImageView>(R.id.ivShare)
        val ivBookmark = itemView.findViewById<ImageView>(R.id.iv_bookmark)
        val txtDuration = itemView.findViewById<TextView>(R.id.txtDuration)
        val txtTitle = itemView.findViewById<TextView>(R.id.txtTitle)
        val txtDescription = itemView.findViewById<TextView>(R.id.txtDescription)
        val cvReview =itemView.findViewById<CardView>(R.id.cvReview)
        // The duration label is always hidden on these cards.
        txtDuration.gone()

        // Title and description
        if (!TextUtils.isEmpty(mContentDataList[position].story?.headline)) txtTitle.text = mContentDataList[position].story?.headline
        // A fresh view is inflated per page, so an empty headline or subheadline leaves the
        // layout's own text in place.
        if (!TextUtils.isEmpty(mContentDataList[position].story?.subheadline)) txtDescription.text = mContentDataList[position].story?.subheadline
        // In lite mode no image load is started and imgReview keeps whatever the layout gives it.
        if (!SingleTonClass.getInstance().isLiteModeStatus) {
            val focusPoint = mContentDataList[position].story?.heroImageMetadata?.focusPoint
            // When focus point metadata exists, the focus-aware loader is used with the image's
            // size and focus coordinates. Otherwise the plain loader is used.
            if(focusPoint != null && focusPoint.isNotEmpty()) {


                // The URL is the fixed media host followed by the S3 key with the hero ratio
                // suffix added by appendHeroImagesRatio.
                val imagePath = StringBuilder()
                        .append("https://media.assettype.com/")
                        .append(mContentDataList[position].story?.heroImageS3Key?.let { it.appendHeroImagesRatio() })
                        .toString()
                // A missing width, height or focus entry falls back to 0. x and y are the first
                // and second focus point values.
                val width=mContentDataList[position].story?.heroImageMetadata?.width?:0
                val height=mContentDataList[position].story?.heroImageMetadata?.height?:0
                val x=mContentDataList[position].story?.heroImageMetadata?.focusPoint?.get(0)?:0
                val y=mContentDataList[position].story?.heroImageMetadata?.focusPoint?.get(1)?:0


                mContext.displayImageWithFocus(imagePath,
                        imgReview, R.drawable.placeholder_vertical,width,height,x, y)
            }else {
                val imagePath = StringBuilder()
                        .append("https://media.assettype.com/")
                        .append(mContentDataList[position].story?.heroImageS3Key?.let { it.appendHeroImagesRatio() })
                        .toString()

                mContext.displayImage(imagePath,
                        imgReview, R.drawable.placeholder_vertical)
            }
        }

        // The analytics event is logged before navigation, using the item's name and type.
        cvReview.setOnClickListener {
            (mContext as BaseActivity).addAnalyticsMajaMaadiArticleViews(mContentDataList[position].name, mContentDataList[position].type)
            sendToConsumption(position)
        }

        ivShare.setOnClickListener { shareArticle(contentRecentSave) }


        // The view must be added to the container before it is returned, or the pager has nothing
        // to show.
        container.addView(itemView)

        return itemView
    }

    private fun shareArticle(data: HomeResponseItem?) {

        // A null or empty story URL shows a retry toast instead of sharing.
        if(!TextUtils.isEmpty(data?.story?.url)) {
            try {
                mContext.shareUrl(data?.story?.url.toString())

            } catch (e: Exception) {
                // Any exception from sharing is only printed; the user sees nothing.
                e.printStackTrace()
            }
        } else {
            Toast.makeText(mContext, mContext.resources.getString(R.string.please_retry), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The target is chosen from the story template. A template such as "story", or a null
     * template, becomes "text" and opens ConsumptionActivityNew. A "video" template with a
     * non-null type opens the YouTube screen. A "video" template with a null type leaves
     * contentType null and shows a toast. "subhashita" and "visual-story" reach no branch and also
     * show a toast.
     */
    fun sendToConsumption(pos: Int) {
        var contentType: String? = null
        // contentType is seeded from the template only when the item's type is non-null.
        if (mContentDataList[pos].type?.let { true } == true) {
            contentType = mContentDataList[pos].story?.storyTemplate
        }


        val storyTemplate = mContentDataList[pos].story?.storyTemplate
        // Any template outside these five forces "text", even when type is null.
        if (!(storyTemplate.equals("live-blog", ignoreCase = true)
                        || storyTemplate.equals("video", ignoreCase = true)
                        || storyTemplate.equals("photo", ignoreCase = true)
                        || storyTemplate.equals("visual-story", ignoreCase = true)
                        || storyTemplate.equals("subhashita",ignoreCase = true)
                        ) ) {
            contentType = "text"
        }
        if (!TextUtils.isEmpty(contentType)) {
            if (contentType.equals("text", ignoreCase = true) || contentType.equals("live-blog", ignoreCase = true)) {
                val intent = Intent(mContext, ConsumptionActivityNew::class.java)
                intent.putExtra("position", pos)

                if (!TextUtils.isEmpty(mViewName)) intent.putExtra("consumtion_title", mViewName)
                // The whole list is sent as JSON along with the position, so the consumption
                // screen receives every item and where to start.
                intent.putExtra("contentType", Gson().toJson(mContentDataList))
                intent.putExtra("content_id", mContentDataList[pos].id)
                mContext.startActivity(intent)


            } else if (contentType.equals("VIDEO", ignoreCase = true)) {


                try {
                    // The first section's name is passed, or an empty string when there are no
                    // sections.
                    VideoConsumptionTypeYoutubeActivityNew.openPage(mContext, mContentDataList[pos].id.toString(),  mContentDataList[pos].story?.sections?.firstOrNull()?.name.orEmpty())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (contentType.equals("PHOTO", ignoreCase = true)) {
                try {
                    // Exceptions from opening the photo screen are swallowed without logging.
                    PhotoConsumtionActivityNew.openPage(mContext, mContentDataList[pos].id.toString(), mViewName)
                } catch (e: Exception) {
                }

            } else {
                Toast.makeText(mContext,mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show()

            }
        } else {
            Toast.makeText(mContext,mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This removes the same view that instantiateItem added.
        container.removeView(`object` as View)
    }

    /**
     * Builds a click-item analytics event; the position is converted to a string for the card
     * position.
     */
    private fun addAnalyticsViewAllConsumption(nid: String, position: Int, category: String, title: String?, section: String) {


        (mContext as BaseActivity).addAnalyticsClickItem(ClickItemBuilder.Builder()
                .setItemName("cl_view_content")
                .setItemCategory(category)
                .setArticleId(nid)
                .setStoryTitle(title)
                .setCardPosition(position.toString() + "")
                .setSection(section)
                .build())
    }
}
