/*
 * Holds the text, image, card and layout views of one list row, looked up by id once when the
 * holder is built. The adapter that binds the row can then fill these views without repeating the
 * lookups.
 */
package com.norrovia.pv.newcode.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R

/**
 * Every lookup runs in the constructor, so the inflated layout must contain all eight ids. A
 * missing id makes findViewById return null into a non-null property, which fails construction.
 */
class PrideOfKarnatkaViewHolderNew(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var tvDetail: TextView = itemView.findViewById(R.id.tv_detail)
    var tvKarnatkaTitle: TextView = itemView.findViewById(R.id.tv_karnatka_Title)
    var tvViewAll: TextView = itemView.findViewById(R.id.karnatkaViewAll)
    var ivPrideOfKarnatka: ImageView = itemView.findViewById(R.id.iv_pride_of_karnatka)
    var ivBookmark: ImageView = itemView.findViewById(R.id.iv_bookmark)
    var cardView: CardView = itemView.findViewById(R.id.cardView)
    var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    var rootRelativeLayout: RelativeLayout = itemView.findViewById(R.id.rootRelativeLayout)
}
