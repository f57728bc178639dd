/*
 * Holds the views of one cartoon row in a RecyclerView so an adapter can fill them without
 * repeated lookups. All six views are looked up once, in init, from the item layout.
 */
package com.norrovia.pv.viewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R

class CartoonTypeViewHolderNew(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var ivCartoon: ImageView
    var tvCartoonTitle: TextView
    var tvViewAll: TextView
    var cvCartoon: CardView
    var rootView: FrameLayout
    var ivShare: ImageView

    /**
     * Each id must exist in the inflated layout, since every field is non-null.
     */
    init {
        ivCartoon = itemView.findViewById(R.id.iv_cartoon)
        tvCartoonTitle = itemView.findViewById(R.id.tv_cartoon_Title)
        tvViewAll = itemView.findViewById(R.id.karnatkaViewAll)
        cvCartoon = itemView.findViewById(R.id.cv_cartoon)
        rootView = itemView.findViewById(R.id.rootView)
        ivShare = itemView.findViewById(R.id.iv_share)
    }

}
