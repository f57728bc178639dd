/*
 * Shows a tabbed pager of district categories, whose feed URL comes from the cached config's
 * bottom-navigation entry of district type. When the view is created it binds views, works out the
 * URL and the title, shows any cached menu response at once and then requests a fresh one, with
 * the progress bar only when nothing was cached. A successful response is cached and passed to
 * createViewPager, which for logged-in users moves the saved city to the first tab and builds the
 * adapter and tabs once per view. Refresh and scroll-to-top calls go to the page currently shown,
 * and resume updates the host activity's bars after a delay.
 */
package com.norrovia.pv.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.adapter.DistrictViewPagerAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.customview.CustomTabLayout;
import com.norrovia.pv.model.config.BottomNavigation;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.district.DistrictMenu;
import com.norrovia.pv.model.home.district.DistrictMenuResponse;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.BottomNavigationViewType;
import com.norrovia.pv.utils.RequestCode;

import java.util.List;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

public class DistrictFragment extends BaseFragment {


    private ViewPager mViewPager;
    private CustomTabLayout mTabLayout;
    /**
     * Its order is the tab order, and the tab listener indexes it by tab position; createViewPager
     * may reorder it in place before the adapter is built.
     */
    private List<DistrictMenu> districtMenuList;
    /**
     * Null means no tabs are on screen for the current view; showErrorMessage and createViewPager
     * both test it to decide what to do.
     */
    private DistrictViewPagerAdapter districtViewPagerAdapter;
    /**
     * Set only by getDistrictTabsUrl; it stays null when the config has no district entry or no
     * base URL, and then getDistrictTabResponse sends no request.
     */
    private String districtTabsUrl;
    private ImageView imgSearch, dhTopLogo;
    private Toolbar mToolbar;
    private TextView ivTitle;
    private Activity activity;
    /**
     * Read once in onCreate, so a later login or logout is not seen until the fragment is created
     * again; it decides whether createViewPager moves the saved city to the front.
     */
    private boolean isUserLoggedIn;

