/*
 * Shows a row of category tabs over a view pager, one page per category, for the stored config's
 * bottom-navigation entry whose type matches MAJAA_MAADI. onViewCreated runs in a fixed order: it
 * clears the adapter, finds the views, builds the list address and screen title from the stored
 * config, then requests the tab list. A non-empty response stores the list and builds the pager
 * and custom tabs once per view. Refresh and scroll-to-top calls go to whichever page is current.
 * Error text shows only while no pager exists yet.
 */
package com.norrovia.pv.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.activity.SearchResultActivity;
import com.norrovia.pv.adapter.MajaaMaadiViewPagerAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.customview.CustomTabLayout;
import com.norrovia.pv.model.config.BottomNavigation;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.AllNewsTabData;
import com.norrovia.pv.model.home.AllNewsTabsModel;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.BottomNavigationViewType;
import com.norrovia.pv.utils.RequestCode;

import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

/**
 * Hosts one pager of category tabs. The tab list's address comes from the config's bottom
 * navigation entry of type MAJAA_MAADI. The list is fetched with request code RequestCode.GET_MAJAA_MANDI_MENU, and the pager is
 * built from the first non-empty response.
 */
public class MajaaMaadiFragment extends BaseFragment {

    public static boolean toVisibleBottomBar = true;
    public static boolean highImpactStatus = false;

    //Views
    private CustomTabLayout mTabLayout;
    private ViewPager mViewPager;
    private Toolbar mToolbar;
    private ImageView dhTopLogo;
    private TextView ivTitle;
    private ImageView imgSearch;

    /**
     * Base URL plus the matching entry's feed URL, joined with no separator. It stays unset when
     * there is no stored config or no matching entry, and then no request is sent.
     */
    private String mMajaaMandiTabsUrl;
    /**
     * Set only from a non-empty response. Tab positions index straight into this list, since one
     * tab is made per entry in list order.
     */
    private List<AllNewsTabData> majaaMandiMenuList;
    /**
     * A non-null value means the pager is built for the current view. Both createViewPager and
     * showErrorMessage depend on it.
     */
    private MajaaMaadiViewPagerAdapter majaaMaadiViewPagerAdapter;

