/*
 * Supplies one fragment per entry of searchSchemas for a state-saving ViewPager, so list order is
 * tab order. A schema equal to the news, video or photo value of SearchResultViewType gets the
 * matching search-result fragment, with the schema stored under "key_tab" in its arguments. An
 * empty or unrecognised schema gets a plain blank Fragment, and every page title is empty.
 */
package com.norrovia.pv.newcode.home.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrovia.pv.newcode.home.activity.search.SearchResultNewsFragmentNew;
import com.norrovia.pv.newcode.home.activity.search.SearchResultPhotoFragmentNew;
import com.norrovia.pv.newcode.home.activity.search.SearchResultVideoFragmentNew;
import com.norrovia.pv.utils.SearchResultViewType;

import java.util.List;

public class SearchResultViewPagerAdapterNew extends FragmentStatePagerAdapter {
    /**
     * Page order and page count both come straight from this list, which must not be null.
     */
    private List<String> searchSchemas;

    public SearchResultViewPagerAdapterNew(FragmentManager fm, int behaviour, List<String> searchSchemas) {
        super(fm, behaviour);
        this.searchSchemas = searchSchemas;
    }

    @Override
    public Fragment getItem(int position) {
        String tabModel = searchSchemas.get(position);
        // An empty or unmatched schema string gets a blank page.
        if (!TextUtils.isEmpty(tabModel)) {
            Fragment fragment = createFragmentForTabModel(tabModel);
            if (fragment != null) {
                return fragment;
            }
        }
        return new Fragment();
    }

    /**
     * Comparison uses equals, so it is exact and case-sensitive; a value such as a differently
     * cased news type matches nothing and returns null, which getItem turns into a blank page.
     */
    private Fragment createFragmentForTabModel(String tabData) {
        if (tabData.equals(SearchResultViewType.NEWS.getNewsType())) {
            return setSearchNewsFragmentData(tabData);
        }else if (tabData.equals(SearchResultViewType.VIDEO.getNewsType())) {
            return setSearchVideoFragmentData(tabData);
        }else if (tabData.equals(SearchResultViewType.PHOTO.getNewsType())) {
            return setSearchResultPhotoFragment(tabData);
        }
      return null;
    }

    /**
     * Each of the three builders creates a new fragment and passes the schema string as a
     * Serializable argument under "key_tab".
     */
    private SearchResultNewsFragmentNew setSearchNewsFragmentData(String tabData) {
        SearchResultNewsFragmentNew localSearchResultNewsFragment = new SearchResultNewsFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_tab", tabData);
        localSearchResultNewsFragment.setArguments(bundle);
        return localSearchResultNewsFragment;
    }

    private SearchResultVideoFragmentNew setSearchVideoFragmentData(String tabData) {
        SearchResultVideoFragmentNew localSearchResultVideoFragment = new SearchResultVideoFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_tab", tabData);
        localSearchResultVideoFragment.setArguments(bundle);
        return localSearchResultVideoFragment;
    }

    private SearchResultPhotoFragmentNew setSearchResultPhotoFragment(String tabData) {
        SearchResultPhotoFragmentNew localSearchResultPhotoFragment = new SearchResultPhotoFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_tab", tabData);
        localSearchResultPhotoFragment.setArguments(bundle);
        return localSearchResultPhotoFragment;
    }


    @Override
    public int getCount() {
        // The count includes entries that get a blank page.
        return searchSchemas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
