/*
 * Holds the text views and the container of a panchangam card, found once by id when the holder is
 * created. The views are public vars, so the binding code sets their content directly. The class
 * also implements CardStackListener, but every callback body is empty. Drag, swipe, cancel, rewind
 * and appear or disappear events therefore change nothing here.
 */
package com.norrovia.pv.newcode.home.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R
import com.norrovia.pv.utils.cardstackview.CardStackListener
import com.norrovia.pv.utils.cardstackview.Direction

/**
 * The inflated view must contain every id below. The properties are non-null, so a missing id
 * makes construction throw.
 */
class PanchangamTypeViewHolderNew(itemView: View) : RecyclerView.ViewHolder(itemView), CardStackListener {
    var ivTitle: TextView = itemView.findViewById(R.id.iv_title)
    var txtDate2: TextView = itemView.findViewById(R.id.txtDate2)
    var txtDaySpecial2: TextView = itemView.findViewById(R.id.txtDaySpecial2)
    var txtEnternalStar2: TextView = itemView.findViewById(R.id.txtEnternalStar2)
    var txtGreatStar2: TextView = itemView.findViewById(R.id.txtGreatStar2)
    var txtSeason2: TextView = itemView.findViewById(R.id.txtSeason2)
    var txtSunrise2: TextView = itemView.findViewById(R.id.txtSunrise2)
    var txtSunset2: TextView = itemView.findViewById(R.id.txtSunset2)
    var txtPillTime2: TextView = itemView.findViewById(R.id.txtPillTime2)
    var txtDayNight2: TextView = itemView.findViewById(R.id.txtDayNight2)
    var karnatkaReadMore: TextView = itemView.findViewById(R.id.karnatkaReadMore)
    var RlPanchng: RelativeLayout = itemView.findViewById(R.id.RlPanchng)

    /**
     * The direction and drag ratio are received but ignored, as are the arguments of the callbacks
     * that follow.
     */
    override fun onCardDragging(direction: Direction, ratio: Float) {

    }

    override fun onCardCanceled() {
    }

    override fun onCardSwiped(direction: Direction) {
    }

    override fun onCardRewound() {
    }

    override fun onCardAppeared(view: View, position: Int) {
    }

    override fun onCardDisappeared(view: View, position: Int) {
    }
}
