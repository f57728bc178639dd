/*
 * Supplies one horoscope fragment per tab, with the tab position choosing the horoscope period.
 * The FragmentStatePagerAdapter base calls getItem to create each page, and setData builds a
 * HoroscopeConsumtionFragmentNew with its arguments bundle. Every fragment also receives the same
 * horoscopePosition and horoscopeSid from the constructor.
 */
package com.norrovia.pv.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.norrovia.pv.fragment.HoroscopeConsumtionFragmentNew
import com.norrovia.pv.newcode.home.model.horoscopeTabsData

class HoroscopeViewPagerAdapterNew(fm: FragmentManager,behavior: Int,private val mAllNewsTabDataList: MutableList<horoscopeTabsData>,private val mContext: Context,private val horoscopePosition: Int,private val horoscopeSid: String) : FragmentStatePagerAdapter(fm,behavior) {

    override fun getItem(position: Int): Fragment {
        return setData(mAllNewsTabDataList.get(position), position)
    }

    /**
     * The tab count comes from the list size, so the list should hold one entry per period
     * position handled in setData.
     */
    override fun getCount(): Int {
        return mAllNewsTabDataList.size
    }

    /**
     * Every tab gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    private fun setData(tabModel: horoscopeTabsData, position: Int): Fragment {
        val hcfn = HoroscopeConsumtionFragmentNew()
        val args = Bundle()

        // Tab position selects the horoscope period: daily, weekly, monthly, yearly
        when(position){
            0->{
                args.putString("horosope_calendar_type", "everydate")
                args.putString("horoscope_url", "daily-horoscope")
            }
            1->{
                args.putString("horosope_calendar_type", "weekly")
                args.putString("horoscope_url", "weekly-horoscope")
            }
            2->{
                args.putString("horosope_calendar_type", "monthly")
                args.putString("horoscope_url", "monthly-horoscope")
            }
            3->{
                args.putString("horosope_calendar_type", "yearly")
                args.putString("horoscope_url", "yearly-horoscope")
            }
        }

        // This is the constructor's horoscopePosition rather than the tab position, so every tab
        // gets the same value, for example 5 on all four tabs.
        args.putInt("position", horoscopePosition)
        args.putString("horoscope_sid", horoscopeSid)
        hcfn.setArguments(args)
        return hcfn
    }
}