    @Override
    public void startStory() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        isUserLoggedIn = SharedPreferenceManager.getInstance(activity).getBoolean("is_user_logged_in", false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_district, container, false);
    }


    /**
     * Initialize Views
     *
     * @param view
     */
    private void initView(View view) {
        // The toolbar and search icon come from the host activity's layout, not from this
        // fragment's view, so they are shared with the activity and getActivity must be non-null
        // here.
        mToolbar = getActivity().findViewById(R.id.toolbar);
        dhTopLogo = mToolbar.findViewById(R.id.dhTopLogo);
        imgSearch = getActivity().findViewById(R.id.imgSearch);
        ivTitle = mToolbar.findViewById(R.id.ivTitle);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        progressBar = view.findViewById(R.id.progressBar);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        mTabLayout = view.findViewById(R.id.tabs);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // This relies on districtMenuList being in the same order as the tabs, which holds
                // because the adapter and tabs are built from that list after any reordering.
                DistrictMenu districtMenu = districtMenuList.get(position);
                if (!TextUtils.isEmpty(districtMenu.getCategory())) {
                    addAnalyticsDistrictMenuTap(districtMenu.getCategory());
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
    }

    /**
     * Get district tab api url
     */
    private void getDistrictTabsUrl() {
        // The config is read as a ConfigModel stored under "config_response"; when it is absent
        // nothing is set and both districtTabsUrl and the title stay unchanged.
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String baseUrl = configModel.getBaseUrl();
            if (configModel.getBottomNavigation() != null && configModel.getBottomNavigation().size() > 0) {
                List<BottomNavigation> bottomNavigationList = configModel.getBottomNavigation();
                // The loop does not stop at the first match, so if several entries have the
                // district type, the last one wins. Example: base URL "B" and feed URL "/d" give
                // districtTabsUrl "B/d".
                for (int i = 0; i < bottomNavigationList.size(); i++) {
                    String type = bottomNavigationList.get(i).getType();
                    if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase(BottomNavigationViewType.DISTRICT.getType())) {
                        if (!TextUtils.isEmpty(baseUrl)) {
                            districtTabsUrl = baseUrl + bottomNavigationList.get(i).getFeedUrl();
                            mScreenName = bottomNavigationList.get(i).getTitle();
                            // ivTitle must already be bound, which is why onViewCreated calls
                            // initView before this method.
                            ivTitle.setText(mScreenName);
                        }
                    }
                }
            }
        }
    }

    /**
     * check if offline data available
     */
    private void checkForOfflineData() {
        // With cached data the tabs are built from the cache first; the later response finds the
        // adapter already set, so it updates the cache but does not rebuild the pager.
        if (isDataAvailableForOffline("district_tab_response")) { // If offline data available, load with it
            loadWithOfflineData();
            getDistrictTabResponse(false); // call the api without showing progress bar
        } else {
            getDistrictTabResponse(true); // call the api with showing progress bar
        }
    }

    /**
     * Load UI with respect to offline data
     */
    private void loadWithOfflineData() {
        // The null check below also covers Gson returning null when there is no cached string to
        // parse.
        DistrictMenuResponse districtMenuResponse = new Gson().fromJson(getOfflineModelStr("district_tab_response"), DistrictMenuResponse.class);
        if (districtMenuResponse != null && districtMenuResponse.getDistrictMenuList() != null && districtMenuResponse.getDistrictMenuList().size() > 0) {
            districtMenuList = districtMenuResponse.getDistrictMenuList();
            createViewPager();
        }
    }

    /**
     * Get district tab data if url is not empty
     * @param showProgress
     */
    private void getDistrictTabResponse(boolean showProgress) {
        // The network is checked first; with a network but an empty URL nothing happens at all,
        // with no progress and no error message.
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            if (!TextUtils.isEmpty(districtTabsUrl)) {
                if (showProgress) {
                    showProgress();
                }
                // Request code RequestCode.GET_DISTRICT_MENU must match the checks in onResponseListener and onErrorListener,
                // otherwise the result is ignored.
                getDistrict(districtTabsUrl, RequestCode.GET_DISTRICT_MENU);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * If error mssg occurs then show it in UI
     * @param message
     */
    private void showErrorMessage(String message) {
        try {
            // Once an adapter exists, tabs are already visible, so the message is left hidden and
            // only the progress bar goes away; cached tabs stay on screen when a refresh fails.
            if (districtViewPagerAdapter == null) {
                mErrorMessage.setVisibility(View.VISIBLE); // set error msg visibility
                mErrorMessage.setText(message);
            }
            hideProgress();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Create viewpager and
     * set adapter to viewpager
     */
    private void createViewPager() {

        // Reordering happens before the adapter is created, so the saved city becomes tab 0 and is
        // the tab createTabs selects.
        if (isUserLoggedIn) {
            String defaultCity = mSharedPreferenceManager.getString("selected_city", ""); // fetch default city
            for (DistrictMenu districtMenu : districtMenuList) {
                if (districtMenu.getCategory().equalsIgnoreCase(defaultCity)) { // match the default city in list
                    // The break right after remove and add is needed: letting the for-each loop go
                    // on after changing the list would throw ConcurrentModificationException on
                    // fail-fast lists such as ArrayList. Example: categories A, B, C with selected
                    // city "c" become C, A, B.
                    districtMenuList.remove(districtMenu);
                    districtMenuList.add(0, districtMenu); // put the default city in the first position
                    break; // once found, break the loop
                }
            }
        }
        // The adapter is built only once per view; later calls, such as a network response after a
        // cached load, find it non-null and skip this block. The getActivity check keeps it from
        // being built while detached.
        if (getActivity() != null && districtViewPagerAdapter == null) {
            // The child fragment manager ties the pages to this fragment, and with
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
            // state.
            districtViewPagerAdapter = new DistrictViewPagerAdapter(
                    getChildFragmentManager(),
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                    districtMenuList, mContext
            );
            // Keeps up to three pages on each side of the current one alive instead of destroying
            // them while swiping.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setAdapter(districtViewPagerAdapter); // Set adapter to viewpager
            createTabs(); // Create tabs

            // Tells the host activity's home listener, with true, that the pager has been built.
            if (mContext != null && mContext instanceof HomeActivity) { // If handled from activity then updating ui in activity
                ((HomeActivity) mContext).getHomeResponseListener().onHomeResponse(true);
            }
        }

    }

    /**
     * Create the tabs
     */
    private void createTabs() {
        if (districtMenuList != null && districtMenuList.size() > 0) {
            for (int index = 0; index < districtMenuList.size(); index++) {
                // Each tab gets its category as the label, in list order, so tab index and list
                // index stay the same.
                mTabLayout.setCustomTab(districtMenuList.get(index).getCategory(), index);
            }

            // Selecting tab 0 opens the pager on the first category, which is the saved city for a
            // logged-in user whose city was found.
            TabLayout.Tab tab = mTabLayout.getTabAt(0);
            if (tab != null) {
                tab.select(); // Set first tab as selected
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        districtViewPagerAdapter = null; // a new view needs its own pager adapter
        // Order matters: views must be bound before getDistrictTabsUrl sets the title, and the URL
        // must be known before checkForOfflineData may send the request.
        initView(view);
        getDistrictTabsUrl();
        checkForOfflineData();
    }

    /**
     * Refresh current fragment
     */
    @Override
    public void refreshFragment() {
        // Restores this screen's toolbar state on the shared activity toolbar: logo and search
        // hidden, title showing the name taken from the config.
        dhTopLogo.setVisibility(View.GONE);
        ivTitle.setVisibility(View.VISIBLE);
        ivTitle.setText(mScreenName);
        imgSearch.setVisibility(View.GONE);
        if (districtViewPagerAdapter != null) {
            if (mViewPager != null) {
                // FragmentStatePagerAdapter.instantiateItem returns the fragment it already holds
                // for that position and creates one only if none exists; the cast requires every
                // page to be a BaseFragment.
                BaseFragment baseFragment = (BaseFragment) districtViewPagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
                if (baseFragment != null) {
                    baseFragment.refreshFragment();
                }
            }
        }
    }

    @Override
    public void setScrollToZero() {
        if (districtViewPagerAdapter != null) {
            if (mViewPager != null) {
                // Uses the same current-page lookup as refreshFragment, so only the visible page
                // is scrolled to the top.
                BaseFragment baseFragment = (BaseFragment) districtViewPagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
                if (baseFragment != null) {
                    baseFragment.setScrollToZero();
                }
            }
        }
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
     * Back press is not consumed here
     */
    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }

    /**
     * On Response from Server
     * @param requestCode
     * @param response
     */
    @Override
    public void onResponseListener(int requestCode, Object response) {
        if (requestCode == RequestCode.GET_DISTRICT_MENU) { // Request code matches
            if (response != null) {
                try {
                    // Hides the error and the progress before parsing; when the list turns out
                    // empty nothing else changes, so tabs already shown stay as they are.
                    hideProgressIndicators();
                    // The cast needs the GET_DISTRICT_MENU response to be a DistrictMenuResponse;
                    // anything else throws ClassCastException, which the catch below handles.
                    DistrictMenuResponse districtMenuResponse = (DistrictMenuResponse) response;
                    if (districtMenuResponse.getDistrictMenuList() != null && districtMenuResponse.getDistrictMenuList().size() > 0) {
                        // Saved under the same key that checkForOfflineData and
                        // loadWithOfflineData read, so the next view creation can show these tabs
                        // at once.
                        mSharedPreferenceManager.putObject("district_tab_response", districtMenuResponse); // save it for offline
                        districtMenuList = districtMenuResponse.getDistrictMenuList();
                        createViewPager(); // create viewpager with response data
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    hideProgressIndicators();
                }
            }

        }
    }

    /**
     * hide the progress indicators
     */
    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onErrorListener(int requestCode, String error) {
        // getString needs an attached fragment and throws IllegalStateException otherwise, so
        // errors that arrive after detaching are ignored.
        if (getActivity() != null && isAdded()) {
            if (requestCode == RequestCode.GET_DISTRICT_MENU) { // check request code
                showErrorMessage(getString(R.string.please_retry));
            }
        }
    }

    /**
     * On resume of fragment
     */
    @Override
    public void onResume() {
        super.onResume();
        // A Handler built with no arguments uses the current thread's looper, which is the main
        // thread in onResume; the activity updates run after AppConstants.NORMAL_DELAY.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mContext != null && mContext instanceof HomeActivity) { // If handled from homeactivity then updating ui at home activity
                    ((HomeActivity) mContext).showBottomBar();
                    ((HomeActivity) mContext).showStickyFooterBanner();
                    ((HomeActivity) mContext).hideMyNewsAdoptionContainer();
                }
            }
        }, AppConstants.NORMAL_DELAY);
    }
}
