/*
 * Supplies one HoroscopeConsumtionFragment per AllNewsTabData tab to a ViewPager. Each fragment's
 * arguments are built from its tab, its page index and two values fixed at construction. The page
 * index picks the calendar period. horoscopePosition and horoscopeSid are identical on every page,
 * so pages differ only in tab data and period.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrovia.pv.fragment.HoroscopeConsumtionFragment;
import com.norrovia.pv.model.home.AllNewsTabData;

import java.util.List;

public class HoroscopeViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<AllNewsTabData> mAllNewsTabDataList;
    private Context mContext;
    private int horoscopePosition;
    private String horoscopeSid;

    /**
     * behavior is passed unchanged to FragmentStatePagerAdapter, which uses it to decide how page
     * fragments' lifecycles are managed.
     */
    public HoroscopeViewPagerAdapter(FragmentManager fm, int behavior, List<AllNewsTabData> allNewsTabDataList, Context context, int horoscopePosition, String horoscopeSid) {
        super(fm, behavior);
        this.mAllNewsTabDataList = allNewsTabDataList;
        mContext = context;
        this.horoscopePosition = horoscopePosition;
        this.horoscopeSid = horoscopeSid;
    }

    @Override
    public Fragment getItem(int position) {
        return setData(mAllNewsTabDataList.get(position), position);
    }

    private Fragment setData(AllNewsTabData newsTabData, int position) {
        HoroscopeConsumtionFragment horoscopeConsumtionFragment = new HoroscopeConsumtionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_tab", newsTabData);
        // Pages 0 to 3 map to everydate, weekly, monthly and yearly; a tab at index 4 or later
        // gets no horosope_calendar_type key at all.
        if (position == 0) {
            bundle.putString("horosope_calendar_type", "everydate");
        } else if (position == 1) {
            bundle.putString("horosope_calendar_type", "weekly");
        } else if (position == 2) {
            bundle.putString("horosope_calendar_type", "monthly");
        } else if (position == 3) {
            bundle.putString("horosope_calendar_type", "yearly");
        }
        // This position is the constructor's horoscopePosition, not the page index, so every page
        // receives the same value.
        bundle.putInt("position", horoscopePosition);
        bundle.putString("horoscope_sid", horoscopeSid);
        horoscopeConsumtionFragment.setArguments(bundle);
        return horoscopeConsumtionFragment;
    }

    @Override
    public int getCount() {
        return mAllNewsTabDataList.size();
    }

    /**
     * Every page returns an empty title, so an attached tab strip shows no text from this adapter.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
