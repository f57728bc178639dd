/*
 * Shows a list of HoroscopeData as cards, each with a title and an icon, and highlights one card.
 * The highlighted index starts from the constructor argument and changes when a card is tapped. A
 * tap redraws every row and then reports the tapped position to OnHoroscopeClickListener. The
 * selected card takes its colour from the item's backgroudColor string, and all other cards use a
 * fixed colour resource.
 */
package com.norrovia.pv.newcode.home.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R
import com.norrovia.pv.listener.OnHoroscopeClickListener
import com.norrovia.pv.newcode.home.model.HoroscopeData

class HoroscopeBottomItemAdapterNew(var mContext: Context, private val homePageNodeDataList: List<HoroscopeData>?, private val onHoroscopeClickListener: OnHoroscopeClickListener,private var selectedItemPosition: Int) : RecyclerView.Adapter<HoroscopeBottomItemAdapterNew.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.horoscope_botm_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = homePageNodeDataList?.get(position)
        val pair = item?.pair
        val title = pair?.first

        // The title is only written when it is non-empty, so a recycled holder keeps its earlier
        // text when the title is null or empty.
        if (!TextUtils.isEmpty(title)) {
            viewHolder.txtHoroTitle.text = title
        }

        // For example, with selectedItemPosition 2, row 2 gets its parsed backgroudColor and rows
        // 0, 1 and 3 get horoscope_background_bottom_card.
        if (position == selectedItemPosition) {
            viewHolder.rlHoroScope.setBackgroundColor(Color.parseColor(item?.backgroudColor))
        } else {
            viewHolder.rlHoroScope.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.horoscope_background_bottom_card
                )
            )
        }

        viewHolder.imgHoroscope.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                item!!.horoscopeIcon
            )
        )

        // The lambda captures the position from the time of binding, and that value is what gets
        // stored and reported.
        viewHolder.cvHoroscope.setOnClickListener{
            selectedItemPosition=position
            // The state is updated before the full redraw, so the old card loses its highlight and
            // the new one gains it. The listener is told only after that.
            notifyDataSetChanged()
            onHoroscopeClickListener.onClick(position)
        }

    }

    override fun getItemCount(): Int {
        return homePageNodeDataList!!.size
    }

    /**
     * Views are looked up by id once, when the holder is created, and then reused on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgHoroscope: ImageView = itemView.findViewById(R.id.imgHoroscope)
        var cvHoroscope: CardView = itemView.findViewById(R.id.cv_Horoscope)
        var rlHoroScope: RelativeLayout = itemView.findViewById(R.id.rlHoroScope)
        var txtHoroTitle: TextView = itemView.findViewById(R.id.txtHoroTitle)

    }


}
