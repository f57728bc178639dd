package com.norrovia.pv.newcode.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.activity.CategoryListingActivityNew
import com.norrovia.pv.activity.HoroscopeConsumtionActivityNew
import com.norrovia.pv.customview.CustomViewPager
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.HoroscopeData
import com.norrovia.pv.newcode.home.model.horoscopeMapping
import com.norrovia.pv.utils.cardstackview.CardStackLayoutManager
import com.norrovia.pv.utils.cardstackview.CardStackListener
import com.norrovia.pv.utils.cardstackview.CardStackView
import com.norrovia.pv.utils.cardstackview.Direction
import com.norrovia.pv.utils.cardstackview.StackFrom
import com.norrovia.pv.utils.cardstackview.SwipeableMethod

class HomeFragmentAdapterNew(private val mContext: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewPagerCurrentItem: Int = 0

    /**
     * There is one array for the whole adapter, so the most recently bound horoscope row owns it.
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var ivArrayDotsPager: Array<ImageView?>

    /*---- panchangam Type ------*/
    @SuppressLint("SetTextI18n")
    private fun configurePanchangam(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {

        val ptvhn = holder as PanchangamTypeViewHolderNew

        // get(0) throws on an empty items list. The catch keeps the bind going, and any fields set
        // before the failure keep their values.
        try {
            if (!TextUtils.isEmpty(homePageNode.name)) ptvhn.ivTitle.text = homePageNode.name

            // Fields only take the first item's metadata. An empty value leaves whatever text the
            // recycled view already showed.
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaStar)) ptvhn.txtDate2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaStar
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaSamvatsar)) ptvhn.txtDaySpecial2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaSamvatsar
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaAayan)) ptvhn.txtEnternalStar2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaAayan
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaRitu)) ptvhn.txtGreatStar2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaRitu
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaMaasa)) ptvhn.txtSeason2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaMaasa
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaSunrise)) ptvhn.txtSunrise2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaSunrise
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaSunset)) ptvhn.txtSunset2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaSunset
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaGulikal)) ptvhn.txtPillTime2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaGulikal
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaRahukal)) ptvhn.txtDayNight2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaRahukal
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An empty listener makes the row clickable, so taps on it are consumed without any
        // action.
        ptvhn.itemView.setOnClickListener {}

        ptvhn.karnatkaReadMore.setOnClickListener {
            try {
                // Null slug, layout or name are passed as empty strings.
                CategoryListingActivityNew.openPage(this.mContext,
                        homePageNode.slug ?: "",
                        homePageNode.associatedMetadata?.layout ?: "",
                        homePageNode.name ?: ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

/*---------- Horoscope Type ----------*/

    @SuppressLint("SetTextI18n")
    private fun configureHoroscope(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val htvhn = holder as HoroscopeTypeViewHolderNew

        // A horoscope row with no items is hidden rather than shown empty.
        if (!homePageNode.items.isNullOrEmpty()) {

            htvhn.rootRelativeLayout.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(homePageNode.name)) htvhn.ivTitle.text = homePageNode.name

            try {
                val cardHoroscope = htvhn.cardHoroscope
                val llPagerDots = htvhn.llPagerDots
                setAdapter(homePageNode, cardHoroscope, llPagerDots, homePageNode.name)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            htvhn.rootRelativeLayout.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(homePageNode.name)) htvhn.ivTitle.text = homePageNode.name
        try {
            val cardHoroscope = htvhn.cardHoroscope
            val llPagerDots = htvhn.llPagerDots
            setAdapter(homePageNode, cardHoroscope, llPagerDots, homePageNode.name)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        htvhn.karnatkaReadMore.setOnClickListener {
            try {
                mContext.startActivity(Intent(mContext, HoroscopeConsumtionActivityNew::class.java)
                        .putExtra("viewName", homePageNode.name ?: ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun setAdapter(homePageNode: HomeResponseItem, cardHoroscope: CardStackView, llPagerDots: LinearLayout, mViewName: String?) {
        // Only the first item's story feeds the cards, so items must hold at least one entry.
        val story = homePageNode.items!![0].story
        val horoscopeList = if (story != null) horoscopeMapping(story) else null
        val hsan = HoroScopeAdapterNew(this.mContext, horoscopeList, mViewName)
        val manager1 = CardStackLayoutManager(mContext, object : CardStackListener {

            override fun onCardSwiped(direction: Direction) {
                // This sets the flag shared by every CustomViewPager once a card has been swiped
                // away.
                CustomViewPager.isEnabled = true
            }

            override fun onCardDragging(direction: Direction, ratio: Float) {}

            override fun onCardRewound() {}

            override fun onCardCanceled() {}

            // The position is the card's index in horoscopeList, which drives the dot selection.
            override fun onCardAppeared(view: View, position: Int) {
                setIndicatorOnSelction(position, horoscopeList!!)
            }

            override fun onCardDisappeared(view: View, position: Int) {}
        })
        // Cards stack to the right. Each card behind is offset by 12 and scaled by 0.95, and a
        // drag past 30% commits the swipe, tilting the card up to 20 degrees. Only horizontal
        // swipes are allowed.
        manager1.setStackFrom(StackFrom.Right)
        manager1.setTranslationInterval(12.0f)
        manager1.setScaleInterval(0.95f)
        manager1.setSwipeThreshold(0.3f)
        manager1.setMaxDegree(20.0f)
        manager1.setDirections(Direction.HORIZONTAL)
        manager1.setCanScrollHorizontal(true)
        manager1.setCanScrollVertical(false)
        manager1.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager1.setOverlayInterpolator(LinearInterpolator())
        cardHoroscope.layoutManager = manager1
        cardHoroscope.adapter = hsan
        cardHoroscope.itemAnimator = DefaultItemAnimator()

        // A recycled row still holds the dots from its previous bind. Clearing them stops a second
        // set from being appended.
        if (llPagerDots.childCount > 0) {
            llPagerDots.removeAllViews()
        }

        setInitialIndicatorView(llPagerDots, horoscopeList)

    }

    /**
     * Up to four dots stand for the whole list. With 12 cards, positions 0 to 2 light dots 0 to 2,
     * positions 3 to 10 all light dot 2, and position 11 (the last) lights dot 3. With four or
     * fewer cards, each position lights its own dot.
     */
    private fun setIndicatorOnSelction(position: Int, horoScopeList: MutableList<HoroscopeData>) {
        // Every dot is reset first, so exactly one dot ends up selected.
        for (i in ivArrayDotsPager.indices) ivArrayDotsPager[i]!!.setImageResource(R.drawable.bg_dots_horoscope_unselected)
        if (horoScopeList.size > 4) {
            if (horoScopeList.size - 1 == position) {
                ivArrayDotsPager[3]!!.setImageResource(R.drawable.bg_dots_selected)
            } else {
                if (position > 2) {
                    ivArrayDotsPager[2]!!.setImageResource(R.drawable.bg_dots_selected)
                } else {
                    ivArrayDotsPager[position]!!.setImageResource(R.drawable.bg_dots_selected)
                }
            }
        } else {
            ivArrayDotsPager[position]!!.setImageResource(R.drawable.bg_dots_selected)
        }
    }

    private fun setInitialIndicatorView(llPagerDots: LinearLayout, horoScopeList: MutableList<HoroscopeData>?) {
        if (horoScopeList != null) {
            if (horoScopeList.size > 4) {
                setupPagerIndidcatorDots(listSize = 4, llPagerDots = llPagerDots)
            } else {
                setupPagerIndidcatorDots(listSize = horoScopeList.size, llPagerDots = llPagerDots)
            }
        }

        if (horoScopeList != null) {
            // The dot count is capped at 4, so these indexes stay within 0..3. An empty list gets
            // no dots and no selection.
            if (horoScopeList.size > 0) {
                if (horoScopeList.size > 4) {
                    // This repeats the mapping in setIndicatorOnSelction, starting from
                    // viewPagerCurrentItem (initially 0).
                    if (horoScopeList.size - 1 == viewPagerCurrentItem) {
                        ivArrayDotsPager[3]!!.setImageResource(R.drawable.bg_dots_selected)
                    } else {
                        if (viewPagerCurrentItem > 2) {
                            ivArrayDotsPager[2]!!.setImageResource(R.drawable.bg_dots_selected)
                        } else {
                            ivArrayDotsPager[viewPagerCurrentItem]!!.setImageResource(R.drawable.bg_dots_selected)
                        }
                    }
                } else {
                    ivArrayDotsPager[viewPagerCurrentItem]!!.setImageResource(R.drawable.bg_dots_selected)
                }
            }
        }
    }

}
