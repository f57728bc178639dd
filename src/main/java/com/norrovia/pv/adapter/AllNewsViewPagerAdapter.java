/*
 * Builds one pager page per AllNewsTabData entry. It picks the fragment class from the entry's
 * view type and passes the entry's data to that fragment as arguments. The pager calls getCount to
 * learn how many pages exist and calls getItem whenever it needs a fresh fragment for a position.
 * FragmentStatePagerAdapter may destroy off-screen fragments and later call getItem again for the
 * same position. The tab list is shared by reference with the caller, so getCount and getItem see
 * the caller's later edits to it.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrovia.pv.fragment.CategoryFragment;
import com.norrovia.pv.fragment.DefaultFragment;
import com.norrovia.pv.fragment.HomeFragment;
import com.norrovia.pv.fragment.LatestNewsListingFragment;
import com.norrovia.pv.fragment.LatestTrendingListingFragment;
import com.norrovia.pv.fragment.PhotoListingFragment;
import com.norrovia.pv.fragment.VideoListingFragment;
import com.norrovia.pv.model.home.AllNewsTabData;
import com.norrovia.pv.utils.HomeNewsViewType;

import java.util.List;

public class AllNewsViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds the caller's list itself, not a copy; getItem positions index straight into it, so it
     * must not be null and must stay in step with getCount.
     */
    private List<AllNewsTabData> mAllNewsTabDataList = null;

    private Context mContext = null;

    public AllNewsViewPagerAdapter(FragmentManager fm, int behavior, List<AllNewsTabData> allNewsTabDataList, Context context) {
        // behavior goes unchanged to FragmentStatePagerAdapter, which uses it to decide the
        // lifecycle state that pages other than the current one are held in.
        super(fm, behavior);
        this.mAllNewsTabDataList = allNewsTabDataList;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Matching ignores case, and the first matching view type wins; a null or empty view type
        // skips every branch. For example, an entry whose getViewType() returns null fails each
        // isEmpty check and falls through to DefaultFragment.
        AllNewsTabData allNewsTabData = mAllNewsTabDataList.get(position);
        if (!TextUtils.isEmpty(allNewsTabData.getViewType()) && allNewsTabData.getViewType().equalsIgnoreCase(HomeNewsViewType.TABS_HOME.getType()))
            return setHomeFragmentData(allNewsTabData);
        else if (!TextUtils.isEmpty(allNewsTabData.getViewType()) && allNewsTabData.getViewType().equalsIgnoreCase(HomeNewsViewType.TABS_CATEGORY.getType()))
            return setCategoryNewsFragmentData(allNewsTabData);
        else if (!TextUtils.isEmpty(allNewsTabData.getViewType()) && allNewsTabData.getViewType().equalsIgnoreCase(HomeNewsViewType.TABS_VIDEOS.getType()))
            return setVideoFragmentData(allNewsTabData);
        else if (!TextUtils.isEmpty(allNewsTabData.getViewType()) && allNewsTabData.getViewType().equalsIgnoreCase(HomeNewsViewType.TABS_PHOTOS.getType()))
            return setPhotoFragmentData(allNewsTabData);
        else if (!TextUtils.isEmpty(allNewsTabData.getViewType()) && allNewsTabData.getViewType().equalsIgnoreCase(HomeNewsViewType.LATEST_NEWS.getType()))
            return setLatestNewsFragmentData(allNewsTabData);
        else if (!TextUtils.isEmpty(allNewsTabData.getViewType()) && allNewsTabData.getViewType().equalsIgnoreCase(HomeNewsViewType.LATEST_TRENDING.getType()))
            return setLatestTrendingFragmentData(allNewsTabData);
        else
            return setDefaultFragmentData(allNewsTabData);
    }

    /**
     * Fallback page for empty or unmatched view types; it gets an empty Bundle, so none of the
     * entry's URL or category reaches it.
     */
    private Fragment setDefaultFragmentData(AllNewsTabData allNewsTabData) {
        DefaultFragment defaultFragment = new DefaultFragment();
        Bundle bundle = new Bundle();

        defaultFragment.setArguments(bundle);

        return defaultFragment;
    }

    private Fragment setVideoFragmentData(AllNewsTabData allNewsTabData) {
        VideoListingFragment videoFragment = new VideoListingFragment();
        Bundle bundle = new Bundle();
        // The video, photo, category and latest-news pages all get the same three arguments: the
        // entry URL under a type-specific key, the category under "Category", and
        // category_set_margin set to true. The receiving fragment must read the same key names.
        bundle.putString("video_list_url", allNewsTabData.getUrl());
        bundle.putString("Category", allNewsTabData.getCategory());
        bundle.putBoolean("category_set_margin", true);

        videoFragment.setArguments(bundle);

        return videoFragment;
    }

    private Fragment setLatestNewsFragmentData(AllNewsTabData allNewsTabData) {
        LatestNewsListingFragment latestNewsFragment = new LatestNewsListingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("news_list_url", allNewsTabData.getUrl());
        bundle.putString("Category", allNewsTabData.getCategory());
        bundle.putBoolean("category_set_margin", true);
        latestNewsFragment.setArguments(bundle);

        return latestNewsFragment;
    }

    private Fragment setLatestTrendingFragmentData(AllNewsTabData allNewsTabData) {
        LatestTrendingListingFragment latestTrendingFragment = new LatestTrendingListingFragment();
        Bundle bundle = new Bundle();
        // Home and latest-trending pages get the whole AllNewsTabData under "key_tab" rather than
        // single fields, so any field of the entry is available to them.
        bundle.putSerializable("key_tab", allNewsTabData);
        latestTrendingFragment.setArguments(bundle);

        return latestTrendingFragment;
    }

    private Fragment setPhotoFragmentData(AllNewsTabData allNewsTabData) {
        PhotoListingFragment photoFragment = new PhotoListingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("photo_list_url", allNewsTabData.getUrl());
        bundle.putString("Category", allNewsTabData.getCategory());
        bundle.putBoolean("category_set_margin", true);

        photoFragment.setArguments(bundle);

        return photoFragment;
    }

    private Fragment setHomeFragmentData(AllNewsTabData allNewsTabData) {
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_tab", allNewsTabData);
        homeFragment.setArguments(bundle);

        return homeFragment;
    }
    
    private Fragment setCategoryNewsFragmentData(AllNewsTabData allNewsTabData) {
        CategoryFragment categoryFragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category_url", allNewsTabData.getUrl());
        bundle.putString("Category", allNewsTabData.getCategory());
        bundle.putBoolean("category_set_margin", true);

        categoryFragment.setArguments(bundle);

        return categoryFragment;
    }

    @Override
    public int getCount() {
        // The page count follows the list size at the moment of the call; after changing the list,
        // the caller has to call notifyDataSetChanged for the pager to rebuild.
        return mAllNewsTabDataList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page reports an empty title.
        return "";
    }
}
