/*
 * Builds one search-result page per SearchSchema for a pager. Each page is a news, video or photo
 * fragment, chosen by matching the schema's title against the SearchResultViewType values without
 * regard to case. Each chosen fragment receives its schema as a serializable argument under
 * "key_tab". FragmentStatePagerAdapter decides when getItem runs and when page state is saved or
 * dropped.
 */
package com.norrovia.pv.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrovia.pv.fragment.SearchResultNewsFragment;
import com.norrovia.pv.fragment.SearchResultPhotoFragment;
import com.norrovia.pv.fragment.SearchResultVideoFragment;
import com.norrovia.pv.model.searchpage.SearchSchema;
import com.norrovia.pv.utils.SearchResultViewType;

import java.util.List;

public class SearchResultViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, so later changes the caller makes to this list show up in getCount and
     * getItem.
     */
    private List<SearchSchema> searchSchemas;

    public SearchResultViewPagerAdapter(FragmentManager fm,int behavior,List<SearchSchema> searchSchemas) {
        super(fm,behavior );
        this.searchSchemas = searchSchemas;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = null;
        SearchSchema searchSchema = searchSchemas.get(position);
        // Titles are tried in the order news, video, photo. An empty or null title, or one
        // matching none of them, falls through to a bare Fragment with no arguments, so the page
        // still exists but has no content of its own.
        if (!TextUtils.isEmpty(searchSchema.getTitle()) && searchSchema.getTitle().equalsIgnoreCase(SearchResultViewType.NEWS.getNewsType())) {
            f = setSearchNewsFragmentData(searchSchema);
        } else if (!TextUtils.isEmpty(searchSchema.getTitle()) && searchSchema.getTitle().equalsIgnoreCase(SearchResultViewType.VIDEO.getNewsType())) {
            f = setSearchVideoFragmentData(searchSchema);
        } else if (!TextUtils.isEmpty(searchSchema.getTitle()) && searchSchema.getTitle().equalsIgnoreCase(SearchResultViewType.PHOTO.getNewsType())) {
            f = setSearchResultPhotoFragment(searchSchema);
        } else {
            f = new Fragment();
        }


        return f;
    }

    private Fragment setSearchNewsFragmentData(SearchSchema searchSchema) {
        Fragment f;
        f = new SearchResultNewsFragment();
        Bundle bundle = new Bundle();
        // The same "key_tab" key is used by all three builders, so the three fragment kinds share
        // one argument name for their schema.
        bundle.putSerializable("key_tab", searchSchema);
        f.setArguments(bundle);
        return f;
    }

    private Fragment setSearchVideoFragmentData(SearchSchema searchSchema) {
        Fragment f;
        f = new SearchResultVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_tab", searchSchema);
        f.setArguments(bundle);
        return f;
    }

    private Fragment setSearchResultPhotoFragment(SearchSchema searchSchema) {
        Fragment f;
        f = new SearchResultPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_tab", searchSchema);
        f.setArguments(bundle);
        return f;
    }


    @Override
    public int getCount() {
        return searchSchemas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every position gets an empty title, whatever its schema holds.
        return "";
    }

}
