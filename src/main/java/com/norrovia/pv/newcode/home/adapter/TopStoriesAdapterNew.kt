/*
 * Turns a list of home feed items into rows that show a category, headline, media badge, hero
 * image and live-blog marker, and opens a content screen when a row is tapped. onCreateViewHolder
 * inflates one row layout. onBindViewHolder reads the item's story, fills the holder's views and
 * sets a click listener that picks the target screen from the story template. Text-like templates
 * open ConsumptionActivityNew with the list narrowed by filterByTypes and serialized with Gson.
 * The context must be a BaseActivity, since the click handler casts it, and lite mode from
 * SingleTonClass hides the image card.
 */
package com.norrovia.pv.newcode.home.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.analytics.ClickItemBuilder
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
 * mContentDataList supplies every row and the list sent on tap. title is sent as the consumption
 * title extra and is the fallback display name for video and photo screens. mHomeNewsList is only
 * read for its size in a log line.
 */
class TopStoriesAdapterNew(private val mContext: Context,private val mContentDataList: List<HomeResponseItem>, private val mHomeNewsList: List<HomeResponseItem>?, private val mParentPosition: Int, private val mViewName: String?, private val isTrackAnalytics: Boolean, private val fromScreen: String?, private val title: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Has no home news list, parent position 0, no view name and no analytics tracking. With no
     * view name, the video and photo taps pass the title as the display name.
     */
    constructor(
        context: Context,
        mContentDataList: ArrayList<HomeResponseItem>,
        title: String
    ) : this(context, mContentDataList,  null, 0, null, false,null, title)

    companion object {

        // Story templates are compared against these values ignoring case, so "Video" and "VIDEO"
        // both match CONTENT_TYPE_VIDEO.
        const val CONTENT_TYPE_LIVEBLOG = "live-blog"
        const val CONTENT_TYPE_VIDEO = "video"
        const val CONTENT_TYPE_PODCAST = "podcast"
        const val CONTENT_TYPE_VISUAL_STORIES = "visual-story"
        const val CONTENT_TYPE_PHOTO = "photo"
        const val CONTENT_TYPE_ARTICLE = "text"
        const val CONTENT_TYPE_SUBHASHITA = "subhashita"

        // Returns the text between the first '(' and the first ')', so "News (Cricket)" gives
        // "Cricket". Input with either bracket missing comes back unchanged. Null input throws
        // from the !!, and a ')' before the first '(' makes substring throw.
        fun extractValueInBracket(input: String?): String {
            var result = input!!
            val openParenIndex = input.indexOf('(')
            val closeParenIndex = input.indexOf(')')
            if (openParenIndex != -1 && closeParenIndex != -1) {
                // Extract the portion inside the parentheses
                result = input.substring(openParenIndex + 1, closeParenIndex)
            }
            return result
        }
    }


    /**
     * Every row uses the same layout whatever the view type. attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.top_stories_recyclerview_item, parent, false)
        return TopStoriesItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mContentDataList[position]
        item?.let {
            (holder as TopStoriesItemViewHolder).apply {

                // Only the last row hides its divider, so with 5 items only position 4 does.
                // INVISIBLE keeps the space. Both branches are set because holders are recycled
                // and would otherwise keep a stale state.
                if (position == mContentDataList.size - 1) {
                    this.divider.visibility = View.INVISIBLE
                } else {
                    this.divider.visibility = View.VISIBLE
                }
                // Story and its sections must be non-null, or binding throws. With no first section
                // or collection the category is cleared.
                it.story!!.sections!!.firstOrNull()?.collection?.name.let { name ->
                    if (!TextUtils.isEmpty(name)) {
                        // Only the bracketed part of the first section's collection name is shown,
                        // e.g. "Sports (Cricket)" shows "Cricket".
                        topStoriesCategory.text = "" + extractValueInBracket(it.story!!.sections!![0]!!.collection!!.name)
                    } else {
                        topStoriesCategory.text = ""
                    }
                }

                if (!TextUtils.isEmpty(it.story!!.headline)) {
                    topStoriesTitle.text = "" + it.story!!.headline
                } else {
                    topStoriesTitle.text = ""
                }

                // Video gets the video icon, photo gets the gallery icon, and every other template
                // hides the badge. It is set on each bind so a recycled row drops the previous
                // item's icon.
                if (it.story!!.storyTemplate.equals(CONTENT_TYPE_VIDEO, true) || it.story!!.storyTemplate.equals(CONTENT_TYPE_PHOTO, true)){
                    if(it.story!!.storyTemplate.equals(CONTENT_TYPE_VIDEO, true)){
                        ivVideo.setImageResource(R.drawable.ic_video)
                        ivVideo.visibility = View.VISIBLE
                    }else if(it.story!!.storyTemplate.equals(CONTENT_TYPE_PHOTO, true)){
                        ivVideo.setImageResource(R.drawable.ic_photo_gallery)
                        ivVideo.visibility = View.VISIBLE
                    }else {
                        ivVideo.visibility = View.GONE
                    }
                } else {
                    ivVideo.visibility = View.GONE
                }


                // In lite mode the whole image card is hidden and no image is requested.
                if (!SingleTonClass.getInstance().isLiteModeStatus) {

                    topStoriesCardView.visibility = View.VISIBLE
                    // The URL is the fixed media host plus the S3 key with a thumbnail ratio added
                    // by appendThumbnailImageRatio. When focus points exist the focused loader
                    // gets the width, height and the first two points, and any missing metadata
                    // value becomes 0.
                    it.story!!.heroImageS3Key?.let { image ->
                        if (!it.story!!.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                            mContext.displayImageWithFocus(
                                "https://media.assettype.com/" + image.appendThumbnailImageRatio(),
                                topStoriesImage,
                                R.drawable.placeholder_16_9,
                                it.story!!.heroImageMetadata?.width ?: 0,
                                it.story!!.heroImageMetadata?.height ?: 0,
                                it.story!!.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                                it.story!!.heroImageMetadata?.focusPoint?.get(1) ?: 0
                            )
                        } else {
                            mContext.displayImage(
                                "https://media.assettype.com/" + image.appendThumbnailImageRatio(),
                                topStoriesImage,
                                R.drawable.placeholder_16_9
                            )
                        }
                    } ?: run {
                        // With no hero image key the placeholder is set explicitly, so a recycled
                        // row does not keep the previous story's image.
                        topStoriesImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_16_9))
                    }
                } else {
                    topStoriesCardView.visibility = View.GONE
                }

                try {
                    // Live blogs show the label with a red dot drawable. Other templates clear the
                    // drawable and hide the label.
                    if (it.story!!.storyTemplate.equals(CONTENT_TYPE_LIVEBLOG, true)) {
                        tvTopStoryTypeTitle.visibility = View.VISIBLE
                        tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_dot, 0, 0, 0)
                    } else
                    {
                        tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        tvTopStoryTypeTitle.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The listener captures this bind's item and position, and is replaced each time
                // the holder is bound again.
                itemLayout.setOnClickListener { view ->
                    var contentType = it.story!!.storyTemplate
                    // Templates are normalized before routing. The listed templates are kept, and
                    // any other value, including "podcast" or a null template, becomes "text". For
                    // example "podcast" becomes "text" and then opens the consumption screen.
                    if (it.story!!.storyTemplate.equals(CONTENT_TYPE_LIVEBLOG, true) ||
                        it.story!!.storyTemplate.equals(CONTENT_TYPE_VIDEO, true) ||
                        it.story!!.storyTemplate.equals(CONTENT_TYPE_PHOTO, true) ||
                        it.story!!.storyTemplate.equals(CONTENT_TYPE_VISUAL_STORIES, true) ||
                        it.story!!.storyTemplate.equals(CONTENT_TYPE_SUBHASHITA, true)
                    ) {
                        contentType = it.story!!.storyTemplate
                    } else {
                        contentType = CONTENT_TYPE_ARTICLE
                    }



                    (mContext as BaseActivity).apply {
                        if (!TextUtils.isEmpty(contentType)) {
                            if (contentType.equals(CONTENT_TYPE_ARTICLE, true) ||
                                contentType.equals(CONTENT_TYPE_LIVEBLOG, true) ||
                                contentType.equals(CONTENT_TYPE_VISUAL_STORIES, true) ||
                                contentType.equals(CONTENT_TYPE_PODCAST, true) ||
                                contentType.equals(CONTENT_TYPE_SUBHASHITA, true)
                            ) {
                                val intent = Intent(mContext, ConsumptionActivityNew::class.java)

                                if (!TextUtils.isEmpty(this@TopStoriesAdapterNew.title)) {
                                    intent.putExtra("consumtion_title", this@TopStoriesAdapterNew.title)
                                }
                                Log.e("Top Stories", "Item Size " + mHomeNewsList?.size)

                                // The position extra is the tapped item's index in the filtered
                                // list, not in the adapter. For [text, video, text] a tap on
                                // adapter position 2 sends position 1. An item with a null
                                // template is routed here but is absent from the filtered list, so
                                // indexOf gives -1.
                                val filteredList = filterByTypes(mContentDataList)
                                intent.putExtra("position", filteredList.indexOf(mContentDataList[position]))

                                // The whole filtered list is sent as JSON under "contentType",
                                // together with the tapped item's id under "content_id".
                                intent.putExtra("contentType", Gson().toJson(filteredList))
                                intent.putExtra("content_id",mContentDataList[position].id)
                                mContext.startActivity(intent)

                            } else if (contentType.equals("VIDEO", true)) {
                                try {
                                    // Item id must be non-null. Otherwise the exception is caught
                                    // and printed and no screen opens. A null view name falls back
                                    // to the title.
                                    VideoConsumptionTypeYoutubeActivityNew.openPage(mContext,mContentDataList[position].id!!,mViewName ?: this@TopStoriesAdapterNew.title)

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else if (contentType.equals("PHOTO", true)) {
                                // Works the same way as the video path but opens the photo gallery
                                // screen. A null id or a failure while opening is caught and
                                // printed, and no screen opens.
                                try {
                                    PhotoConsumtionActivityNew.openPage(mContext,mContentDataList[position].id!!,mViewName ?: this@TopStoriesAdapterNew.title)

                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }

                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show()
                        }
                    }
                }

            }
        }
    }

    /**
     * Keeps items whose template is present and is neither video nor photo, ignoring case. Items
     * with a null story or template are dropped because the elvis gives false.
     */
    fun filterByTypes(itemList: List<HomeResponseItem>) : List<HomeResponseItem> {
        return itemList.filter {
            it.story?.storyTemplate?.let {
                !it.equals("VIDEO", true) && !it.equals("PHOTO", true)
            } ?: false
        }
    }

    /**
     * Draws one row per item, including items whose story is null, which throw when bound.
     */
    override fun getItemCount() = mContentDataList.size

    /**
     * Looks up each view once per inflated row, so binding does not repeat findViewById calls.
     */
    inner class TopStoriesItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var topStoriesCategory: TextView = itemView.findViewById(R.id.topStoriesCategory)
        var topStoriesTitle: TextView = itemView.findViewById(R.id.topStoriesTitle)
        var tvTopStoryTypeTitle: TextView = itemView.findViewById(R.id.tvTopStoryTypeTitle)
        var topStoriesImage: ImageView = itemView.findViewById(R.id.topStoriesImage)
        var ivVideo: ImageView = itemView.findViewById(R.id.iv_video)
        var tvTime: TextView = itemView.findViewById(R.id.tv_time)
        var divider: View = itemView.findViewById(R.id.divider)
        var shareButtonSwipe: ImageView? = null
        var itemLayout: RelativeLayout = itemView.findViewById(R.id.item_layout)
        var topStoriesCardView: CardView = itemView.findViewById(R.id.topStoriesCardView)
        var iv_bookmark: ImageView = itemView.findViewById(R.id.iv_bookmark)

    }

    /**
     * Builds a click event named "cl_view_content" and passes it to the activity's analytics
     * method. Card position and section are turned into strings by concatenation, so a null
     * section is sent as the text "null". The context must be a BaseActivity or the cast throws.
     */
    private fun addAnalyticsViewAllConsumption(
        nid: String?,
        cardPosition: Int,
        itemCategory: String?,
        storyTitle: String?,
        sectionName: String?
    ) {
        (mContext as BaseActivity).addAnalyticsClickItem(
            ClickItemBuilder.Builder()
                .setItemName("cl_view_content")
                .setItemCategory(itemCategory)
                .setArticleId(nid)
                .setStoryTitle(storyTitle)
                .setCardPosition("" + cardPosition)
                .setSection("" + sectionName)
                .build()
        )
    }
}
