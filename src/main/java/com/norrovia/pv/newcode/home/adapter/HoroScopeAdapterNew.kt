/*
 * Shows horoscope entries as cards, each with a title and description from the model's pair, an
 * icon, a watermark image and a background colour. Tapping any of six views in a card records an
 * analytics view. It then opens HoroscopeConsumtionActivityNew with the adapter's viewName and the
 * card's position. A null list shows no rows.
 */
package com.norrovia.pv.newcode.home.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R
import com.norrovia.pv.activity.HoroscopeConsumtionActivityNew
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.newcode.home.model.HoroscopeData
import com.norrovia.pv.utils.printLog

/**
 * Clicks need mContext to be a BaseActivity, since the listener casts it before logging analytics.
 * mContext also supplies the drawables and starts the activity.
 */
class HoroScopeAdapterNew(private val mContext: Context, private val mContentDataList: List<HoroscopeData>?, private val viewName: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView: View
        itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.horoscope_item, parent, false)
        // Every row uses the same layout, so viewType is ignored.
        return NewShotsItemViewHolder(
            itemView
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = mContentDataList?.get(position)
        // A null entry leaves the holder unbound, so a recycled card keeps its earlier content and
        // listeners.
        if (model != null) {
            val imageViewHolder = holder as NewShotsItemViewHolder
            model.pair.first.printLog("Horooo")
            imageViewHolder.txtHoroTitle.text=model.pair.first
            imageViewHolder.txtHoroScopeDesc.text=model.pair.second
            imageViewHolder.imgHoroscope.setImageDrawable(ContextCompat.getDrawable(mContext,model.horoscopeIcon))
            imageViewHolder.imgHoroscopeBack.setImageDrawable(ContextCompat.getDrawable(mContext,model.waterMarkIcon))
            // backgroudColor must be text that Color.parseColor accepts, such as a #RRGGBB value,
            // or the call throws IllegalArgumentException.
            imageViewHolder.iv_pride_of_karnatka.setBackgroundColor(Color.parseColor(model.backgroudColor))
            // Analytics gets a 1-based number, so position 0 reports 1, while the intent carries
            // the 0-based position. Both use the position captured when the row was bound.
            val clickListener: View.OnClickListener = View.OnClickListener { v: View ->
                (mContext as BaseActivity).addAnalyticsJyotishyaViews(position+1)
                val intent = Intent(mContext, HoroscopeConsumtionActivityNew::class.java)
                intent.putExtra("viewName",viewName)
                intent.putExtra("position",position)
                mContext.startActivity(intent)
            }
            // The same listener goes on the card and on each child view, so a tap anywhere on the
            // card opens the same screen.
            imageViewHolder.itemView.setOnClickListener(clickListener)
            imageViewHolder.txtHoroScopeDesc.setOnClickListener(clickListener)
            imageViewHolder.imgHoroscopeBack.setOnClickListener(clickListener)
            imageViewHolder.txtHoroTitle.setOnClickListener(clickListener)
            imageViewHolder.imgHoroscope.setOnClickListener(clickListener)
            imageViewHolder.iv_pride_of_karnatka.setOnClickListener(clickListener)
        }
    }

    override fun getItemCount(): Int {
        return mContentDataList?.size ?: 0
    }

    /**
     * Each child is looked up once when the holder is created, so binding does no view searches.
     */
    class NewShotsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtHoroTitle: TextView = itemView.findViewById(R.id.txtHoroTitle)
        val txtHoroScopeDesc: TextView = itemView.findViewById(R.id.txtHoroScopeDesc)
        val iv_pride_of_karnatka: ImageView = itemView.findViewById(R.id.iv_pride_of_karnatka)
        val imgHoroscope: ImageView = itemView.findViewById(R.id.imgHoroscope)
        val imgHoroscopeBack: ImageView = itemView.findViewById(R.id.imgHoroscopeBack)
        val cvHoroscope: CardView = itemView.findViewById(R.id.cv_Horoscope)
    }

}
