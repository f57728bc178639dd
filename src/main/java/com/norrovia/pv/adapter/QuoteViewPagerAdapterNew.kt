/*
 * Builds one quote card per HomeResponseItem for a ViewPager: quote and author text are filled in,
 * and the card is tinted with a colour string derived from the story's firstPublishedAt. A tap on
 * the share icon rebuilds the same content in a separate share layout, renders it to a bitmap and
 * passes it to the hosting BaseActivity. A tap on the card reports the page to analytics. Pages
 * are added to and removed from the container directly, and the page view itself serves as the
 * pager's key object.
 */
package com.norrovia.pv.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.toGetBackgroundColorByDayName
import com.norrovia.pv.utils.Utils

class QuoteViewPagerAdapterNew(private val mContext: Context, private val mContentDataList: List<HomeResponseItem>, position: Int) : PagerAdapter() {
    private val mLayoutInflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mContentDataList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison works because instantiateItem returns the inflated view as the key.
        return view === obj
    }

    @SuppressLint("DefaultLocale")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated with no parent, so the layout root's own layout params are not
        // applied before the view is added to the container.
        val itemView: View = mLayoutInflater.inflate(R.layout.item_quote_view, null)
        val quoteItemTouple: HomeResponseItem = mContentDataList[position]
        val cardView: CardView = itemView.findViewById(R.id.quoteCardview)
        val tvQuote: TextView = itemView.findViewById(R.id.tv_quote)
        val tvQuoteBy: TextView = itemView.findViewById(R.id.tv_quote_by)
        val ivLogoQuote: ImageView = itemView.findViewById(R.id.iv_logo_quote)
        val ivShare: ImageView = itemView.findViewById(R.id.iv_share)

        val subhaShitaAuthor = quoteItemTouple.story?.metadata?.subhaShitaAuthor
        // TextUtils.isEmpty is true for both null and "", so a missing story or metadata leaves
        // blank text rather than the string "null".
        if (!TextUtils.isEmpty(subhaShitaAuthor)) {
            tvQuoteBy.text = subhaShitaAuthor
        } else {
            tvQuoteBy.text = ""
        }

        val subhashitaQuote = quoteItemTouple.story?.metadata?.subhashitaQuote
        if (!TextUtils.isEmpty(subhashitaQuote)) {
            tvQuote.text = subhashitaQuote
        } else {
            tvQuote.text = ""
        }
        // If firstPublishedAt is null, the chain yields null and toString() gives "null";
        // parseColor rejects that, so the card keeps its layout colour.
        setBackgroundColor(cardView, quoteItemTouple.story?.firstPublishedAt?.toGetBackgroundColorByDayName().toString())

        ivShare.setOnClickListener {
            // The values are read when the icon is tapped, from the item captured for this page.
            val getSubhaShitaQuote = quoteItemTouple.story?.metadata?.subhashitaQuote?.toString() ?: ""
            val getSubhaShitaAuthor = quoteItemTouple.story?.metadata?.subhaShitaAuthor?.toString() ?: ""
            val scheduledDate = quoteItemTouple.story?.firstPublishedAt?.toGetBackgroundColorByDayName()
            setDataAndShare(getSubhaShitaQuote,
                    getSubhaShitaAuthor, scheduledDate.toString())

        }

        cardView.setOnClickListener {

            // For example, a tap on the first page (position 0) reports 1.
            try {
                (mContext as BaseActivity).addAnalyticsSubhashitaViews(position + 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        container.addView(itemView)
        return itemView
    }

    fun setBackgroundColor(cardView: CardView, colorCode: String) {
        try {
            // Color.parseColor throws for unrecognised strings; the catch keeps the page showing.
            cardView.setCardBackgroundColor(Color.parseColor(colorCode))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the view returned by instantiateItem, so the cast holds.
        container.removeView(obj as View)
    }

    // Renders the quote into an offscreen card and shares it as an image
    @SuppressLint("SetTextI18n")
    private fun setDataAndShare(quote: String, author: String, colorCode: String) {

        val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.shareitem_quote_view, null)
        val cardView: CardView = itemView.findViewById(R.id.quoteCardview)
        val tvQuote: TextView = itemView.findViewById(R.id.tv_quote)
        val tvQuoteBy: TextView = itemView.findViewById(R.id.tv_quote_by)
        if (!TextUtils.isEmpty(author)) {
            tvQuoteBy.text = author
        } else {
            tvQuoteBy.text = ""
        }

        if (!TextUtils.isEmpty(quote)) {
            tvQuote.setText(quote)
        } else {
            tvQuote.text = ""
        }
        setBackgroundColor(cardView, colorCode)

        // This path requires mContext to be a BaseActivity, since the cast below has no catch.
        val bitmap = Utils.loadBitmapFromView(itemView)
        (mContext as BaseActivity).saveBitmapAndShare(bitmap, Utils.getSubhashitaShareUrl(mContext));
    }

}
