/*
 * Supplies ViewPager2 pages for a list of ItemsItem tabs, choosing for each tab between a
 * home-content fragment and a category fragment. createFragment checks the tab's item type: link
 * tabs with a URL and any other unmatched type open HomeFragmentNew, and section tabs open
 * MajaaMaadiCategoryFragmentNew. In each case Gson serializes the whole tab to JSON and passes it
 * in the fragment's arguments. setMenuList can swap the list later.
 */
package com.norrovia.pv.newcode.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNew;
import com.norrovia.pv.newcode.home.fragment.majaamaadi.MajaaMaadiCategoryFragmentNew;
import com.norrovia.pv.newcode.home.model.ItemsItem;

import java.util.List;

public class MajaaMaadiViewPagerAdapterNew extends FragmentStateAdapter {
/**
 * Read on every getItemCount and createFragment call; getItemCount has no null check, so this must
 * be non-null once the pager uses the adapter.
 */
private List<ItemsItem> majaaMandiMenuList;
private Context mContext;

final  String TABS_MAJAAMAADI = "app-district";


    public MajaaMaadiViewPagerAdapterNew(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<ItemsItem> menuList, Context context) {
        super(fragmentManager, lifecycle);
        majaaMandiMenuList = menuList;
        mContext = context;

    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        ItemsItem tabModel = majaaMandiMenuList.get(position);
        // Types are matched ignoring case; a link tab with an empty URL falls through to the last
        // branch and gets an empty URL.
        if (tabModel.getItemType().equalsIgnoreCase("link") && !TextUtils.isEmpty(tabModel.getUrl())) {
            return setHomeFragmentData(tabModel, tabModel.getUrl());
        } else if(tabModel.getItemType().equalsIgnoreCase("section")) {
            // The item id, as a string, goes in as view_type and the title goes in as tab_title.
            return setMajaaMaadiData(tabModel, tabModel.getItemId().toString(), tabModel.getTitle());
        }else {
            return setHomeFragmentData(tabModel, "");
        }
    }

    private Fragment setHomeFragmentData(ItemsItem tabModel, String mUrl) {

        HomeFragmentNew homeFragmentNew = new HomeFragmentNew();
        Bundle args = new Bundle();

        String tabDetailsJSON = new Gson().toJson(tabModel);

        args.putString("key_tab", tabDetailsJSON);

        // Both callers here pass a non-null string, so is_url is always set, though it may be
        // empty.
        if(mUrl!=null) {
            args.putString("is_url", mUrl);
        }

        homeFragmentNew.setArguments(args);

        return homeFragmentNew;
    }

    private Fragment setMajaaMaadiData(ItemsItem tabModel, String section_title, String sub_title) {
        MajaaMaadiCategoryFragmentNew majaaMaadiCategoryFragmentNew = new MajaaMaadiCategoryFragmentNew();

        Bundle args = new Bundle();
        String tabDetailsJSON = new Gson().toJson(tabModel);
        args.putString("view_type", section_title);
        args.putString("tab_title", sub_title);
        // This JSON string is stored with putSerializable under a key separate from
        // HomeFragmentNew's key_tab.
        args.putSerializable("majaamaadi_key_tab", tabDetailsJSON);


        majaaMaadiCategoryFragmentNew.setArguments(args);

        return majaaMaadiCategoryFragmentNew;

    }

    /**
     * Only replaces the reference; nothing is notified here, so the pager sees the new list once
     * the caller notifies the adapter.
     */
    public void setMenuList(List<ItemsItem> menuList) {
        majaaMandiMenuList = menuList;
    }

    @Override
    public int getItemCount() {
        return majaaMandiMenuList.size();
    }
}
