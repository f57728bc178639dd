/*
 * Supplies one pager page per AllNewsTabData entry. Each entry with a URL becomes a
 * NammaKshetraFragment configured with that URL and its category. getCount sizes the pager from
 * the list, and getItem builds each page when the pager asks for it.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrovia.pv.fragment.NammaKshetraFragment;
import com.norrovia.pv.model.home.allnews.AllNewsTabData;

import java.util.List;

public class NammakshetraListingViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<AllNewsTabData> nammakshetraDataList;
    private Context mContext;

    public NammakshetraListingViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<AllNewsTabData> nammakshetraDataList, Context context) {
        super(fm, behavior);
        this.nammakshetraDataList =nammakshetraDataList;
        this.mContext = context;
    }

    /**
     * Returns a new fragment on every call; position must be a valid index into the list.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new Fragment();

        AllNewsTabData nammakshetraData = nammakshetraDataList.get(position);
        // Only an entry with a non-empty URL builds a NammaKshetraFragment. Otherwise the page is an empty fragment.
        if (!TextUtils.isEmpty(nammakshetraData.getUrl())) {
            fragment = setNammakshetraFragment(nammakshetraData);
        }
        return fragment;
    }

    /**
     * The argument keys must match what NammaKshetraFragment reads; category_set_margin is always
     * true for these pages.
     */
    private Fragment setNammakshetraFragment(AllNewsTabData nammakshetraData) {
        Fragment fragment = new NammaKshetraFragment();
        Bundle args = new Bundle();
        args.putString("namma_list_url", nammakshetraData.getUrl());
        args.putString("Category", nammakshetraData.getCategory());
        args.putBoolean("category_set_margin", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return nammakshetraDataList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
