/*
 * Builds a district story list that puts one video carousel row and one photo gallery row among
 * plain story rows. getItemCount adds each extra row only once dataList is long enough.
 * getItemViewType places the video row at adapter position 10 and the photo row at 16.
 * onBindViewHolder shifts later general positions back so they index dataList. Story rows show a
 * headline, an optional live-blog label and a hero image, and a tap reports the dataList index to
 * the listener.
 */
package com.norrovia.pv.newcode.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.Story
import com.norrovia.pv.newcode.util.DistrictOnClickListener
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.createHomeResponseItem
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.viewholder.PhotoGalleryViewHolderNew
import com.norrovia.pv.viewholder.VideosViewHolder

/**
 * photoItem and videoItem feed only the two carousel rows, and dataList feeds every general row.
 */
class CustomDistrictAdapter(
    private val mContext : Context?,
    private val dataList : List<HomeResponseItem>,
    private val photoItem : ArrayList<Story>,
    private val videoItem : ArrayList<Story>,
    private val listener : DistrictOnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_PHOTO = 0
    private val VIEW_TYPE_VIDEO = 1
    private val VIEW_TYPE_GENERAL = 2
    /**
     * The slots are fixed positions whatever the content is, so they must line up with
     * getItemCount. The video row needs at least 10 stories and the photo row at least 15; with 14
     * stories there are 15 rows, so position 16 never exists.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            10 -> VIEW_TYPE_VIDEO
            16 -> VIEW_TYPE_PHOTO
            else -> VIEW_TYPE_GENERAL
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type from getItemViewType picks both the layout and the holder class.
        // onBindViewHolder casts back to the same class, so the two when blocks must stay in step.
        return when (viewType) {
            VIEW_TYPE_PHOTO -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.child_type_photo_gallery,
                    parent, false)
                PhotoGalleryViewHolderNew(view)
            }
            VIEW_TYPE_VIDEO -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.child_type_videos,
                    parent, false)
                VideosViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.category_recyclerview_item,
                    parent, false)
                districtGeneralViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            VIEW_TYPE_PHOTO -> {
                val photoViewHolder = holder as PhotoGalleryViewHolderNew
                // Each bind turns the whole photo list into items wrapped in one HomeResponseItem.
                // Both carousel branches need mContext to be non-null.
                val list = photoItem.map { it.createHomeResponseItem() }
                photoViewHolder.configurePhotoGallery(mContext!!,
                    HomeResponseItem(items = list))
            }
            VIEW_TYPE_VIDEO -> {
                val videosViewHolder = holder as VideosViewHolder
                val list = videoItem.map { it.createHomeResponseItem() }
                videosViewHolder.configureVideos(mContext!!,
                    HomeResponseItem(items = list))
            }
            VIEW_TYPE_GENERAL -> {
                var posn = position
                val generalViewHolder = holder as districtGeneralViewHolder
                // skip the video slot at 10 and the photo slot at 16
                posn = when {
                    posn > 16  -> posn - 2
                    posn > 10 -> posn - 1
                    else -> posn
                }
                val item = dataList[posn]
                // The listener receives the shifted dataList index, not the adapter position.
                holder.itemView.setOnClickListener { listener.onItemClick(posn) }
                // The match ignores case, and a null story or template leaves the label hidden.
                if (item.story?.storyTemplate.equals(
                        "live-blog",
                        ignoreCase = true
                    )
                ) {
                    generalViewHolder.itemView
                        .findViewById<View>(R.id.tvTopStoryTypeTitle).visible()
                } else {
                    generalViewHolder.itemView
                        .findViewById<View>(R.id.tvTopStoryTypeTitle).gone()
                }
                val itemTitle =
                    generalViewHolder.itemView.findViewById<NotoSansKannadaUIRegularTextView>(
                        R.id.categoryItemTitle
                    )
                itemTitle.text = item.story?.headline
                // Without a focus point the plain loader is used. Otherwise the width, the height
                // and the first two focusPoint values go to the focus-aware loader, and each falls
                // back to 0 when missing.
                if (item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                    // Nothing is loaded when mContext is null, so a recycled row keeps its earlier
                    // image.
                    if (mContext != null)
                        // The image address is the fixed base prefix plus the hero image key with
                        // the thumbnail ratio appended. A null key puts the text null into the
                        // address.
                        mContext.displayImage(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                            (generalViewHolder.itemView
                                .findViewById<View>(R.id.categoryItemImage) as ImageView),
                            R.drawable.placeholder_regular
                        )
                } else {
                    if (mContext != null)
                        mContext.displayImageWithFocus(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                            (generalViewHolder.itemView
                                .findViewById<View>(R.id.categoryItemImage) as ImageView),
                            R.drawable.placeholder_regular,
                            item.story?.heroImageMetadata?.width ?: 0,
                            item.story?.heroImageMetadata?.height ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0)
                }
            }
        }
    }

    /**
     * The extra rows are the video and photo slots, each only once the stories reach its position.
     */
    override fun getItemCount(): Int {
        // For example, 12 stories give 13 rows and 15 stories give 17.
        return dataList.size + (if (dataList.size >= 10) 1 else 0) + (if (dataList.size >= 15) 1 else 0)
    }

    /**
     * This holder keeps no view references, so binding looks up each child with findViewById every
     * time a row is bound.
     */
    inner class districtGeneralViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
