/*
 * Host-page fragment that inflates its own layout, looks up the activity's toolbar when its view
 * is created, and makes that toolbar visible again whenever the host calls refreshFragment. Every
 * other BaseFragment callback is empty, and onBackPress returns false.
 */
package com.norrovia.pv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.model.home.AllNewsTabData;

import java.util.List;

public class DefaultFragment extends BaseFragment {


    /**
     * Static, so one value is shared across all instances for the life of the process.
     */
    public static boolean toVisibleBottomBar = true;
    public static boolean highImpactStatus = false;
    private String mAllNewsTabsUrl;
    private ViewPager mViewPager;
    private Toolbar mToolbar;
    private List<AllNewsTabData> mAllNewsTabDataList;
    private int tabHeight = 0;
    private int mainLayoutHeight = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_default,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar belongs to the activity's layout, not this fragment's view, so it is looked
        // up on the activity. refreshFragment uses it without a null check and depends on this
        // having run first.
        mToolbar = getActivity().findViewById(R.id.toolbar);
    }

    @Override
    public void refreshFragment() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void setScrollToZero() {

    }


    @Override
    public void startStory() {

    }

    @Override
    public void onResponseListener(int serviceRequestId, Object packet) {

    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onErrorListener(int serviceRequestId, String errordetails) {

    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onResumeFragment() {

    }
}
