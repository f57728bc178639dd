/*
 * Supplies ViewPager2 pages for the district menu, one per ItemsItem. createFragment picks the
 * fragment from the item type. A "section" gets a district category fragment keyed by the item id
 * and titled with the item title; every other item gets a home fragment. Each fragment receives
 * the whole item serialized to JSON with Gson.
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
import com.norrovia.pv.fragment.DistrictCategoryFragmentNew;
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNew;
import com.norrovia.pv.newcode.home.model.ItemsItem;

import java.util.List;

public class DistrictViewPagerAdapterNew extends FragmentStateAdapter {

    private List<ItemsItem> districtMenuList;
    private Context mContext;
    final String TABS_HOME = "app-district";
    final String url = "";

    public DistrictViewPagerAdapterNew(FragmentManager fragmentManager, Lifecycle lifecycle, List<ItemsItem> districtMenuList, Context mContext) {
        super(fragmentManager, lifecycle);
        this.districtMenuList = districtMenuList;
        this.mContext = mContext;


    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        ItemsItem item = districtMenuList.get(position);

        // A "link" whose URL is null or empty fails this test and, unless its type also matches
        // "section", ends in the last branch as a home page with an empty URL.
        if (item.getItemType().equalsIgnoreCase("link") && !TextUtils.isEmpty(item.getUrl())) {
            return setHomeFragmentData(item, item.getUrl());
        } else if (item.getItemType().equalsIgnoreCase("section")) {
            return setDistrictFragmentData(item, item.getItemId().toString(), item.getTitle());
        } else {
            return setHomeFragmentData(item, "");
        }

    }

    private Fragment setHomeFragmentData(ItemsItem item, String isUrl) {
        HomeFragmentNew home = new HomeFragmentNew();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String json = gson.toJson(item);
        args.putString("key_tab", json);
        // Both callers pass a non-null string, so "is_url" is always set, and is "" when the item
        // has no usable link.
        if (isUrl != null)
            args.putString("is_url", isUrl);
        home.setArguments(args);
        return home;
    }

    private Fragment setDistrictFragmentData(ItemsItem itemsItem, String categoryID, String tabTitle) {
        DistrictCategoryFragmentNew districCat = new DistrictCategoryFragmentNew();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String json = gson.toJson(itemsItem);
        args.putString("view_type", categoryID);
        args.putString("tab_title", tabTitle);
        // The JSON is a String stored through putSerializable, unlike the putString used for the
        // home page's "key_tab".
        args.putSerializable("district_key_tab", json);
        districCat.setArguments(args);
        return districCat;
    }

    /**
     * Swaps the list without notifying; the caller has to notify the adapter so the page count and
     * pages follow the new list.
     */
    public void setDistrictMenuList(List<ItemsItem> districtMenuList) {
        this.districtMenuList = districtMenuList;
    }

    @Override
    public int getItemCount() {
        return districtMenuList.size();
    }

}
