/*
 * Creates one DistrictCategoryFragment per district menu entry, passing the entry as a
 * Serializable under district_key_tab. As a FragmentStatePagerAdapter, it lets pages be destroyed
 * and rebuilt from saved state as the user swipes. Every page title is an empty string.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrovia.pv.fragment.DistrictCategoryFragment;
import com.norrovia.pv.model.home.district.DistrictMenu;

import java.util.List;

public class DistrictViewPagerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private List<DistrictMenu> districtMenuList;


    public DistrictViewPagerAdapter(FragmentManager fragmentManager, int behavior, List<DistrictMenu> districtMenuList, Context context) {
        super(fragmentManager, behavior);
        this.districtMenuList = districtMenuList;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        return setDistrictCategoryFragment(districtMenuList.get(position));
    }

    private Fragment setDistrictCategoryFragment(DistrictMenu item) {
        DistrictCategoryFragment districtCategoryFragment = new DistrictCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("district_key_tab", item);
        districtCategoryFragment.setArguments(bundle);
        return districtCategoryFragment;
    }

    @Override
    public int getCount() {
        // The list must be non-null, and the page count is its size.
        return districtMenuList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
