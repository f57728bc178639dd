/*
 * Builds the pages of a ViewPager from a list of home feed items. Each page is a card that shows a
 * category, a headline, a hero image, a badge for video or photo templates and a Live or Breaking
 * label. instantiateItem inflates and binds a page, attaches it to the container and returns the
 * view itself as the page key, which isViewFromObject compares by identity and destroyItem
 * removes. A tap on a card can first record an analytics event through the hosting BaseActivity,
 * then sendToConsumption opens a screen chosen by the story template.
 */
package com.norrovia.pv.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter

import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.customview.imageview.CustomImageView
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.textBeforeBracket
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.utils.HomeNewsViewType
import com.norrovia.pv.utils.SingleTonClass

/**
 * mContentDataList is kept by reference and read on every call, so pages reflect the caller's
 * current list. mLiteModeStatus only restyles a page; whether the image loads depends on the
 * SingleTonClass lite-mode flag instead.
 */
class TrendingViewPagerAdapterNew(
    private val mContext: Context,
    private val mContentDataList: MutableList<HomeResponseItem>,
    private val mViewName: String,
    private val mLiteModeStatus: Boolean,
    private val isFrom: String,
    private val parentTopStoriesList: MutableList<HomeResponseItem>,
    private val isTrackAnalytics: Boolean,
    private val fromScreen: String,
    private val tabTitle: String
) :
    PagerAdapter() {

    private val mLayoutInflater: LayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as (LayoutInflater)

    /**
     * The size is read afresh each time, so changes to the shared list show up once the pager is
     * notified of a data change.
     */
    override fun getCount(): Int {
        return mContentDataList.size
    }

    /**
     * instantiateItem returns the inflated view as the key, so a page matches its key only when
     * both are the very same object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without a parent; container.addView below is what attaches it.
        val itemView = mLayoutInflater.inflate(R.layout.trending_item_district, null)
        val trendingItem = mContentDataList[position]

        val cvTrending = itemView.findViewById(R.id.cvTrending) as CardView
        val imgTrending = itemView.findViewById(R.id.imgTrending) as CustomImageView
        val txtCategory = itemView.findViewById(R.id.txtCategory) as TextView
        val txtDescription = itemView.findViewById(R.id.txtDescription) as TextView
        val gradient_view = itemView.findViewById(R.id.gradient_view) as View

        val ivVideo = itemView.findViewById(R.id.iv_video) as ImageView
        val trendingTypeLayout = itemView.findViewById(R.id.topStoryType) as RelativeLayout
        val ivTopSliderArticleType = itemView.findViewById(R.id.ivTopSliderArticleType) as ImageView
        val tvTopSliderArticleType = itemView.findViewById(R.id.tvTopSliderArticleType) as TextView

        // The category shows only when the first section's collection has a non-empty name, cut by
        // textBeforeBracket; otherwise the label is hidden. The headline has no else branch, so an
        // empty headline leaves the layout's own text.
        if (!TextUtils.isEmpty(trendingItem?.story?.sections?.firstOrNull()?.collection?.name))
            txtCategory.text =
                trendingItem.story?.sections?.firstOrNull()?.collection?.name?.textBeforeBracket()
        else txtCategory.gone()
        if (!TextUtils.isEmpty(trendingItem?.story?.headline))
            txtDescription.text = trendingItem?.story?.headline

        // Template checks ignore case, so "VIDEO" and "video" both get the video icon.
        if ("video".equals(trendingItem?.story?.storyTemplate, true)) {
            ivVideo.setImageResource(R.drawable.ic_video)
            ivVideo.visibility = View.VISIBLE
        } else if ("photo".equals(trendingItem?.story?.storyTemplate, true)) {
            ivVideo.setImageResource(R.drawable.ic_photo_gallery)
            ivVideo.visibility = View.VISIBLE
        } else ivVideo.visibility = View.GONE

        // Live needs both the LIVE_BLOG item type and the "live-blog" template, while Breaking
        // needs only the BREAKING type. Live is checked first, so it wins when both would match.
        if (!TextUtils.isEmpty(trendingItem?.type) && HomeNewsViewType.LIVE_BLOG.type.equals(
                trendingItem?.type,
                ignoreCase = true
            ) && "live-blog".equals(trendingItem?.story?.storyTemplate, true)
        ) {
            tvTopSliderArticleType.visibility = View.VISIBLE
            ivTopSliderArticleType.visibility = View.VISIBLE
            trendingTypeLayout.visibility = View.VISIBLE
            tvTopSliderArticleType.text = mContext.getString(R.string.type_live)
            ivTopSliderArticleType.setImageDrawable(mContext.getDrawable(R.drawable.ic_red_dot))
        } else if (!TextUtils.isEmpty(trendingItem?.type) && HomeNewsViewType.BREAKING.type.equals(
                trendingItem?.type,
                ignoreCase = true
            )
        ) {
            tvTopSliderArticleType.visibility = View.VISIBLE
            ivTopSliderArticleType.visibility = View.VISIBLE
            trendingTypeLayout.visibility = View.VISIBLE
            tvTopSliderArticleType.text = mContext.getString(R.string.type_breaking)
            ivTopSliderArticleType.setImageDrawable(mContext.getDrawable(R.drawable.ic_breaking))
        } else {
            trendingTypeLayout.visibility = View.GONE
            tvTopSliderArticleType.visibility = View.GONE
            ivTopSliderArticleType.visibility = View.GONE
        }

        // The image loads only when the singleton's lite mode is off and the S3 key is non-empty;
        // otherwise imgTrending keeps whatever the layout gives it. The URL is the media host plus
        // the key with appendHeroImagesRatio applied, and the focus-aware loader is used when the
        // metadata has focus points. Missing width or height is passed as 0.
        val singleton = SingleTonClass.getInstance()
        if (!singleton.isLiteModeStatus()) {
            if (!TextUtils.isEmpty(trendingItem?.story?.heroImageS3Key)) {
                if (!trendingItem?.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                    mContext.displayImageWithFocus(
                        "https://media.assettype.com/" + trendingItem?.story?.heroImageS3Key?.appendHeroImagesRatio(),
                        imgTrending,
                        R.drawable.placeholder_regular,
                        trendingItem?.story?.heroImageMetadata?.width ?: 0,
                        trendingItem?.story?.heroImageMetadata?.height ?: 0,
                        trendingItem?.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                        trendingItem?.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                    )
                } else {
                    mContext.displayImage(
                        "https://media.assettype.com/" + trendingItem?.story?.heroImageS3Key?.appendHeroImagesRatio(),
                        imgTrending,
                        R.drawable.placeholder_regular
                    )
                }
            }
        }
        // This constructor flag is separate from the singleton check above. It narrows the image
        // to a 0.40 ratio, drops the background and gradient, and switches to the lite description
        // colour.
        if (mLiteModeStatus) {
            imgTrending.setAspectRatio(0.40f);
            imgTrending.background = null
            gradient_view.setVisibility(View.GONE)
            txtDescription.setTextColor(mContext.getColor(R.color.trending_txt_desc_lite))
        }


        // position is captured when the page is built, and the item is read from the list at tap
        // time. Any exception is caught and printed, including a failed cast when the context is
        // not a BaseActivity.
        cvTrending.setOnClickListener(View.OnClickListener {
            try {
                if (isTrackAnalytics) {
                    val baseActivity = mContext as BaseActivity
                    if (!TextUtils.isEmpty(fromScreen)) {
                        // Only these three fromScreen values record analytics; any other value
                        // records nothing but still opens the story.
                        if ("all_news_home_tab".equals(fromScreen, ignoreCase = true)) {
                            baseActivity.addAnalyticsAllNewsArticleViews(
                                mContentDataList.get(
                                    position
                                ).name,
                                mContentDataList.get(position).type
                            )
                        } else if ("maja_maadi_tab".equals(fromScreen, ignoreCase = true)) {
                            baseActivity.addAnalyticsMajaMaadiArticleViews(
                                mContentDataList.get(
                                    position
                                ).name,
                                mContentDataList.get(position).type
                            )
                        } else if ("district_tab".equals(fromScreen, ignoreCase = true)) {
                            baseActivity.addAnalyticsDistrictArticleViews(
                                mContentDataList.get(
                                    position
                                ).name,
                                mContentDataList.get(position).type
                            )
                        }
                    }
                }
                // Navigation runs whether or not analytics ran.
                sendToConsumption(position)
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        })


        container.addView(itemView)

        return itemView
    }

    // Keeps only items with a story template other than video or photo
    fun filterByTypes(itemList: List<HomeResponseItem>): MutableList<HomeResponseItem> {
        val newList: MutableList<HomeResponseItem> = ArrayList()
        // Items with a null story or a null template are dropped too, because the let result must
        // equal true. For example, templates [video, text, null, Photo] keep only the text item.
        itemList.map {
            if (it.story?.storyTemplate?.let { it1 ->
                    !(it1.equals(
                        "VIDEO",
                        true
                    ) || it1.equals("PHOTO", true))
                } == true)
                newList.add(it)
        }
        return newList;
    }

    fun sendToConsumption(pos: Int) {
        // strType starts as the template only when both the item type and the story are non-null,
        // and as "" otherwise.
        var strType =
            if (mContentDataList[pos].type != null && mContentDataList[pos].story != null) mContentDataList[pos].story?.storyTemplate else ""
        // Any template outside these five, including a null one, becomes "text". So with a null
        // type, "text-story" still becomes "text", while "live-blog" stays "" and ends in the
        // retry toast.
        if (!"live-blog".equals(
                mContentDataList[pos].story?.storyTemplate ?: "",
                ignoreCase = true
            ) && !"video".equals(mContentDataList[pos].story?.storyTemplate ?: "", true)
            && !"photo".equals(mContentDataList[pos].story?.storyTemplate ?: "", true)
            && !"visual-story".equals(mContentDataList[pos].story?.storyTemplate ?: "", true)
            && !"subhashita".equals(mContentDataList[pos].story?.storyTemplate ?: "", true)
        ) {
            strType = "text"
        }

        // "VIDEO" goes to the YouTube screen with the id and first section name, and "PHOTO" goes
        // to the photo screen with mViewName. live-blog, visual-story, subhashita and text all go
        // to ConsumptionActivityNew.
        if (!TextUtils.isEmpty(strType)) {
            if ("VIDEO".equals(strType, ignoreCase = true)) {
                try {
                    VideoConsumptionTypeYoutubeActivityNew.openPage(
                        mContext,
                        mContentDataList.get(pos).id.toString(),
                        mContentDataList.get(pos).story?.sections?.firstOrNull()?.name ?: ""
                    )
                } catch (exp: Exception) {
                    exp.printStackTrace();
                }
            } else if ("PHOTO".equals(strType, ignoreCase = true)) {
                try {
                    PhotoConsumtionActivityNew.openPage(
                        mContext,
                        mContentDataList.get(pos).id.toString(), mViewName
                    )
                } catch (exp: Exception) {
                    exp.printStackTrace();
                }
            } else {
                try {
                    val intent = Intent(mContext, ConsumptionActivityNew::class.java)
                    if (!TextUtils.isEmpty(tabTitle)) {
                        intent.putExtra("consumtion_title", tabTitle)
                    }
                    // This uses the same key as tabTitle and is written after it, so mViewName
                    // wins when both are non-empty.
                    if (!TextUtils.isEmpty(mViewName)) {
                        intent.putExtra("consumtion_title", mViewName)
                    }

                    val filteredList = filterByTypes(mContentDataList)

                    // The index is taken in the filtered list, not the pager list. For example,
                    // with [video, A, B], tapping B at position 2 gives filtered [A, B] and index
                    // 1.
                    intent.putExtra("position", filteredList.indexOf(mContentDataList[pos]))
                    // Gson serialises the whole filtered list into the extra, so the receiving
                    // screen gets every non-video, non-photo item, not only the tapped one.
                    intent.putExtra("contentType", Gson().toJson(filteredList))
                    intent.putExtra("content_id", mContentDataList.get(pos).id)
                    mContext.startActivity(intent)

                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
            }
        } else Toast.makeText(
            mContext,
            mContext.getString(R.string.please_retry),
            Toast.LENGTH_LONG
        ).show()

    }



    /**
     * The object here is the view that instantiateItem returned, so removing it detaches that page
     * from the container.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
