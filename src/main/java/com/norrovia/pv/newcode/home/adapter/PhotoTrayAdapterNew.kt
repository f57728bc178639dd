/*
 * Shows story elements as a horizontal tray of thumbnails in a RecyclerView and highlights at most
 * one of them as selected. Each row loads its image from the element's key, or shows a placeholder
 * when there is no key. The mutable selected_position is the only shared state. onBindViewHolder
 * reads it to draw or clear the border. A row's click handler rewrites it, asks the adapter to
 * rebind the rows that changed, and then reports the click to the listener.
 */
package com.norrovia.pv.newcode.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.listener.OnPhotoItemClickedListener
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.displayImage

/**
 * selected_position uses -1 to mean nothing is selected; the caller chooses the starting value.
 */
class PhotoTrayAdapterNew(
    var photoListData: List<StoryElementsItem>,
    var mContext: Context,
    var onPhotoItemClickedListener: OnPhotoItemClickedListener,
    var selected_position: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * attachToRoot is false because RecyclerView attaches the returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
                LayoutInflater.from(parent.context).inflate(
                        R.layout.recyclerview_item_photo_tray,
                        parent, false
                )

        return TrayViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TrayViewHolder).apply {
            val storyImage = photoListData[position]
            storyImage?.let {
                // TextUtils.isEmpty is true for both null and "", so an element without a key
                // never starts a load and gets the placeholder directly.
                if (!TextUtils.isEmpty(storyImage.imageS3Key)) {
                    mContext.displayImage(
                            "https://media.assettype.com/" +
                                    storyImage.imageS3Key?.appendThumbnailImageRatio(),
                            thumbnail,
                            R.drawable.placeholder_16_9
                    )
                } else {
                    thumbnail.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_16_9))
                }
                // Both branches are needed because holders are recycled: without clearing the
                // background, a reused row would keep the border of whichever row it showed
                // before.
                if (selected_position == position) {
                    relativeLayout.background =
                            ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.border_selected_background
                            )
                } else {
                    relativeLayout.background = null
                }
                itemView.setOnClickListener {
                    // Clicking the selected item again clears the selection
                    val previous = selected_position
                    // Example: with row 2 selected, clicking row 5 sets 5 and rebinds rows 2 and
                    // 5. Clicking row 5 again sets -1 and rebinds only row 5, because previous
                    // equals position.
                    selected_position = if (position == selected_position) -1 else position
                    if (previous != -1 && previous != position) notifyItemChanged(previous)
                    notifyItemChanged(position)
                    // The listener runs after the selection is updated, and it receives the
                    // position even when the click cleared the selection.
                    onPhotoItemClickedListener.onItemClicked(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return photoListData.size
    }

    inner class TrayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
        var card: CardView = itemView.findViewById(R.id.cardView)
        /**
         * This view's background carries the selection border that onBindViewHolder sets or
         * removes.
         */
        var relativeLayout: ImageView = itemView.findViewById(R.id.thumbnail_stroke)
    }
}
