/*
 * Supplies ViewPager2 pages from a list of ItemsItem tabs, one page per entry. ViewPager2 reads
 * getItemCount for the page count and calls createFragment with a position when it needs a page.
 * createFragment reads that entry and picks a fragment from its item type and tag slug: photo and
 * video slugs get listing fragments, and every other entry gets a HomeFragmentNew carrying the
 * item as JSON.
 */
package com.norrovia.pv.newcode.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;
import com.norrovia.pv.fragment.CategoryFragment;
import com.norrovia.pv.fragment.DefaultFragment;
import com.norrovia.pv.fragment.LatestNewsListingFragment;
import com.norrovia.pv.fragment.LatestTrendingListingFragment;
import com.norrovia.pv.fragment.PhotoListingFragment;
import com.norrovia.pv.fragment.VideoListingFragment;
import com.norrovia.pv.model.home.AllNewsTabData;
import com.norrovia.pv.newcode.home.activity.photos.PhotoCategoryListingFragment;
import com.norrovia.pv.newcode.home.activity.photos.VideoCategoryListingFragment;
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNew;
import com.norrovia.pv.newcode.home.model.ItemsItem;

import java.util.List;

public class AllNewsViewPagerAdapterNew extends FragmentStateAdapter {

    private Context mContext;
    private List<ItemsItem> mAllNewsTabDataList;
    /**
     * createFragment compares viewType against this value, ignoring case, to choose the home
     * branch.
     */
    final String TABS_HOME = "app-home";
    final String url = "";

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list are seen by getItemCount and createFragment.
     */
    public AllNewsViewPagerAdapterNew(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle, List<ItemsItem> allNewsTabDataList, Context mContext) {
        super(fragmentManager, lifecycle);
        this.mAllNewsTabDataList = allNewsTabDataList;
        this.mContext = mContext;
    }

    /**
     * Returns a DefaultFragment with an empty arguments Bundle and does not read the tab data.
     */
    private Fragment setDefaultFragmentData(AllNewsTabData allNewsTabData) {

        DefaultFragment defaultFragment = new DefaultFragment();
        Bundle categoryBundle = new Bundle();
        defaultFragment.setArguments(categoryBundle);
        return defaultFragment;
    }

    /**
     * Puts the tab url under "video_list_url", its category under "Category" and
     * "category_set_margin" as true. The news, photo and category builders below follow the same
     * pattern, each with its own url key.
     */
    private Fragment setVideoFragmentData(AllNewsTabData allNewsTabData) {
        VideoListingFragment videoListingFragment = new VideoListingFragment();
        Bundle videoListBundle = new Bundle();
        videoListBundle.putString("video_list_url", allNewsTabData.getUrl());
        videoListBundle.putString("Category", allNewsTabData.getCategory());
        videoListBundle.putBoolean("category_set_margin", true);
        videoListingFragment.setArguments(videoListBundle);
        return videoListingFragment;
    }

    private Fragment setLatestNewsFragmentData(AllNewsTabData allNewsTabData) {
        LatestNewsListingFragment latestNewsListingFragment = new LatestNewsListingFragment();
        Bundle latestNewsListBundle = new Bundle();
        latestNewsListBundle.putString("news_list_url", allNewsTabData.getUrl());
        latestNewsListBundle.putString("Category", allNewsTabData.getCategory());
        latestNewsListBundle.putBoolean("category_set_margin", true);
        latestNewsListingFragment.setArguments(latestNewsListBundle);
        return latestNewsListingFragment;
    }

    /**
     * Passes the whole AllNewsTabData under "key_tab" through putSerializable, so that class must
     * implement Serializable.
     */
    private Fragment setLatestTrendingFragmentData(AllNewsTabData allNewsTabData) {
        LatestTrendingListingFragment latestTrendingListingFragment = new LatestTrendingListingFragment();
        Bundle latestTrendingListBundle = new Bundle();
        latestTrendingListBundle.putSerializable("key_tab", allNewsTabData);
        latestTrendingListingFragment.setArguments(latestTrendingListBundle);
        return latestTrendingListingFragment;
    }

