/*
 * Shows a screen of category tabs over a non-swipeable pager, built from a tabs list fetched from
 * a URL assembled from the cached config. onCreate binds the views, resolves that URL, then shows
 * any cached tabs list before asking the server for a fresh one. A successful response is stored
 * under the same preference key the cache is read from and rebuilds the pager and tabs. Leaving
 * the screen sends a broadcast so other components can react.
 */
package com.norrovia.pvdev.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.norrovia.pvdev.R;
import com.norrovia.pvdev.adapter.NammakshetraListingViewPagerAdapter;
import com.norrovia.pvdev.basecontrols.BaseActivity;
import com.norrovia.pvdev.basecontrols.BaseFragment;
import com.norrovia.pvdev.customview.CustomTabLayout;
import com.norrovia.pvdev.customview.NonSwipeableViewPager;
import com.norrovia.pvdev.model.config.ConfigModel;
import com.norrovia.pvdev.model.home.allnews.AllNewsTabData;
import com.norrovia.pvdev.model.nammakshetra.NammakshetraResponse;
import com.norrovia.pv.utils.RequestCode;

import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

public class NammaKshetraLandingActivity extends BaseActivity{

    private NonSwipeableViewPager mViewPager;
    private CustomTabLayout mTabLayout;
    private List<AllNewsTabData> nammakshetraResponseList;
    private NammakshetraListingViewPagerAdapter nammakshetraViewPagerAdapter;
    private String mNammakshetraUrl;
    public static boolean toVisibleBottomBar = true;
    public static boolean highImpactStatus = false;
    ImageView ivBack;
    TextView tvTitle;
    private String title;
    private int tabHeight = 0;
    private int mainLayoutHeight = 0;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nammakshetra);
        title = getIntent().getStringExtra("consumtion_title");
        initView();
        getNammakshetraTabsUrl();
        checkForOfflineData();
    }

    /**
     * Finds the fragment by a tag built from the pager's view id and the current page index, for
     * example "android:switcher:<view_pager id>:0" on the first tab. It returns null when no
     * fragment carries that tag.
     */
    public BaseFragment getCurrentFragment() {
        return (BaseFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + mViewPager.getCurrentItem());
    }

    private void initView() {
        mContext = this;
        mErrorMessage = (TextView) findViewById(R.id.errorMessage);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mViewPager = (NonSwipeableViewPager) findViewById(R.id.view_pager);
        ivBack = (ImageView) findViewById(R.id.consumption_back);
        mTabLayout = (CustomTabLayout) findViewById(R.id.tabs);
        tvTitle = (TextView) findViewById(R.id.tv_title);




        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int category_position = tab.getPosition();
                if (!TextUtils.isEmpty(nammakshetraResponseList.get(category_position).getCategory())) {

                } else {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        // A missing or empty "consumtion_title" extra leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

    }

    /**
     * Leaves mNammakshetraUrl null when there is no cached config or its top menu page is empty.
     * In that case getNammakshetraTabsResponse sends no request, so it must run before
     * checkForOfflineData.
     */
    private void getNammakshetraTabsUrl() {
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configurationResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String baseUrl = configurationResponse.getBaseUrl();
            if (!TextUtils.isEmpty(configurationResponse.getNamamakshaetraTopMenuPage())) {
                mNammakshetraUrl = baseUrl + configurationResponse.getNamamakshaetraTopMenuPage();
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The broadcast is sent after the superclass has handled back, and it also covers the
        // toolbar back icon, which calls this method.
        fireBroadcast();
    }

    private void fireBroadcast() {
        Intent breastFedNotificationIntent = new Intent("back_from_namak_kestra");
        sendBroadcast(breastFedNotificationIntent);
    }

    /* Load cached tabs if available, then refresh them from the server */
    private void checkForOfflineData() {
        // When a cached list exists, the tabs appear at once and the refresh runs without the
        // loader so the cached tabs stay visible.
        if (isDataAvailableForOffline("all_nammakshtra_tabs_response")) {
            loadWithOfflineData();
            getNammakshetraTabsResponse(false);
        } else {
            getNammakshetraTabsResponse(true);
        }

    }

    /**
     * get Nammakshetra Tabs List from server
     *
     * @param showloader whether to show the progress indicator
     */
    private void getNammakshetraTabsResponse(boolean showloader) {
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            if (!TextUtils.isEmpty(mNammakshetraUrl)) {
                if (showloader) {
                    showProgress();
                }
                // The request code must match the case in onResponseListener.
                getNammakshetraTabsList(mNammakshetraUrl, RequestCode.GET_NAMMAKSHETRA_TABS_LIST);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Show error message
     *
     * @param message
     */
    private void showErrorMessage(String message) {
        try {
            // The message is shown only while no adapter exists, that is, before tabs have been
            // built from the cache or the server. An offline start with cached tabs therefore
            // shows those tabs and no error.
            if (nammakshetraViewPagerAdapter == null) {
                mErrorMessage.setVisibility(View.VISIBLE);
                mErrorMessage.setText(message);
            }
            hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /* Build the tabs from the cached tabs response */
    private void loadWithOfflineData() {
        // Reads the JSON string that onResponseListener saved with putObject under the same key
        // and parses it back into a NammakshetraResponse. An empty data list leaves the screen for
        // the server response to fill.
        String allTabsData = getOfflineModelStr("all_nammakshtra_tabs_response");
        Gson gson = new Gson();
        NammakshetraResponse nammakshetraResponse = gson.fromJson(allTabsData, NammakshetraResponse.class);
        if (nammakshetraResponse.getData() != null && nammakshetraResponse.getData().size() > 0) {
            nammakshetraResponseList = nammakshetraResponse.getData();
            createViewPager();
        }
    }

    /*view pager adapter method*/
    private void createViewPager() {
        // The adapter is built on every call, so the server refresh after cached tabs were shown
        // replaces them with the current list.
        if (mContext != null) {
            nammakshetraViewPagerAdapter = new NammakshetraListingViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, nammakshetraResponseList, mContext);
            // Keeps up to three pages on each side of the current one attached, so switching
            // between nearby tabs does not rebuild them.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setAdapter(nammakshetraViewPagerAdapter);
            createTabs();
        }

    }

    /*Tab layout creation*/
    private void createTabs() {
        if (nammakshetraResponseList != null && nammakshetraResponseList.size() > 0) {
            for (int i = 0; i < nammakshetraResponseList.size(); i++) {

                // Gives tab i the category label of list entry i, so tab positions line up with
                // the adapter's pages.
                mTabLayout.setCustomTab(nammakshetraResponseList.get(i).getCategory(), i);

            }
            // Selecting tab 0 after each rebuild puts the screen back on the first category.
            TabLayout.Tab tab = mTabLayout.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onResponseListener(int requestCode, Object object) {
        
        switch (requestCode) {
            case RequestCode.GET_NAMMAKSHETRA_TABS_LIST:
                if (object != null) {
                    try {
                        // The progress bar and the error text are hidden as soon as any non-null
                        // response arrives, even if its data list turns out to be empty.
                        hideProgressIndicators();
                        NammakshetraResponse nammakshetraResponse = (NammakshetraResponse) object;
                        if (nammakshetraResponse.getData() != null && nammakshetraResponse.getData().size() > 0) {
                            // Only a non-empty response is cached and applied, so an empty server
                            // answer keeps the tabs currently shown.
                            mSharedPreferenceManager.putObject("all_nammakshtra_tabs_response", nammakshetraResponse);
                            nammakshetraResponseList = nammakshetraResponse.getData();
                            createViewPager();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgressIndicators();
                    }
                }
                break;
        }

    }

    @Override
    public void onErrorListener(int requestCode, String errorMessage) {

    }

    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

}
