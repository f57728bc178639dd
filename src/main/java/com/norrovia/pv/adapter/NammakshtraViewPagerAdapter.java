/*
 * Gives a fragment pager one consumption fragment per list item, passing only the item's nid as
 * the "article_id" argument; a null list counts as zero pages.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norrovia.pv.fragment.NammaKshetraConsumptionFragment;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

public class NammakshtraViewPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private List<HomePageNodeData> dataList;

    /**
     * @param fm preset fragment manager object
     */
    public NammakshtraViewPagerAdapter(FragmentManager fm, int behaviour,List<HomePageNodeData> dataList,Context mContext) {
        super(fm, behaviour);
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager only requests positions below getCount, so with a non-null list the lookup
        // stays in range.
        return setArticleConsumption(dataList.get(position));
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Builds a new fragment for each call, with the nid in its arguments so the fragment can read
     * it when it is created.
     */
    private Fragment setArticleConsumption(HomePageNodeData data) {
        Fragment fragment;
        fragment = new NammaKshetraConsumptionFragment();
        Bundle args = new Bundle();
        args.putString("article_id", data.getNid());
        fragment.setArguments(args);

        return fragment;
    }
}
