/*
 * Shows the news categories as tabs over a view pager on the home screen. When the view is created
 * it drops any old adapter, finds its views and the toolbar controls, and reads the tab feed URL
 * from the stored config. It then shows the cached tab list at once if there is one and always
 * asks the network for a fresh list, with a progress bar only when nothing was cached. A network
 * response is cached and builds the pager only if no adapter exists yet, and errors are shown only
 * while no tabs are on screen. Refresh and scroll-to-top calls are passed on to the fragment of
 * the current page.
 */
package com.norrovia.pv.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.adapter.AllNewsViewPagerAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.customview.CustomTabLayout;
import com.norrovia.pv.customview.CustomViewPager;
import com.norrovia.pv.model.config.BottomNavigation;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.AllNewsTabData;
import com.norrovia.pv.model.home.AllNewsTabsModel;
import com.norrovia.pv.utils.BottomNavigationViewType;
import com.norrovia.pv.utils.RequestCode;

import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

/**
 * To show the different categories of News in View Pager controller
 */
public class AllNewsFragment extends BaseFragment {
    private Toolbar mToolbar;
    /**
     * Static, so these flags are shared by every instance. onResume acts only when both are true.
     */
    public static boolean highImpactStatus = false;
    public static boolean toVisibleBottomBar = true;

    /**
     * Set to the config base URL plus the feed URL of the ALL_NEWS bottom-navigation entry. It
     * stays null when there is no match or no base URL, and then no tab request is sent.
     */
    private String mAllNewsTabsUrl;
    /**
     * Entry i backs both tab i and pager page i, which is how the tab listener finds the category
     * of a tapped tab.
     */
    private List<AllNewsTabData> mAllNewsTabDataList;
    private CustomViewPager mViewPager;
    private CustomTabLayout mTabLayout;
    private AllNewsViewPagerAdapter allNewsViewPagerAdapter;
    private TextView ivTitle;
    private ImageView dhTopLogo;
    /**
     * These two fields only hold the latest measurement. The stored "tab_height" and
     * "main_layout_height" values are what persist.
     */
    private int tabHeight = 0;
    private int mainLayoutHeight = 0;
    private ImageView imgSearch;
    private ImageView ivDrawer;

