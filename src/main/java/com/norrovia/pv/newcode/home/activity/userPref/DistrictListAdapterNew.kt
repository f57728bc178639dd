/*
 * Shows districts as cards and lets the user check at most one, reporting each change to an
 * OnDistrictClickedListener. selectedPosition tracks the check. A district id passed at
 * construction preselects the matching row the first time that row is bound; the id is then
 * cleared, and from then on only selectedPosition decides. Each click updates selectedPosition,
 * notifies the listener and rebinds all rows so the previous check disappears.
 */
package com.norrovia.pv.newcode.home.activity.userPref

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R
import com.norrovia.pv.listener.OnDistrictClickedListener
import com.norrovia.pv.newcode.home.model.ItemsItem

class DistrictListAdapterNew(
    private val districtItemsList: List<ItemsItem>,
    private val mContext: Context,
    private val mOnDistrictClickedListener: OnDistrictClickedListener,
    private var mSelectedDistrictID: String
) :
    RecyclerView.Adapter<DistrictListAdapterNew.ViewHolder?>() {
    /**
     * -1 means no row is checked; any other value is an index into districtItemsList.
     */
    private var selectedPosition = -1

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val districtImage: ImageView
        val districtName: TextView
        val districtImageView: ImageView
        val districtItemLayout: CardView
        val checkImage: ImageView

        init {
            districtImage = itemView.findViewById(R.id.district_image)
            districtName = itemView.findViewById(R.id.district_name)
            districtItemLayout = itemView.findViewById(R.id.districtItem)
            checkImage = itemView.findViewById(R.id.check_img)
            districtImageView = itemView.findViewById(R.id.district_image_view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(
            R.layout.recyclerview_itemlist_select_district,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subItem: ItemsItem = districtItemsList.get(position)
        // Every row shows the same placeholder image here; nothing is loaded from the item.
        holder.districtImage.setImageResource(R.drawable.placeholder_16_9)
        if (!TextUtils.isEmpty(subItem.title)) holder.districtName.setText(subItem.title) else holder.districtName.setText("")

        // Example: built with "12", when the row whose itemId is 12 binds at position 4,
        // selectedPosition becomes 4 and the id is emptied, so later binds and clicks use the else
        // branch.
        if (!TextUtils.isEmpty(mSelectedDistrictID)) {
            if (mSelectedDistrictID == districtItemsList.get(position).itemId.toString()) {
                selectedPosition = position
                mSelectedDistrictID = ""
                holder.districtImageView.setVisibility(View.VISIBLE)
                holder.checkImage.setVisibility(View.VISIBLE)
            }
        } else {
            if (selectedPosition == position) {
                holder.districtImageView.setVisibility(View.VISIBLE)
                holder.checkImage.setVisibility(View.VISIBLE)
            } else {
                holder.districtImageView.setVisibility(View.GONE)
                holder.checkImage.setVisibility(View.GONE)
            }
        }

        holder.districtItemLayout.setOnClickListener(View.OnClickListener {
            // Clearing the id first makes the full rebind below rely on selectedPosition for every
            // row.
            mSelectedDistrictID = ""
            // Tapping the checked row unchecks it and reports an empty name and id; tapping another
            // row moves the check there and reports that district.
            if (selectedPosition == position) {
                selectedPosition = -1
                mOnDistrictClickedListener.onDistrictClicked("", "")
            } else {
                selectedPosition = position
                mOnDistrictClickedListener.onDistrictClicked(
                    subItem.title,
                    subItem.itemId.toString()
                )
            }

            // A full rebind is needed because the previously checked row is a different view that
            // must hide its check.
            notifyDataSetChanged()
        })
    }

    override fun getItemCount(): Int {
        return districtItemsList.size
    }
}
