/*
 * Shows a tabbed pager of categories. The category list comes from a URL built from the cached
 * config, and any cached copy of the list is shown first. onCreate reads the title extra, wires
 * the views and builds the URL. It then either draws the cached tab list and refreshes it quietly,
 * or fetches it behind a progress bar. The network reply arrives in onResponseListener, which
 * caches it under the same key the offline check reads and rebuilds the pager and tabs. Going
 * back, by button or system, sends a broadcast after the normal back handling.
 */
package com.norrovia.pv.activity;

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
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.NammakshetraListingViewPagerAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.customview.CustomTabLayout;
import com.norrovia.pv.customview.NonSwipeableViewPager;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.AllNewsTabData;
import com.norrovia.pv.model.nammakshetra.NammakshetraResponse;
import com.norrovia.pv.utils.RequestCode;

import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

public class NammaKshetraLandingActivity extends BaseActivity {

    Context mContext;
    ImageView ivBack;

    public static boolean toVisibleBottomBar = true;
    public static boolean highImpactStatus = false;

    private NonSwipeableViewPager mViewPager;
    /**
     * Stays null when the config is missing or has no tab page path; getNammakshetraTabsResponse
     * then sends no request.
     */
    private String mNammakshetraUrl;
    private CustomTabLayout mTabLayout;
    private NammakshetraListingViewPagerAdapter nammakshetraViewPagerAdapter;
    /**
     * Category list shared by the pager adapter, the tab titles and the tab-selected listener; it
     * is only assigned from non-empty data, just before a pager is built.
     */
    private List<AllNewsTabData> nammakshetraResponseList;
    TextView tvTitle;

