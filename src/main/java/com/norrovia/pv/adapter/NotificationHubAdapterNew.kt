/*
 * Shows notification rows with a thumbnail, a title and a formatted time, and reports a tapped
 * row's position to itemClickedListener. setNotificationDataList and displayFilteredData both
 * replace the list and redraw every row. Each bind records its position in positionSet, and
 * maxScrolled reads that set to report the furthest row bound so far.
 */
package com.norrovia.pv.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.listener.OnLastItemVisibleListener
import com.norrovia.pv.listener.OnPhotoItemClickedListener
import com.norrovia.pv.model.notificationhub.NotificationResponseItem
import com.norrovia.pv.newcode.util.getNotificationTime
import com.norrovia.pv.utils.ImageLoaderUtils
import java.util.Collections
import java.util.HashSet

class NotificationHubAdapterNew(
    private val mContext: Context,
    private var mNotificationDataList: List<NotificationResponseItem>,
    val itemClickedListener: OnPhotoItemClickedListener
) : RecyclerView.Adapter<NotificationHubAdapterNew.NotificationHubViewHolder>() {
    private var mOnLastItemVisibleListener: OnLastItemVisibleListener? = null
    /**
     * Holds every position bound since construction. Nothing in the adapter clears it, even when
     * the list is replaced.
     */
    private val positionSet: MutableSet<Int>
    fun setNotificationDataList(mNotificationDataList: List<NotificationResponseItem>) {
        this.mNotificationDataList = mNotificationDataList
        notifyDataSetChanged()
    }

    fun setOnLastItemVisibleListener(onLastItemVisibleListener: OnLastItemVisibleListener?) {
        mOnLastItemVisibleListener = onLastItemVisibleListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHubViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_notification_hub, parent, false)
        return NotificationHubViewHolder(view)
    }

    /**
     * Does the same as setNotificationDataList but takes an ArrayList. The whole list is redrawn,
     * not just the changed rows.
     */
    fun displayFilteredData(notificationList: ArrayList<NotificationResponseItem>) {
        mNotificationDataList = notificationList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NotificationHubViewHolder, position: Int) {
        // The position is recorded before the row is filled, so it counts even if a later step
        // throws.
        positionSet.add(position)
        val mItem = mNotificationDataList[position]

        // Clipping to the outline makes the thumbnail follow the shape of the view's background
        // outline.
        holder.thumbnail.setClipToOutline(true)
        // An empty or null bannerImage shows placeholder_square so a recycled row drops its old
        // image.
        if (!TextUtils.isEmpty(mItem.bannerImage)) {
            ImageLoaderUtils.getInstance().loadNewsImage(mContext, mItem.bannerImage, holder.thumbnail)
        } else holder.thumbnail.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_square))


        holder.notification_title.setText(mItem.title)
        // timeStamp must be non-null. It is converted to a Long and formatted by
        // getNotificationTime.
        holder.notification_time.setText(mItem.timeStamp!!.toLong().getNotificationTime())

        holder.itemView.setOnClickListener {
            // Passes the bind-time position, not the item, so the listener must look the item up
            // in its own copy of the list.
            itemClickedListener.onItemClicked(position)
        }
    }

    override fun getItemCount(): Int {
        return mNotificationDataList.size
    }

    val maxScrolled: Int
        get() = if (positionSet.size > 0) Collections.max(positionSet) else 0


    inner class NotificationHubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var notification_title: TextView
        var notification_time: TextView
        var notificationType: ImageView
        var thumbnail: ImageView
        var tvTopStoryTypeTitle: TextView
        var ivTypeImage: ImageView
        var topStoryType: RelativeLayout

        init {
            // Each view is looked up once here, and the cast fails if the layout's view has a
            // different type.
            notification_title = itemView.findViewById<View>(R.id.notification_title) as TextView
            notification_time =
                itemView.findViewById<View>(R.id.notification_time) as TextView
            notificationType = itemView.findViewById<View>(R.id.notificationType) as ImageView
            thumbnail = itemView.findViewById<View>(R.id.thumbnail) as ImageView
            tvTopStoryTypeTitle = itemView.findViewById<View>(R.id.tvTopStoryTypeTitle) as TextView
            ivTypeImage = itemView.findViewById<View>(R.id.ivTypeImage) as ImageView
            topStoryType = itemView.findViewById<View>(R.id.topStoryType) as RelativeLayout
        }
    }

    init {
        // Runs during construction, so positionSet exists before the first bind or any maxScrolled
        // read.
        positionSet = HashSet()
    }
}
