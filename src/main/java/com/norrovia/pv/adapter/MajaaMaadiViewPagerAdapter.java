/*
 * Builds one page fragment per tab entry, choosing the fragment class from the entry's view type
 * and passing the entry's data through an arguments bundle. Pages are counted from the same list,
 * and every page reports an empty title.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrovia.pv.fragment.DefaultFragment;
import com.norrovia.pv.fragment.MajaaMaadiCategoryFragment;
import com.norrovia.pv.fragment.MajaamaadiListingFragment;
import com.norrovia.pv.model.home.AllNewsTabData;
import com.norrovia.pv.utils.HomeNewsViewType;

import java.util.List;

/**
 * Majaa Maadi viewpager adapter, picking a fragment per tab view type
 */
public class MajaaMaadiViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Tab entries in page order, held by reference; getCount and getItem both read it, so it must
     * stay non-null.
     */
    private List<AllNewsTabData> majaaMandiMenuList;
    private Context mContext;

    public MajaaMaadiViewPagerAdapter(FragmentManager fm, int behavior, List<AllNewsTabData> list, Context context) {
        super(fm, behavior);
        majaaMandiMenuList = list;
        mContext = context;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentStatePagerAdapter calls this whenever a page has no saved fragment, including
        // after it has destroyed an off-screen page. Each call therefore returns a new fragment
        // whose state comes only from its arguments.
        AllNewsTabData allNewsTabData = majaaMandiMenuList.get(i);
        Fragment fragment;

        // View types are compared ignoring case; a null or empty type, or one matching neither
        // TABS_HOME nor TABS_CATEGORY, gets the default fragment.
        if (!TextUtils.isEmpty(allNewsTabData.getViewType()) && allNewsTabData.getViewType().equalsIgnoreCase(HomeNewsViewType.TABS_HOME.getType())) {
            // Majaamaadi data
            fragment = setMajaaMaadiData(allNewsTabData);

        } else if (!TextUtils.isEmpty(allNewsTabData.getViewType()) && allNewsTabData.getViewType().equalsIgnoreCase(HomeNewsViewType.TABS_CATEGORY.getType())) {
            // Category data
            fragment = setMajaamaadiListingFragmentData(allNewsTabData);

        } else {
            // Default category data
            fragment = setDefaultFragmentData(allNewsTabData);
        }
        return fragment;
    }

    /**
     * Listing fragment for a category tab
     */
    private Fragment setMajaamaadiListingFragmentData(AllNewsTabData model) {
        MajaamaadiListingFragment latestNewsTabFragment = new MajaamaadiListingFragment();
        Bundle bundle = new Bundle();
        // putSerializable requires AllNewsTabData to be Serializable; the URL and category are
        // also stored as plain strings beside it.
        bundle.putSerializable("key_tab", model);
        bundle.putString("news_list_url", model.getUrl());
        bundle.putString("Category", model.getCategory());
        bundle.putBoolean("category_set_margin", true);

        latestNewsTabFragment.setArguments(bundle);
        return latestNewsTabFragment;
    }

    /**
     * Default Category data
     */
    private Fragment setDefaultFragmentData(AllNewsTabData allNewsTabData) {

        // The tab entry is not read; the default page always gets an empty argument bundle.
        DefaultFragment defaultFragment = new DefaultFragment();
        defaultFragment.setArguments(new Bundle());

        return defaultFragment;
    }

    /**
     * Majaa Maadi home tab
     */
    private Fragment setMajaaMaadiData(AllNewsTabData allNewsTabData) {

        MajaaMaadiCategoryFragment latestNewsTabFragment = new MajaaMaadiCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("majaamaadi_key_tab", allNewsTabData);
        latestNewsTabFragment.setArguments(bundle);
        return latestNewsTabFragment;
    }

    @Override
    public int getCount() {

        return majaaMandiMenuList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

}