    private Fragment setPhotoFragmentData(AllNewsTabData allNewsTabData) {
        PhotoListingFragment photoListingFragment = new PhotoListingFragment();
        Bundle photoListBundle = new Bundle();
        photoListBundle.putString("photo_list_url", allNewsTabData.getUrl());
        photoListBundle.putString("Category", allNewsTabData.getCategory());
        photoListBundle.putBoolean("category_set_margin", true);
        photoListingFragment.setArguments(photoListBundle);
        return photoListingFragment;
    }

    /**
     * The item is stored as a Gson JSON string under "key_tab", so the fragment must parse it
     * back. "is_url" is set for any non-null url, including the empty string passed for non-link
     * tabs.
     */
    private Fragment setHomeFragmentData(ItemsItem itemsItem, String url) {
        HomeFragmentNew homeFragment = new HomeFragmentNew();
        Bundle categoryBundle = new Bundle();
        categoryBundle.putString("key_tab", new Gson().toJson(itemsItem));
        if (url != null) {
            categoryBundle.putString("is_url", url);
        }
        homeFragment.setArguments(categoryBundle);
        return homeFragment;
    }

    private Fragment setCategoryNewsFragmentData(AllNewsTabData allNewsTabData) {
        CategoryFragment categoryFragment = new CategoryFragment();
        Bundle categoryBundle = new Bundle();
        categoryBundle.putString("category_url", allNewsTabData.getUrl());
        categoryBundle.putString("Category", allNewsTabData.getCategory());
        categoryBundle.putBoolean("category_set_margin", true);
        categoryFragment.setArguments(categoryBundle);
        return categoryFragment;

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        ItemsItem itemsItem = mAllNewsTabDataList.get(position);
        // The item type must be non-null, because equalsIgnoreCase is called on it directly below.
        String viewType = itemsItem.getItemType();

        // For "tag" items the tag slug replaces the item type. For example, a tag with slug
        // "app-home" takes the home branch. A tag item with a null slug keeps its item type.
        if (itemsItem.getItemType().equalsIgnoreCase("tag") && itemsItem.getTagSlug() != null) {
            viewType = itemsItem.getTagSlug().toString();
        }

        // Logs the raw tag slug at error level for every page created.
        Log.e("viewType@@@", "" + itemsItem.getTagSlug());

        // Photo and video tabs get their own listing screens
        if (itemsItem.getTagSlug() != null) {
            // These returns come before any item-type check and build fragments with no arguments,
            // so a tab with either slug gets the same screen whatever its type or url.
            if (itemsItem.getTagSlug().equals("app-photo")) {
                return new PhotoCategoryListingFragment();
            } else if (itemsItem.getTagSlug().toString().equalsIgnoreCase("app-video")) {
                return new VideoCategoryListingFragment();
            }
        }

        // For example, a tag item with slug "app-home" arrives with viewType "app-home" and passes
        // an empty url. A link item with a non-empty url passes that url. Any other item falls to
        // the last return, also with an empty url.
        if (!TextUtils.isEmpty(viewType) && viewType.equalsIgnoreCase(TABS_HOME)) {
            return setHomeFragmentData(itemsItem, "");
        } else {
            if (itemsItem.getItemType().equalsIgnoreCase("link") && !TextUtils.isEmpty(itemsItem.getUrl())) {
                return setHomeFragmentData(itemsItem, itemsItem.getUrl());
            } else {
                return setHomeFragmentData(itemsItem, "");
            }
        }
    }

    /**
     * Replaces the list that getItemCount and createFragment read, but does not call any notify
     * method itself.
     */
    public void setMenuList(List<ItemsItem> allNewsTabDataList) {
        this.mAllNewsTabDataList = allNewsTabDataList;
    }

    @Override
    public int getItemCount() {
        return mAllNewsTabDataList.size();
    }
}