    private int tabHeight = 0;
    private int mainLayoutHeight = 0;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nammakshetra);
        // Read before initView, which puts it into the title view only when it is non-empty.
        title = getIntent().getStringExtra("consumtion_title");
        initView();
        // Must run before checkForOfflineData, because the request that call triggers needs
        // mNammakshetraUrl to be set.
        getNammakshetraTabsUrl();
        checkForOfflineData();
    }

    public BaseFragment getCurrentFragment() {
        // The tag is made from the pager's view id and the current position; findFragmentByTag
        // returns null when no fragment carries that tag, so callers can get null.
        String tag="android:switcher:" + R.id.view_pager +":" + mViewPager.getCurrentItem();
        return (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void initView(){
        mContext = this;
        mErrorMessage = findViewById(R.id.errorMessage);
        mProgressBar = findViewById(R.id.progressBar);
        mViewPager = findViewById(R.id.view_pager);
        ivBack = findViewById(R.id.consumption_back);
        mTabLayout = findViewById(R.id.tabs);
        tvTitle = findViewById(R.id.tv_title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Selecting a tab reads its category by position, so this relies on tabs only existing
        // after nammakshetraResponseList is set, which createViewPager and createTabs ensure.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Get the tab position and retrieve the category
                int tabPosition = tab.getPosition();
                String categoryName = nammakshetraResponseList.get(tabPosition).getCategory();

                TextUtils.isEmpty(categoryName);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Linking here means each adapter later set by createViewPager repopulates the tabs, which
        // createTabs then titles.
        mTabLayout.setupWithViewPager(mViewPager);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

    }

    private void getNammakshetraTabsUrl(){
        // Without a cached config the URL stays null and no request is ever made.
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) == null) {
            return;
        }

        ConfigModel config = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        String baseUrl = config.getBaseUrl();

        // The page path is appended to the base URL as is, with no separator added, so base "a/"
        // and path "b" give "a/b".
        if(!TextUtils.isEmpty(config.getNamamakshaetraTopMenuPage()))
            mNammakshetraUrl = baseUrl + config.getNamamakshaetraTopMenuPage();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sent after the normal back handling, for both the toolbar button and the system back.
        fireBroadcast();
    }

    private void fireBroadcast(){
        Intent intent = new Intent("back_from_namak_kestra");
        sendBroadcast(intent);
    }

    private void checkForOfflineData(){
        // With a cached copy, the tabs are drawn at once and refreshed without a progress bar;
        // otherwise the progress bar covers the first load.
        if(isDataAvailableForOffline("all_nammakshtra_tabs_response")){
            loadWithOfflineData();
            getNammakshetraTabsResponse(false);
        }else{
            getNammakshetraTabsResponse(true);
        }
    }

    private void getNammakshetraTabsResponse(boolean showProgressBar){

        // Offline, the error text appears only if no pager exists yet; online but with no URL,
        // nothing happens and no progress bar is shown.
        if(NetworkUtility.getInstance().isNetworkAvailable(mContext)){
            if(!TextUtils.isEmpty(mNammakshetraUrl)){
                if(showProgressBar){
                    showProgress();
                }
                // The request code ties this request to the check in onResponseListener.
                getNammakshetraTabsList(mNammakshetraUrl, RequestCode.GET_NAMMAKSHETRA_TABS_LIST);
            }
        }else{
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    private void showErrorMessage(String aErrorMsg) {
        try {
            // Cached tabs already on screen stay visible; in every case only the spinner is
            // hidden.
            if (nammakshetraViewPagerAdapter == null) {
                mErrorMessage.setVisibility(View.VISIBLE);
                mErrorMessage.setText(aErrorMsg);
            }
            hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadWithOfflineData(){
        Gson gson = new Gson();
        String tabResponse = getOfflineModelStr("all_nammakshtra_tabs_response");
        // The cached string is parsed as the same response type the network call returns; an empty
        // data list leaves the screen unbuilt.
        NammakshetraResponse response = gson.fromJson(tabResponse, NammakshetraResponse.class);
        if(response.getData() != null && response.getData().size() > 0){
            nammakshetraResponseList = response.getData();
            createViewPager();
        }
    }

    private void createViewPager() {
        if (mContext != null){
            // The pager is built on every call, so the server refresh after cached tabs were shown
            // replaces them with the current list.
            nammakshetraViewPagerAdapter = new NammakshetraListingViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                    nammakshetraResponseList, mContext);

            // Keeps up to three pages on each side of the current one alive.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setAdapter(nammakshetraViewPagerAdapter);
            createTabs();
        }
    }

    private void createTabs() {
        if (nammakshetraResponseList != null && nammakshetraResponseList.size() > 0) {

            for (int i = 0; i < nammakshetraResponseList.size(); i++) {
                // Each tab gets the category of the list entry at the same index, e.g. entries A,
                // B, C title tabs 0, 1, 2.
                mTabLayout.setCustomTab(nammakshetraResponseList.get(i).getCategory(), i);
            }

            // Selecting the first tab fires onTabSelected for position 0.
            TabLayout.Tab tab = mTabLayout.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }
    }

    @Override
    public void onResponseListener(int aRequestCode, Object aResponseObj) {
        // Replies for other request codes, and null replies, are ignored.
        if(aRequestCode == RequestCode.GET_NAMMAKSHETRA_TABS_LIST && aResponseObj != null){
            try{
                hideProgressIndicators();
                NammakshetraResponse response = (NammakshetraResponse) aResponseObj;
                if(response.getData() != null && response.getData().size() > 0){
                    // Stored under the key checkForOfflineData looks for, so the next launch
                    // starts from this list; empty replies are neither cached nor shown, which
                    // leaves any cached tabs in place.
                    mSharedPreferenceManager.putObject("all_nammakshtra_tabs_response", response);
                    nammakshetraResponseList = response.getData();

                    createViewPager();
                }
            }catch (Exception e){
                // A failure while casting or building the pager still clears the spinner and the
                // error text.
                e.printStackTrace();
                hideProgressIndicators();
            }
        }
    }

    @Override
    public void onErrorListener(int aRequestCode, String aMessage) {

    }

    private void hideProgressIndicators(){
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }
}