    public AllNewsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_all_news, container, false);
    }

    /**
     * Initialise views
     *
     * @param view View
     */
    private void initView(View view) {
        // The toolbar and search icon live in the activity layout, not in this fragment's view, so
        // the fragment must be attached to an activity at this point.
        mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        dhTopLogo = mToolbar.findViewById(R.id.dhTopLogo);
        imgSearch = getActivity().findViewById(R.id.imgSearch);
        ivTitle = mToolbar.findViewById(R.id.ivTitle);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        progressBar = view.findViewById(R.id.progressBar);
        mViewPager = view.findViewById(R.id.view_pager);
        mTabLayout = view.findViewById(R.id.tabs);

        // Measure the tab height once and store it
        if (!mSharedPreferenceManager.exists("tab_height")) {
            // Posting defers the read until after layout, when the measured height is set. Once
            // the key exists, later views skip the measurement.
            mTabLayout.post(new Runnable() {
                @Override
                public void run() {
                    tabHeight = mTabLayout.getMeasuredHeight();
                    CustomLogUtility.logD("height_check", "TabLayout :" + tabHeight);
                    mSharedPreferenceManager.saveInt("tab_height", tabHeight);
                }
            });
        }


        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Exceptions here, such as an index past the end of a list that is still null or
                // shorter than the tabs, or a context that is not a HomeActivity, are printed and
                // ignored.
                try {
                    int position = tab.getPosition();
                    // Leaving the first tab hides the banner ad. Going back to tab 0 does not show
                    // it again here.
                    if (position > 0) {
                        ((HomeActivity) mContext).hideBannerAd();
                    }
                    AllNewsTabData allNewsTabData = mAllNewsTabDataList.get(position);
                    if (!TextUtils.isEmpty(allNewsTabData.getCategory())) {
                        addAnalyticsTopNavigationMenuTap(allNewsTabData.getCategory());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Links the tabs to the pager. createTabs later replaces the tab views with the custom
        // ones once the adapter is set.
        mTabLayout.setupWithViewPager(mViewPager);

        RelativeLayout rlMain = view.findViewById(R.id.rlMain);
        // Measure the main layout height once and store it
        if (!mSharedPreferenceManager.exists("main_layout_height")) {
            rlMain.post(new Runnable() {
                @Override
                public void run() {
                    mainLayoutHeight = rlMain.getMeasuredHeight();
                    CustomLogUtility.logD("height_check", "MainLayout :" + mainLayoutHeight);
                    mSharedPreferenceManager.saveInt("main_layout_height", mainLayoutHeight);
                }
            });
        }
    }

    /**
     * Read the all news tabs url and screen name from the stored config
     */
    private void getAllNewsTabsUrl() {

        // Requires a stored config. Without one the URL stays null, and getAllNewsTabsResponse
        // then does nothing.
        if (mSharedPreferenceManager.getObject("config_response",
                ConfigModel.class) != null) {
            ConfigModel mConfigModel = mSharedPreferenceManager
                    .getObject("config_response", ConfigModel.class);
            String baseUrl = mConfigModel.getBaseUrl();
            if (mConfigModel.getBottomNavigation() != null&&mConfigModel.getBottomNavigation().size()>0) {
                List<BottomNavigation> bottomNavigations = mConfigModel.getBottomNavigation();
                // The loop does not stop at the first match, so the last ALL_NEWS entry wins. For
                // example, with two such entries the second one's feed URL and title are used.
                for (int i=0;i<bottomNavigations.size();i++){
                    String type = bottomNavigations.get(i).getType();
                    if(!TextUtils.isEmpty(type) && type.equalsIgnoreCase(BottomNavigationViewType.ALL_NEWS.getType())){
                        if(!TextUtils.isEmpty(baseUrl)) {
                            // Plain concatenation with no separator added. For example, base
                            // "api/" and feed "tabs" give "api/tabs".
                            mAllNewsTabsUrl = baseUrl+bottomNavigations.get(i).getFeedUrl();
                            mScreenName = bottomNavigations.get(i).getTitle();
                        }
                    }
                }
            }
        }
    }

    /**
     * Initially check for offline data
     */
    private void checkForOfflineData() {
        // On a cache hit the cached tabs are shown first and the refresh runs without a progress
        // bar. On a miss the progress bar is shown while the request runs.
        if (isDataAvailableForOffline("all_news_tabs_response")) {
            loadWithOfflineData();
            getAllNewsTabsResponse(false);
        } else {
            getAllNewsTabsResponse(true);
        }
    }

    /**
     * load all news tabs with offline data
     */
    private void loadWithOfflineData() {
        // If the cached JSON parses to null or to an empty list, nothing is shown and the pager
        // stays empty until a network response arrives.
        String offlineModelStr = getOfflineModelStr("all_news_tabs_response");
        Gson gson = new Gson();
        AllNewsTabsModel allNewsTabsModel = gson
                .fromJson(offlineModelStr, AllNewsTabsModel.class);
        if (allNewsTabsModel != null
                && allNewsTabsModel.getAllNewsTabDataList() != null && allNewsTabsModel.getAllNewsTabDataList().size() > 0) {
            mAllNewsTabDataList = allNewsTabsModel.getAllNewsTabDataList();
            createViewPager();
        }

    }

    /**
     * Get different categories of All News Items
     */

    private void getAllNewsTabsResponse(boolean showProgressBar) {
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            // With an empty URL nothing happens at all: no progress bar, no request and no error
            // message.
            if (!TextUtils.isEmpty(mAllNewsTabsUrl)) {
                if (showProgressBar) {
                    showProgress();
                }
                // RequestCode.GET_HOME_TABS_LIST is the request code that onResponseListener and onErrorListener match on.
                getAllNewsTabsList(mAllNewsTabsUrl, RequestCode.GET_HOME_TABS_LIST);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Show error message if no tabs have been loaded yet
     *
     * @param errorMsg message to show
     */
    private void showErrorMessage(String errorMsg) {
        try {
            // Once an adapter exists, whether from the cache or an earlier response, the message
            // is suppressed so the visible tabs stay in place. The progress bar is hidden either
            // way.
            if (allNewsViewPagerAdapter == null) {
                mErrorMessage.setVisibility(View.VISIBLE);
                mErrorMessage.setText(errorMsg);
            }
            hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create View Pager to render the categories of All news items
     */
    private void createViewPager() {
        // The adapter is built only once per view. A later network response updates the list and the cache
        // but does not rebuild the pager.
        if (getActivity() != null&&allNewsViewPagerAdapter==null) {
            // The current-page-only resume behaviour means only the visible page fragment reaches
            // the resumed state.
            allNewsViewPagerAdapter = new AllNewsViewPagerAdapter(
                    getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mAllNewsTabDataList, mContext);
            // Keeps up to three pages on each side of the current one alive.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setAdapter(allNewsViewPagerAdapter);
            createTabs();
            // Tells HomeActivity the home content is ready, once per adapter creation.
            if(mContext!=null&&mContext instanceof HomeActivity) {
                ((HomeActivity) mContext).getHomeResponseListener().onHomeResponse(true);
            }
        }
    }

    /**
     * Show the list of categories of All News items in Tab Layout
     */

    private void createTabs() {
        // With a null or empty list no tabs are set up and nothing is selected.
        if (mAllNewsTabDataList != null&&mAllNewsTabDataList.size() > 0) {
            for (int i = 0; i < mAllNewsTabDataList.size(); i++) {
                mTabLayout.setCustomTab(mAllNewsTabDataList.get(i).getCategory(), i);
            }
            TabLayout.Tab tab = mTabLayout.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is new, so any adapter from an earlier view belongs to the old pager. Clearing
        // it lets createViewPager build a fresh one.
        allNewsViewPagerAdapter = null;
        // Order matters: the views must exist before the pager is built, and the URL must be read
        // before checkForOfflineData sends the request.
        initView(view);
        getAllNewsTabsUrl();
        checkForOfflineData();
    }

    @Override
    public void refreshFragment() {
        // Restores the toolbar for this screen, showing the logo and hiding the title and search,
        // then passes the refresh to the current page.
        dhTopLogo.setVisibility(View.VISIBLE);
        ivTitle.setVisibility(View.GONE);
        imgSearch.setVisibility(View.GONE);
        if (allNewsViewPagerAdapter != null && mViewPager != null) {
            // For this pager adapter, instantiateItem returns the fragment already held for that
            // position, or creates one if there is none.
            BaseFragment baseFragment = (BaseFragment) allNewsViewPagerAdapter
                    .instantiateItem(mViewPager, mViewPager.getCurrentItem());
            if (baseFragment != null) {
                baseFragment.refreshFragment();
            }
        }
    }

    @Override
    public void setScrollToZero() {
        if (allNewsViewPagerAdapter != null && mViewPager != null) {
            BaseFragment baseFragment = (BaseFragment) allNewsViewPagerAdapter
                    .instantiateItem(mViewPager, mViewPager.getCurrentItem());
            if (baseFragment != null) {
                baseFragment.setScrollToZero();
            }
        }
    }

    @Override
    public void onResponseListener(int apiFetchConstant, Object responseModel) {
        // Responses with another request code, or with a null model, are ignored.
        if (apiFetchConstant == RequestCode.GET_HOME_TABS_LIST && responseModel != null) {
            try {
                hideProgressIndicators();
                AllNewsTabsModel allNewsTabsModel = (AllNewsTabsModel) responseModel;
                if (allNewsTabsModel.getAllNewsTabDataList() != null
                        && allNewsTabsModel.getAllNewsTabDataList().size() > 0) {
                    // Saved under the same key that checkForOfflineData reads on the next view
                    // creation. An empty list is neither cached nor shown, so the previous cache
                    // is kept.
                    mSharedPreferenceManager.putObject("all_news_tabs_response", allNewsTabsModel);
                    mAllNewsTabDataList = allNewsTabsModel.getAllNewsTabDataList();
                    createViewPager();
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideProgressIndicators();
            }
        }
    }

    /**
     * Hide progressbar and error message
     */
    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();

    }

    @Override
    public void onErrorListener(int apiFetchConstant, String errorMsg) {
        // getString needs an attached fragment, so errors that arrive after detach are dropped.
        if (getActivity() != null && isAdded()) {
            if (apiFetchConstant == RequestCode.GET_HOME_TABS_LIST) {
                showErrorMessage(getString(R.string.please_retry));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when both static flags are set, the current page's scroll listener is reattached if
        // that page is a HomeFragment.
        if (toVisibleBottomBar && highImpactStatus) {
            if (mContext != null && mContext instanceof HomeActivity) {
            }

            if (getActivity() != null) {
                if (allNewsViewPagerAdapter != null && mViewPager != null) {
                    Fragment fragment = (Fragment) allNewsViewPagerAdapter
                            .instantiateItem(mViewPager, mViewPager.getCurrentItem());
                    if (fragment instanceof HomeFragment) {
                        ((HomeFragment) fragment).attachScrollListenerToRecyclerView();
                    }
                }
            }
        }


    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void startStory() {

    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void onInternetAvailable() {
    }

    @Override
    public void onInternetDisabled() {
    }


    /**
     * Unlike refreshFragment, this has no null check, so callers must wait until the pager is
     * built.
     */
    public BaseFragment getCurrentAllNewsFragment() {
        return (BaseFragment) allNewsViewPagerAdapter.instantiateItem(mViewPager,mViewPager.getCurrentItem());
    }

    @Override
    public boolean onBackPress() {
        return false;
    }
}