    private int tabHeight = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_majaamaadi, container, false);
    }

    private void initView(View view) {
        // The toolbar and search icon come from the host activity's layout, not this fragment's
        // view. This needs an attached activity that holds these ids.
        mToolbar = getActivity().findViewById(R.id.toolbar);
        imgSearch = getActivity().findViewById(R.id.imgSearch);
        dhTopLogo = mToolbar.findViewById(R.id.dhTopLogo);
        ivTitle = mToolbar.findViewById(R.id.ivTitle);

        mErrorMessage = view.findViewById(R.id.errorMessage);
        progressBar = view.findViewById(R.id.progressBar);
        mViewPager = view.findViewById(R.id.view_pager);
        mTabLayout = view.findViewById(R.id.tabs);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                // Analytics fires only for tabs whose category text is non-empty.
                AllNewsTabData allNewsTabData = majaaMandiMenuList.get(tabPosition);
                if (!TextUtils.isEmpty(allNewsTabData.getCategory()))
                    addAnalyticsMajaamandiMenuTap(allNewsTabData.getCategory());


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Links the tabs to the pager's pages. createTabs later sets a custom view and title on
        // each tab.
        mTabLayout.setupWithViewPager(mViewPager);
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(getActivity(), SearchResultActivity.class);
            }
        });

    }

    private void getMajaaMaadiTabsUrl() {
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String baseUrl = configModel.getBaseUrl();


            if (configModel.getBottomNavigation() != null && configModel.getBottomNavigation().size() > 0) {
                List<BottomNavigation> bottomNavigationList = configModel.getBottomNavigation();

                // The loop does not stop at a match. If several entries match, the last one sets
                // both the URL and the title. An entry is skipped when the config has an empty
                // base URL.
                for (int index = 0; index < bottomNavigationList.size(); index++) {
                    String type = bottomNavigationList.get(index).getType();

                    if (!TextUtils.isEmpty(type)
                            && type.equalsIgnoreCase(BottomNavigationViewType.MAJAA_MAADI.getType())
                            && !TextUtils.isEmpty(baseUrl)) {
                        mMajaaMandiTabsUrl = baseUrl + bottomNavigationList.get(index).getFeedUrl();

                        mScreenName = bottomNavigationList.get(index).getTitle();
                        // This writes to ivTitle, so initView must already have run.
                        ivTitle.setText(mScreenName);
                    }
                }
            }


        }
    }

    private void getMajaaMaadiTabsResponse(boolean showProgressIndicator) {
        // When offline, only the error text is shown and no request is sent.
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {

            // With no URL, nothing happens: no progress indicator, no request and no error.
            if (!TextUtils.isEmpty(mMajaaMandiTabsUrl)) {
                if (showProgressIndicator)
                    showProgress();
                getMajaaMandi(mMajaaMandiTabsUrl, RequestCode.GET_MAJAA_MANDI_MENU);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    private void showErrorMessage(String errorMessage) {
        try {
            // Once a pager exists, a later failure leaves the tabs on screen and only hides the
            // progress indicator.
            if(majaaMaadiViewPagerAdapter == null) {
                mErrorMessage.setVisibility(View.VISIBLE);
                mErrorMessage.setText(errorMessage);
            }
            hideProgress();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void createViewPager() {
        // The adapter is built only once per view. A later successful response replaces majaaMandiMenuList
        // but does not rebuild the pager or its tabs.
        if (getActivity() != null && majaaMaadiViewPagerAdapter==null) {
            majaaMaadiViewPagerAdapter = new MajaaMaadiViewPagerAdapter(getChildFragmentManager(),
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, majaaMandiMenuList, mContext);
            // Keeps up to three pages on each side of the current one alive. With
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setAdapter(majaaMaadiViewPagerAdapter);
            createTabs();
        }

    }

    private void createTabs() {
        // With a null or empty list no tabs are customised. Otherwise each tab gets its category
        // title by index, and then the first tab is selected explicitly.
        if (majaaMandiMenuList != null && majaaMandiMenuList.size() > 0) {
            for (int i = 0; i < majaaMandiMenuList.size(); i++) {
                mTabLayout.setCustomTab(majaaMandiMenuList.get(i).getCategory(), i);

            }
            TabLayout.Tab tab = mTabLayout.getTabAt(0);
            if (tab != null)
                tab.select();
        }

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment can outlive its view, so the adapter is dropped here. createViewPager will
        // then build a fresh pager for the new view.
        majaaMaadiViewPagerAdapter = null;
        initView(view);
        getMajaaMaadiTabsUrl();
        getMajaaMaadiTabsResponse(true);
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void startStory() {

    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void refreshFragment() {

        // Puts the shared toolbar back in this screen's state: logo hidden, config title and
        // search icon shown. The refresh is then passed to the current page.
        dhTopLogo.setVisibility(View.GONE);
        ivTitle.setVisibility(View.VISIBLE);
        ivTitle.setText(mScreenName);
        imgSearch.setVisibility(View.VISIBLE);
        if (majaaMaadiViewPagerAdapter != null && mViewPager != null) {
            // For the current position, instantiateItem returns the page fragment the adapter
            // already holds, creating it only if needed. Every page must be a BaseFragment for
            // this cast to succeed.
            BaseFragment baseFragment = (BaseFragment) majaaMaadiViewPagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
            if (baseFragment != null) {
                baseFragment.refreshFragment();
            }
        }
    }


    @Override
    public void setScrollToZero() {
        if (majaaMaadiViewPagerAdapter != null && mViewPager != null) {
            BaseFragment baseFragment = (BaseFragment) majaaMaadiViewPagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
            if (baseFragment != null) {
                baseFragment.setScrollToZero();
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
    public void onResponseListener(int requestCode, Object mResponse) {
        // Other request codes and null responses are ignored here.
        if (requestCode == RequestCode.GET_MAJAA_MANDI_MENU && mResponse != null) {
            try {
                hideProgressIndicators();
                AllNewsTabsModel allNewsTabsModel = (AllNewsTabsModel) mResponse;
                // An empty or missing tab list only hides the indicators and keeps whatever is
                // already shown. A non-empty one is also cached under "majaa_maadi_tab_response".
                if (allNewsTabsModel.getAllNewsTabDataList() != null && allNewsTabsModel.getAllNewsTabDataList().size() > 0) {
                    mSharedPreferenceManager.putObject("majaa_maadi_tab_response",allNewsTabsModel);
                    majaaMandiMenuList = allNewsTabsModel.getAllNewsTabDataList();
                    createViewPager();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                hideProgressIndicators();
            }

        }
    }

    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }


    @Override
    public void onErrorListener(int requestCode, String errorMessage) {
        // Skipped when the fragment is detached, because getString needs an attached context.
        if (getActivity() != null && isAdded()) {
            if (requestCode == RequestCode.GET_MAJAA_MANDI_MENU) {
                showErrorMessage(getString(R.string.please_retry));

            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on the main thread after AppConstants.NORMAL_DELAY, and only when the context is a
        // HomeActivity. It shows the bottom bar and sticky footer banner and hides the my-news
        // adoption container.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mContext !=null && mContext instanceof HomeActivity){
                    ((HomeActivity)mContext).showBottomBar();
                    ((HomeActivity)mContext).showStickyFooterBanner();
                    ((HomeActivity)mContext).hideMyNewsAdoptionContainer();
                }
            }
        },AppConstants.NORMAL_DELAY);
    }
}
