/*
 * Supplies a ViewPager with one PhotoListingFragment per AllNewsTabData entry, putting the tab
 * object into the fragment's arguments as a Serializable under "key_tab".
 * FragmentStatePagerAdapter calls getItem only when a page has to be created, so each call builds
 * a fresh fragment. Every page title is empty.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrovia.pv.fragment.PhotoListingFragment;
import com.norrovia.pv.model.home.AllNewsTabData;

import java.util.List;

public class PhotoListMoreViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<AllNewsTabData> photoTabList;
    private Context mContext;

    public PhotoListMoreViewPagerAdapter(FragmentManager fm, int behavior, List<AllNewsTabData> tabData, Context context) {
        // behavior is passed straight to FragmentStatePagerAdapter as its behaviour flag.
        super(fm, behavior);
        this.photoTabList = tabData;
        this.mContext = context;

    }


    @Override
    public Fragment getItem(int position) {
        return setPhotoListingFragment(photoTabList.get(position), position);
    }

    private Fragment setPhotoListingFragment(AllNewsTabData allNewsTabData, int pos) {
        PhotoListingFragment photoListingFragment = new PhotoListingFragment();
        Bundle bundle = new Bundle();
        // AllNewsTabData must be Serializable for putSerializable to accept it.
        bundle.putSerializable("key_tab", allNewsTabData);
        photoListingFragment.setArguments(bundle);
        return photoListingFragment;
    }

    @Override
    public int getCount() {
        return photoTabList.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Every page reports an empty title, whatever its tab data holds.
        return "";

    }

}
