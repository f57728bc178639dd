/*
 * Shows horoscope categories as swipeable tabs, loaded from a menu URL built out of the cached
 * config. onCreate reads the intent extras, binds the views and builds the URL, then requests the
 * tab list. The response arrives in onResponseListener, which keeps the list and picks the
 * starting page by matching the category id from the intent. It then builds the pager adapter and
 * tabs once. Errors surface in a text view only while no adapter exists, so loaded tabs are never
 * covered by an error message.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.HoroscopeViewPagerAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.customview.CustomTabLayout;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.AllNewsTabData;
import com.norrovia.pv.model.home.AllNewsTabsModel;
import com.norrovia.pv.utils.RequestCode;

import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

public class HoroscopeConsumtionActivity extends BaseActivity {
    private Toolbar mToolbar;
    private TextView ivTitle;
    private ImageView ivDrawer;
    private ViewPager mViewPager;
    private List<AllNewsTabData> horoScopeTabList;
    private int selectedHoroscopePosition;
    private HoroscopeViewPagerAdapter horoscopeViewPagerAdapter;
    private String titleViewName;
    public ImageView imgBack;
    private CustomTabLayout mTabLayout;
    public int horoscopePosition;
    private String mAllHoroScopeTabsUrl;
    private String horoscopeCategoryId = "", horoscopeSid="";
    private boolean isDeepLink;
    public static boolean highImpactStatus = false;
    public static boolean toVisibleBottomBar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope_conumtion);
        // The intent is read before initView because initView puts titleViewName into the toolbar,
        // and the URL is built before the request because the request is skipped when the URL is
        // empty.
        getIntentData();
        initView();
        getAllHoroScopeTabsUrl();
        checkForOfflineData();
    }

    /**
     * Each extra is optional. Missing ones keep their defaults: null title, position 0, empty
     * category id and sid, and no deep link.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("viewName")) {
                titleViewName = getIntent().getStringExtra("viewName");
            }
            if (getIntent().hasExtra("position")) {
                horoscopePosition = getIntent().getIntExtra("position", 0);
            }
            if (getIntent().hasExtra("horoscope_category_id")) {
                horoscopeCategoryId = getIntent().getStringExtra("horoscope_category_id");
            }
            if (getIntent().hasExtra("horoscope_sid")) {
                horoscopeSid = getIntent().getStringExtra("horoscope_sid");
            }
            isDeepLink = getIntent().getBooleanExtra("is_deep_link", false);
        }

    }

    private void initView() {
        mToolbar = findViewById(R.id.toolbar);
        ivTitle = mToolbar.findViewById(R.id.ivTitle);
        mErrorMessage = findViewById(R.id.errorMessage);
        imgBack = findViewById(R.id.imgBack);
        mProgressBar = findViewById(R.id.progressBar);
        mViewPager = findViewById(R.id.view_pager);
        mTabLayout = findViewById(R.id.tabs);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int currentTab = tab.getPosition();
                AllNewsTabData horoscopeDatum = horoScopeTabList.get(currentTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }


        });

        // Links the tabs to the pager, so the tab strip follows the adapter's pages and a swipe
        // selects the matching tab.
        mTabLayout.setupWithViewPager(mViewPager);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (!TextUtils.isEmpty(titleViewName)) {
            ivTitle.setText(titleViewName);
        }
    }


    /**
     * The URL is the config's base URL followed by its horoscope menu page. If the config is not
     * cached or has no menu page, the URL stays null, and no request is made later.
     */
    private void getAllHoroScopeTabsUrl() {

        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String mHostUrl = configModel.getBaseUrl();
            if (configModel.getHoroscopeMenuPage() != null) {
                mAllHoroScopeTabsUrl = mHostUrl+configModel.getHoroscopeMenuPage();
            }
        }

    }

    private void checkForOfflineData() {
        getHoroscopeMenuTabsResponse(true);
    }

    /**
     * With a network but an empty URL, the method does nothing at all: no progress, no request and
     * no error message.
     */
    private void getHoroscopeMenuTabsResponse(boolean isShowProgress) {
        if (NetworkUtility.getInstance().isNetworkAvailable(HoroscopeConsumtionActivity.this)) {
            if (!TextUtils.isEmpty(mAllHoroScopeTabsUrl)) {
                if (isShowProgress) {
                    showProgress();
                }
                // This is the method code that onResponseListener matches to parse the tab list.
                getHoroScopeMenuTabsAPI(mAllHoroScopeTabsUrl, RequestCode.HOROSCOPE_MENU);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * The message is shown only while the pager has no adapter. The progress bar is hidden in
     * every case.
     */
    private void showErrorMessage(String errorMessage) {
        try {
            if (horoscopeViewPagerAdapter == null) {
                mErrorMessage.setVisibility(View.VISIBLE);
                mErrorMessage.setText(errorMessage);
            }
            hideProgress();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void createViewPager() {
        // Only the first list that reaches this point builds the adapter, because later calls find
        // it non-null and do nothing.
        if (horoscopeViewPagerAdapter == null) {
            horoscopeViewPagerAdapter = new HoroscopeViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, horoScopeTabList, HoroscopeConsumtionActivity.this,horoscopePosition,horoscopeSid);
            // Keeps up to three pages on each side of the current page alive, so their fragments
            // are not rebuilt on a short swipe.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setAdapter(horoscopeViewPagerAdapter);
            createTabs();
        }

    }

    private void createTabs() {
        if (horoScopeTabList != null && horoScopeTabList.size() > 0) {
            for (int i = 0; i < horoScopeTabList.size(); i++) {
                // Each tab gets its category label at the index of its page, so tab i and page i
                // stay paired.
                mTabLayout.setCustomTab(horoScopeTabList.get(i).getCategory(), i);
            }
            // Tab 0 is selected first, then the strip and pager move to selectedHoroscopePosition.
            // For example, if the category id matched index 2, the screen ends on page 2.
            TabLayout.Tab tab = mTabLayout.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
            mTabLayout.setScrollPosition(selectedHoroscopePosition, 0, true);
            mViewPager.setCurrentItem(selectedHoroscopePosition);

        }
    }

    @Override
    public void onResponseListener(int methodCode, Object response) {
        if (methodCode == RequestCode.HOROSCOPE_MENU) {
            // A null response is ignored, and any progress shown for this request stays visible.
            if (response != null) {
                try {
                    // The progress bar and error text are cleared before parsing. An empty tab
                    // list therefore leaves a blank screen with no message.
                    hideProgressIndicators();
                    AllNewsTabsModel mAllNewsTabsModel = (AllNewsTabsModel) response;
                    if (mAllNewsTabsModel.getAllNewsTabDataList() != null && mAllNewsTabsModel.getAllNewsTabDataList().size() > 0) {
                        horoScopeTabList = mAllNewsTabsModel.getAllNewsTabDataList();
                        if (!TextUtils.isEmpty(horoscopeCategoryId)) {
                            // The ids are compared as strings, ignoring case, so an id of 7
                            // matches the extra "7". The loop does not stop at the first hit, so
                            // the last matching index wins. With no match the position stays 0.
                            for (int i = 0; i < horoScopeTabList.size(); i++) {
                                if (String.valueOf(horoScopeTabList.get(i).getId()).equalsIgnoreCase(horoscopeCategoryId)) {
                                    selectedHoroscopePosition = i;
                                }
                            }
                        }


                        createViewPager();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    hideProgressIndicators();
                }

            }
        }

    }

    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onErrorListener(int methodCode, String message) {
        // Method code 4 and HOROSCOPE_MENU show the retry message; other codes leave the screen as it is.
        if (methodCode == 4 || methodCode == RequestCode.HOROSCOPE_MENU) {
            showErrorMessage(getString(R.string.please_retry));
        }
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }


    @Override
    public void onResume() {

        super.onResume();

    }




    @Override
    public void onBackPressed() {
        // When opened from a deep link, back goes through launchActivityWithFinish to HomeActivity
        // instead of the default back handling.
        if(isDeepLink){
            launchActivityWithFinish(this, HomeActivity.class);
        }else{
            super.onBackPressed();
        }

    }

}
