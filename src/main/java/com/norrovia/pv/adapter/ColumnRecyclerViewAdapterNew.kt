/*
 * Renders a fixed list of home feed items as column rows and opens the matching reading screen
 * when a row is tapped. onCreateViewHolder inflates each row into a ColumnViewHolderNew, and
 * onBindViewHolder fills it with section name, headline, byline and author image. Each row also
 * gets a click listener. A tap first records an analytics view chosen by fromScreen when
 * isTrackAnalytics is set, then calls sendToConsumption. That method maps the story template to an
 * activity and, for article-like items, passes along the list filtered by filterByTypes as JSON.
 */
package com.norrovia.pv.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.utils.SingleTonClass

/**
 * When isTrackAnalytics is true, mContext is cast to BaseActivity on every tap, and mViewName is
 * passed on as the title of the opened screen.
 */
class ColumnRecyclerViewAdapterNew(
    private val mContext: Context,
    private val mContentDataList: List<HomeResponseItem>,
    private val mParentPosition: Int,
    private val isTrackAnalytics: Boolean,
    private val fromScreen: String,
    private val mViewName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Story templates are compared with these values case-insensitively, and CONTENT_TYPE_ARTICLE
     * is what sendToConsumption substitutes for any template not listed among the others.
     */
    companion object {
        const val CONTENT_TYPE_LIVEBLOG = "live-blog"
        const val CONTENT_TYPE_VIDEO = "video"
        const val CONTENT_TYPE_PHOTO = "photo"
        const val CONTENT_TYPE_VISUAL_STORIES = "visual-story"
        const val CONTENT_TYPE_SUBHASHITA = "subhashita"
        const val CONTENT_TYPE_ARTICLE = "text"
        const val CONTENT_TYPE_PODCAST = "podcast"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.column_recyclerview_item, parent, false)
        return ColumnViewHolderNew(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contentData: HomeResponseItem? = mContentDataList[position]
        contentData?.let {

            (holder as ColumnViewHolderNew).apply {
                // The last row hides its divider with INVISIBLE rather than GONE, so it keeps the
                // same height as the other rows.
                divider.visibility =
                    if (position == mContentDataList.size - 1) View.INVISIBLE else View.VISIBLE

                // Only the first section's name is shown, and only when it is non-empty.
                val firstKey: String? = it.story?.sections?.firstOrNull()?.name
                firstKey?.let { item ->
                    if (item.isNotEmpty()) {
                        tvFirst.text = item
                    }
                }

                it.story?.headline?.let { secondValue ->
                    if (secondValue.isNotEmpty()) {
                        tvSecond.text = secondValue
                    }
                }

                // The byline prefers bylineNoAuthorPage and falls back to all author names joined
                // by ", ", with a null name becoming an empty string. For example, no byline and
                // authors A and B gives "A, B", and no byline and no authors gives null.
                val thirdKey: String? =
                    it.story?.metadata?.bylineNoAuthorPage.let { item ->
                        if (item.isNullOrEmpty()) {
                            it.story?.authors.let { list ->
                                if (!list.isNullOrEmpty()) {
                                    it.story?.authors?.joinToString(", ") { it?.name ?: "" }
                                } else {
                                    null
                                }
                            }
                        } else {
                            item
                        }
                    }
                tvThird.text = thirdKey
                // The third line collapses entirely when there is no byline, so the row shrinks
                // instead of leaving a blank line.
                if (thirdKey.isNullOrEmpty()) {
                    tvThird.visibility = View.GONE
                } else {
                    tvThird.visibility = View.VISIBLE
                }

                // In lite mode the image view is hidden and no image load is started.
                if (!SingleTonClass.getInstance().isLiteModeStatus) {
                    ivColumn.visibility = View.VISIBLE
                    // The focus point comes from the hero image metadata, but the loaded URL is
                    // the first author's avatar with the thumbnail ratio appended. A missing
                    // avatar reaches the loaders as the text "null" through toString.
                    val focusPoint = it.story?.heroImageMetadata?.focusPoint
                    val authorsImage: String? =
                        it.story?.authors?.firstOrNull()?.avatarUrl.let { image -> image?.appendThumbnailImageRatio() }

                    // The focused load reads indexes 0 and 1 of focusPoint, so it expects at least
                    // two entries, and a missing width or height is passed as 0.
                    if (!focusPoint.isNullOrEmpty()) {
                        mContext.displayImageWithFocus(
                            authorsImage.toString(),
                            ivColumn,
                            R.drawable.placeholder_square,
                            it.story?.heroImageMetadata?.width ?: 0,
                            it.story?.heroImageMetadata?.height ?: 0,
                            it.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            it.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )
                    } else {
                        mContext.displayImage(
                            authorsImage.toString(), ivColumn,
                            R.drawable.placeholder_square
                        )
                    }
                } else {
                    ivColumn.visibility = View.GONE
                }

                // The listener captures the bind-time position and reads the item again from
                // mContentDataList when it fires.
                itemLayout.setOnClickListener {
                    try {
                        if (isTrackAnalytics) {
                            // A failed cast or analytics call is caught below and only printed,
                            // and in that case sendToConsumption is never reached, so nothing
                            // opens.
                            val baseActivity: BaseActivity = mContext as BaseActivity
                            if (fromScreen.isNotEmpty()) {
                                // fromScreen is matched ignoring case, and a value matching none
                                // of the three tabs records nothing but still navigates.
                                when {
                                    fromScreen.equals(
                                        "all_news_home_tab",
                                        ignoreCase = true
                                    ) -> {
                                        baseActivity.addAnalyticsAllNewsArticleViews(
                                            mContentDataList[position].name,
                                            mContentDataList[position].type
                                        )
                                    }
                                    fromScreen.equals(
                                        "maja_maadi_tab",
                                        ignoreCase = true
                                    ) -> {
                                        baseActivity.addAnalyticsMajaMaadiArticleViews(
                                            mContentDataList[position].name,
                                            mContentDataList[position].type
                                        )
                                    }
                                    fromScreen.equals(
                                        "district_tab",
                                        ignoreCase = true
                                    ) -> {
                                        baseActivity.addAnalyticsDistrictArticleViews(
                                            mContentDataList[position].name,
                                            mContentDataList[position].type
                                        )
                                    }
                                }
                            }
                        }
                        sendToConsumption(position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }

    /**
     * Keeps only items whose template is present and is neither VIDEO nor PHOTO, ignoring case; a
     * null template is dropped. For example, [photo, text, live-blog] becomes [text, live-blog].
     */
    fun filterByTypes(itemList: List<HomeResponseItem>): List<HomeResponseItem> {
        return itemList.filter {
            // excluding story template -> type ( video, photo) should
            // not shown in this list
            val storyType = it.story?.storyTemplate
            storyType?.let { type ->
                !type.equals("VIDEO", ignoreCase = true) &&
                        !type.equals("PHOTO", ignoreCase = true)
            } ?: false
        }
    }

    /**
     * Any template outside live-blog, video, photo, visual-story and subhashita, including null or
     * empty, is rewritten to "text". The code then routes video and photo to their own screens and
     * everything else to ConsumptionActivityNew.
     */
    fun sendToConsumption(pos: Int) {
        var contentType = mContentDataList[pos].story?.storyTemplate
        // unknown templates are opened as articles
        if (!mContentDataList[pos].story?.storyTemplate.equals(
                CONTENT_TYPE_LIVEBLOG, true
            ) &&
            !mContentDataList[pos].story?.storyTemplate.equals(
                CONTENT_TYPE_VIDEO, true
            ) &&
            !mContentDataList[pos].story?.storyTemplate.equals(
                CONTENT_TYPE_PHOTO, true
            ) &&
            !mContentDataList[pos].story?.storyTemplate.equals(
                CONTENT_TYPE_VISUAL_STORIES, true
            ) &&
            !mContentDataList[pos].story?.storyTemplate.equals(
                CONTENT_TYPE_SUBHASHITA, true
            )
        ) {
            contentType = CONTENT_TYPE_ARTICLE
        }

        if (!contentType.isNullOrEmpty()) {
            if (contentType.equals(CONTENT_TYPE_ARTICLE, true) ||
                contentType.equals(CONTENT_TYPE_LIVEBLOG, true) ||
                contentType.equals(CONTENT_TYPE_VISUAL_STORIES, true) ||
                contentType.equals(CONTENT_TYPE_PODCAST, true) ||
                contentType.equals(CONTENT_TYPE_SUBHASHITA, true)
            ) {
                val intent =
                    Intent(mContext, ConsumptionActivityNew::class.java)

                // The position sent is the item's index in the filtered list, not in the adapter.
                // For example, tapping index 2 of [photo, text, text] sends 1, and an item the
                // filter drops, such as one with a null template, gives -1.
                val listItems = filterByTypes(mContentDataList)
                intent.putExtra(
                    "position", listItems.indexOf(mContentDataList[pos])
                )

                // The whole filtered list travels as a Gson JSON string under the key
                // "contentType", together with the tapped item's id and the view name.
                intent.putExtra(
                    "contentType", Gson().toJson(listItems)
                )
                intent.putExtra(
                    "content_id", mContentDataList[pos].id
                )
                intent.putExtra(
                    "consumtion_title", mViewName
                )

                mContext.startActivity(intent)
            } else if (contentType.equals("VIDEO", ignoreCase = true)) {
                try {
                    // Video opens with the item id as a string and the first section name, or an
                    // empty string when there is none, and any exception is printed rather than
                    // thrown.
                    VideoConsumptionTypeYoutubeActivityNew.openPage(
                        mContext,
                        mContentDataList[pos].id.toString(),
                        mContentDataList[pos].story?.sections?.firstOrNull()?.name ?: ""
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (contentType.equals("PHOTO", ignoreCase = true)) {
                try {
                    // Photo opens with the item id and mViewName; exceptions are printed in the
                    // same way as for video.
                    PhotoConsumtionActivityNew.openPage(
                        mContext,
                        mContentDataList[pos].id.toString(), mViewName
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // The retry toast is tied to an empty content type.
            Toast.makeText(
                mContext,
                mContext.getString(R.string.please_retry),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The count always equals the list given to the constructor; filterByTypes does not change
     * what is displayed.
     */
    override fun getItemCount(): Int {
        return mContentDataList.size
    }

    /**
     * Looks up each row's child views once at creation, so binding reuses them without calling
     * findViewById again.
     */
    inner class ColumnViewHolderNew(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivColumn: ImageView = itemView.findViewById(R.id.iv_circle)
        var tvFirst: TextView = itemView.findViewById(R.id.tv_first)
        var tvSecond: TextView = itemView.findViewById(R.id.tv_second)
        var tvThird: TextView = itemView.findViewById(R.id.tv_third)
        var divider: View = itemView.findViewById(R.id.divider)
        var itemLayout: LinearLayout = itemView.findViewById(R.id.item_layout)
    }
}
