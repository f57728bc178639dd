/*
 * Binds home-feed items into slider cards that show a category label, a headline, a hero image and
 * a type badge, and decides where a tap goes. onCreateViewHolder inflates each card, and
 * ReviewItemViewHolder looks up its child views once. onBindViewHolder then fills those views from
 * the item at that position and attaches the card and share listeners. A card tap may first record
 * an analytics view. It then opens a video page, a photo page or the general consumption screen,
 * or shows a retry toast when the story has no template. The share button passes the story URL to
 * shareUrl through shareArticle.
 */
package com.norrovia.pv.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.textBeforeBracket
import com.norrovia.pv.newcode.util.shareUrl
import com.norrovia.pv.utils.SingleTonClass

/**
 * When isTrackAnalytics is true, mContext is cast to BaseActivity on tap, and fromScreen decides
 * whether the view is recorded. mViewName is only forwarded to the photo page.
 */
class MajaaMaadiTopSliderRecyclerViewAdapterNew(
    private val mContext: Context,
    private val mContentDataList: List<HomeResponseItem?>,
    private val mViewName: String?,
    private val isTrackAnalytics: Boolean,
    private val fromScreen: String?,
    private val tabName: String?
) : RecyclerView.Adapter<MajaaMaadiTopSliderRecyclerViewAdapterNew.ReviewItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the returned item view itself.
        val itemView: View = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.majaamaadhi_top_slider_item_new, parent, false)
        return ReviewItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ReviewItemViewHolder, position: Int) {
        val mData = mContentDataList[position]
        // A null entry leaves the holder untouched, so the card keeps whatever text, image and
        // listeners it was last bound with.
        if (mData != null) {
            // The category label shows the first section's collection name after
            // textBeforeBracket. It is set only when that name is non-empty; otherwise the
            // recycled card keeps its previous text.
            if (!TextUtils.isEmpty(mData.story?.sections?.firstOrNull()?.collection?.name)) {
                holder.tvTopSliderCategory.setText(
                    mData.story?.sections?.firstOrNull()?.collection?.name?.let {
                        it.textBeforeBracket()
                    }
                )
            }
            // Like the category label, the headline is only overwritten when non-empty.
            if (!TextUtils.isEmpty(mData.story?.headline)) {
                holder.tvTopSliderTitle.setText(mData.story?.headline)
            }
            // In lite mode the image view is not touched at all. With a hero key, the URL is a
            // fixed media host followed by the key after appendThumbnailImageRatio. An empty key
            // shows placeholder_regular.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                if (!TextUtils.isEmpty(mData.story?.heroImageS3Key)) {
                    mContext.displayImage(
                        "https://media.assettype.com/" + mData.story?.heroImageS3Key?.let {
                            it.appendThumbnailImageRatio()
                        }, holder.imgTopSlider, R.drawable.placeholder_regular
                    )
                } else {
                    holder.imgTopSlider.setImageDrawable(
                        mContext.getDrawable(R.drawable.placeholder_regular)
                    )
                }
            }
            // The listener captures mData and position at bind time, so a tap acts on the item
            // that was bound to this card.
            holder.cvTopSlider.setOnClickListener(View.OnClickListener {
                if (isTrackAnalytics) {
                    val baseActivity = mContext as BaseActivity?
                    if (baseActivity != null && !TextUtils.isEmpty(fromScreen) && "maja_maadi_tab".equals(
                            fromScreen,
                            ignoreCase = true
                        )
                    ) {
                        baseActivity.addAnalyticsMajaMaadiArticleViews(
                            mContentDataList[position]!!.name,
                            mContentDataList[position]!!.story?.headline
                        )
                    }
                }
                val storyTemplateName = mData.story?.storyTemplate

                // The template is compared ignoring case. "VIDEO" opens the video page with the
                // item id and the first section's name, or "" if there is none. "PHOTO" opens the
                // photo page with the id and mViewName. Any other non-empty value opens
                // ConsumptionActivityNew. An empty or null template only shows the retry toast.
                if (!TextUtils.isEmpty(storyTemplateName)) {
                    val isVideo = "VIDEO".equals(storyTemplateName, ignoreCase = true)
                    if (isVideo) {
                        // Each launch is wrapped so that an exception is printed instead of
                        // escaping the click handler.
                        try {
                            VideoConsumptionTypeYoutubeActivityNew.openPage(
                                mContext,
                                mContentDataList[position]!!.id.toString(),
                                mContentDataList[position]!!.story?.sections?.firstOrNull()?.name ?: ""
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        val isPhoto = "PHOTO".equals(storyTemplateName, ignoreCase = true)
                        if (isPhoto) {
                            try {
                                PhotoConsumtionActivityNew.openPage(
                                    mContext,
                                    mContentDataList[position]!!.id.toString(),
                                    mViewName ?: ""
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                Log.i("hello","Data is--> "+mData.story?.storyTemplate)
                                val intent =
                                    Intent(mContext, ConsumptionActivityNew::class.java)
                                // If there is no collection name, the safe call yields null and
                                // toString turns it into the text "null", which is then sent as
                                // the title.
                                intent.putExtra(
                                    "consumtion_title",
                                    mData.story?.sections?.firstOrNull()?.collection?.name?.let { it.textBeforeBracket() }
                                        .toString()
                                )
                                // The screen is opened as a single item at position 0, identified
                                // only by this item's id in content_id.
                                intent.putExtra("position",0)
                                intent.putExtra("is_single_item", true)
                                intent.putExtra("content_id", mContentDataList.get(position)!!.id)
                                mContext.startActivity(intent);
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.please_retry),
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
            // The badge appears only when the story template is non-empty, but which badge is
            // chosen depends on mData.type. For example, template "VIDEO" with type "Video" shows
            // ic_video. Template "text" with type "Photo Gallery" shows ic_photo_gallery. Any
            // other type hides the badge, as does an empty template.
            if ((mData.story?.storyTemplate?.length ?: 0) > 0) {
                if ("Video".equals(mData.type, ignoreCase = true)) {
                    holder.ivVideo.setImageResource(R.drawable.ic_video)
                    holder.ivVideo.visibility = View.VISIBLE
                } else if ("Photo Gallery".equals(mData.type, ignoreCase = true)) {
                    holder.ivVideo.setImageResource(R.drawable.ic_photo_gallery)
                    holder.ivVideo.visibility = View.VISIBLE
                } else {
                    holder.ivVideo.visibility = View.GONE
                }
            } else {
                holder.ivVideo.visibility = View.GONE
            }
            // The share listener is replaced on every bind so a recycled card shares the item it
            // currently shows.
            holder.ivShare.setOnClickListener(View.OnClickListener { shareArticle(mData) })
        }
    }

    /**
     * A non-empty story URL is handed to shareUrl, and any exception is printed. Otherwise a short
     * retry toast is shown.
     */
    private fun shareArticle(mData: HomeResponseItem) {
            if (!TextUtils.isEmpty(mData.story?.url)) {
                try {
                    mContext.shareUrl(mData.story?.url.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(
                    mContext,
                    mContext.resources.getString(R.string.please_retry),
                    Toast.LENGTH_SHORT
                ).show()
            }

    }

    override fun getItemCount(): Int {
        // The count includes null entries, which bind without changing the card.
        return mContentDataList.size
    }

    inner class ReviewItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgTopSlider: ImageView = itemView.findViewById<ImageView>(R.id.imgTopSlider)
        val cvTopSlider: CardView = itemView.findViewById<CardView>(R.id.cvTopSlider)
        val tvTopSliderCategory: TextView = itemView.findViewById<TextView>(R.id.tvTopSliderCategory)
        val tvTopSliderTitle: TextView = itemView.findViewById<TextView>(R.id.tvTopSliderTitle)
        val iv_bookmark: ImageView = itemView.findViewById<ImageView>(R.id.iv_bookmark)
        val ivShare: ImageView = itemView.findViewById<ImageView>(R.id.ivShare)
        val ivVideo: ImageView = itemView.findViewById<ImageView>(R.id.iv_video)
    }

}
