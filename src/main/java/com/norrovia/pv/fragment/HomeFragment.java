/*
 * Shows a scrolling home news feed in a RecyclerView, filled from a home page API whose URL comes
 * from the tab arguments and the stored config. onViewCreated builds the views and picks the URL.
 * Each onResume either shows the cached "home_response" string first or fetches with a progress
 * bar, then asks for fresh data. Responses arrive in onResponseListener, which caches the model,
 * hands story-highlight and video lists to MyNewsUtility on a background thread, and builds or
 * updates HomeFragmentAdapter; when a manage-home CSV is saved, it also refills CATEGORY nodes in
 * the chosen order. Scroll listeners hide or show the activity's bottom bar in high impact mode
 * and trigger the sticky banner ad, and calendar callbacks save or delete events after a
 * permission check.
 */
package com.norrovia.pv.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.adapter.HomeFragmentAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.customview.EdgeDecorator;
import com.norrovia.pv.listener.OnCalendarEventListener;
import com.norrovia.pv.listener.OnDeleteEventListener;
import com.norrovia.pv.listener.OnRecommendViewAllClickListener;
import com.norrovia.pv.listener.OnSaveEventListener;
import com.norrovia.pv.model.adoption.MyNewsAdoptionModel;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.AllNewsTabData;
import com.norrovia.pv.model.home.allnews.HomePageModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.BottomNavigationViewType;
import com.norrovia.pv.utils.CalendarEvent;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ManageHomePageUtility;
import com.norrovia.pv.utils.MyNewsUtility;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

/**
 * Displays HomePageModel fetched from HomePage API response <p/>
 */
public class HomeFragment extends BaseFragment implements OnCalendarEventListener {

    /**
     * Uses a LinearLayoutManager set in initView; every scroll callback casts to it to read the
     * first fully visible position.
     */
    private RecyclerView mHomeRecyclerView;
    /**
     * Null until the first node list is applied; checkForOfflineData and showErrorMessage use null
     * here to mean nothing is on screen yet.
     */
    private HomeFragmentAdapter mHomeFragmentAdapter;
    /**
     * Tab description read from the "key_tab" argument; its category becomes the screen name and
     * its URL path is appended to the config base URL.
     */
    private AllNewsTabData mTabData;
    /**
     * Hides or shows the bottom bar as the list moves; it is created in initView but is attached
     * only through attachScrollListenerToRecyclerView, which runs in high impact mode.
     */
    private RecyclerView.OnScrollListener scrollListener;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Toolbar mToolbar;
    /**
     * Empty means no home request is sent, because getHomePageResponse skips the call when this is
     * empty.
     */
    private String mHomeTabUrl = "";
    /**
     * Tracks whether the bottom bar is shown, so that scrolling away from the top shows it and
     * re-checks adoption once per hide rather than on every scroll event.
     */
    private boolean componentsAreVisible = true;
    /**
     * Each receiver is created by its register method in onViewCreated and removed in
     * onDestroyView.
     */
    private BroadcastReceiver broadCastReceiverHighlight, broadCastNamakKshtra, broadcastReceiverForceupdateHome,broadcastReceiverUpdateManageHomepage;
    private CalendarEvent calendarEvent;

    /**
     * Article and Liveblog items gathered from top stories, top slider and high impact nodes;
     * rebuilt from scratch each time a node list is applied, then handed to the adapter.
     */
    ArrayList<HomePageNodeData> parentHomePageNodeDataArrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must contain errorMessage, progressBar, home_recyclerview and
        // swipeRefreshLayout, because initView looks them all up.
        return inflater.inflate(R.layout.fragment_home_page, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The network callback is registered before any request. initView must run before the
        // receivers are registered, because their callbacks and every later response touch the
        // views it finds.
        mNetworkUtility = NetworkUtility.getInstance();
        calendarEvent = CalendarEvent.getInstance();
        mNetworkUtility.registerCallback(this);
        initView(view);
        // Only picks the URL; the first request is made later, in onResume, through
        // checkForOfflineData.
        getHomeTabData();
        registerHighlightReceiver();
        registerNamakketraReceiver();
        registerUpdateManageHomepageReceiver();
    }

    /**
     * Initializes the view
     *
     * @param view view
     */
    private void initView(View view) {
        mErrorMessage = (TextView) view.findViewById(R.id.errorMessage);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // Looked up in the activity's layout, not this fragment's, so this is the activity's
        // shared toolbar.
        mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        mHomeRecyclerView = (RecyclerView) view.findViewById(R.id.home_recyclerview);
        // The bottom spacing is fixed once, at view creation, from the sticky ad flag at that
        // moment.
        setItemDecorationRecyclerView();
        RecyclerView.LayoutManager mHomeLayoutManager = new LinearLayoutManager(mContext);
        mHomeRecyclerView.setLayoutManager(mHomeLayoutManager);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        // Pull-to-refresh may start only when item 0 is fully visible. If no item is fully
        // visible, or there is no layout manager, the position stays -1 and counts as scrolled, so
        // a tall first item that is partly off screen also blocks the refresh.
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mHomeRecyclerView.getLayoutManager();
                int scrollPosition = -1;
                if (layoutManager != null) {
                    scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                }
                return scrollPosition != 0;
            }
        });

        setClickListener();


        // Kept in a field so it is added only on demand; attachScrollListenerToRecyclerView
        // attaches it.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rvContent, int newState) {
                super.onScrollStateChanged(rvContent, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkAndHideBottomBarIfRequired(recyclerView);
            }
        };
        // Attached unconditionally, unlike scrollListener, so the banner check runs on every
        // scroll in any mode.
        mHomeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int scrollPosition = -1;
                if (layoutManager != null) {
                    scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                }
                // Index 2 or later counts as scrolled past the top. For example, positions 0, 1
                // and the no-item value -1 do nothing, while position 3 shows the ad if a sticky
                // footer is needed, the user has not closed it, and the network is up.
                if (scrollPosition > 1) {
                    if (((HomeActivity) mContext).isStickyFooterBannerRequired()
                            && !((HomeActivity) mContext).isBannerAdCosed
                            && NetworkCheck.isNetworkAvailable(mContext)) {
                        ((HomeActivity) mContext).showBannerAd();
                    }
                }
            }
        });
    }

    private void registerUpdateManageHomepageReceiver() {
        IntentFilter filter = new IntentFilter();
        String action = "com.update.preferences";
        filter.addAction(action);
        // On "com.update.preferences", switches to the cache API URL and refetches without a
        // progress bar; that response then rearranges the category nodes, because the CSV check in
        // onResponseListener will pass.
        broadcastReceiverUpdateManageHomepage = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("com.update.preferences")) {
                    mHomeTabUrl = getHomeCacheAPI();
                    getHomePageResponse(false);
                }
            }
        };
        // registering our receiver
        mContext.registerReceiver(broadcastReceiverUpdateManageHomepage, filter);
    }

    private void registerHighlightReceiver() {
        IntentFilter filter = new IntentFilter();
        String action = "back_from_highlight";
        filter.addAction(action);
        broadCastReceiverHighlight = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("back_from_highlight")) {
                }
            }
        };
        // registering our receiver
        mContext.registerReceiver(broadCastReceiverHighlight, filter);
    }

    private void registerNamakketraReceiver() {
        IntentFilter filter = new IntentFilter();
        String action = "back_from_namak_kestra";
        filter.addAction(action);
        broadCastNamakKshtra = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("back_from_namak_kestra")) {
                    // Both the adapter and its nested pager adapter may still be null if no list
                    // has been shown yet, so both are checked before the redraw.
                    if (mHomeFragmentAdapter != null && mHomeFragmentAdapter.nammakshetraViewPagerAdapter != null) {
                        mHomeFragmentAdapter.nammakshetraViewPagerAdapter.notifyDataSetChanged();
                    }

                }
            }
        };
        // registering our receiver
        mContext.registerReceiver(broadCastNamakKshtra, filter);
    }

    @Override
    public void onDestroyView() {
        // Each of these pairs with a registerReceiver call made in onViewCreated, so a recreated
        // view starts with one fresh registration of each.
        mContext.unregisterReceiver(broadCastReceiverHighlight);
        mContext.unregisterReceiver(broadCastNamakKshtra);
        mContext.unregisterReceiver(broadcastReceiverUpdateManageHomepage);
        super.onDestroyView();
    }

    /**
     * Gets the Tab Home API, from the arguments
     */
    private void getHomeTabData() {
        // The bundle may be missing or may lack "key_tab"; mTabData then stays null and
        // mHomeTabUrl stays empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTabData = (AllNewsTabData) bundle.getSerializable("key_tab");
            if (mTabData != null) {
                mScreenName = mTabData.getCategory();
            }
        }


        // The URL is set only when the config, the tab URL and the base URL are all present. An
        // empty "home_page_csv" gives plain concatenation, e.g. base "B" and path "P" give "BP"; a
        // non-empty CSV uses getHomeCacheAPI instead.
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            String baseUrl = mSharedPreferenceManager.getObject("config_response", ConfigModel.class).getBaseUrl();
            if (mTabData != null && !TextUtils.isEmpty(mTabData.getUrl()) && !TextUtils.isEmpty(baseUrl)) {
                if (TextUtils.isEmpty(mSharedPreferenceManager.getString("home_page_csv", ""))) {
                    mHomeTabUrl = baseUrl + mTabData.getUrl();
                } else {
                    mHomeTabUrl = getHomeCacheAPI();
                }
            }
        }
    }

    @Override
    public void onResponseListener(int requestCode, Object response) {
        try {

            // Indicators are cleared before the request code is checked, so they clear for every
            // response; the catch clears them again if handling fails.
            hideProgressIndicators();
            // Request code HOME_NEWS_REQUEST_CODE is the home page call from getHomePageResponse. Request code MY_NEWS_ADOPTION is
            // the My News Adoption call from callMyNewsAdoptionResponse.
            if (requestCode == RequestCode.HOME_NEWS_REQUEST_CODE) {
                if (response != null) {
                    HomePageModel mHomePageModel = (HomePageModel) response;
                    List<HomePageNode> homePageNodeData = mHomePageModel.getNodeList();
                    // A null or empty node list leaves both the cache and the screen unchanged.
                    if (homePageNodeData != null && homePageNodeData.size() > 0) {
                        // loadWithOfflineData parses this stored string back with Gson on a later
                        // resume.
                        mSharedPreferenceManager.saveString("home_response", mHomePageModel.toString());
                        // The adapter has to be built or updated first, because the rearrange step
                        // below reads the adapter's current list.
                        checkAndCompareSize(homePageNodeData, mHomePageModel.toString());
                        if(!TextUtils.isEmpty(mSharedPreferenceManager.getString("home_page_csv", ""))) {
                            filterAndRearrangeFromManageHomeData();
                        }
                    }
                }
            }
            if (requestCode == RequestCode.MY_NEWS_ADOPTION && response != null) {
                // Stores the model under "my_news_adoption_block_object" before asking the
                // activity to refresh its adoption container.
                MyNewsAdoptionModel myNewsAdoptionModel = (MyNewsAdoptionModel) response;
                mSharedPreferenceManager.putObject("my_news_adoption_block_object", myNewsAdoptionModel);
                if (mContext != null && mContext instanceof HomeActivity) {
                    ((HomeActivity) mContext).refreshMyNewsAdoptionContainer();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    /**
     * Runs on the UI thread. The k-th CATEGORY node in the
     * adapter list takes the data list, category id and view name of the k-th sequenced entry.
     * Other nodes keep their place. Example: [slider, cat, ad, cat] with sequenced [A, B] fills
     * the first cat from A and the second from B.
     */
    private void filterAndRearrangeFromManageHomeData() {
        ((BaseActivity)mContext).runOnUiThread(new Runnable() {
            @Override public void run() {
                // Does nothing when the sequenced list is null or empty, leaving the adapter's
                // current order as it is.
                if((ManageHomePageUtility.getIntance().getSequencedList() != null)
                        && (ManageHomePageUtility.getIntance().getSequencedList().size() != 0)){
                    // Nodes from oldList are changed in place, so the adapter's list already holds
                    // the new data before setHomeNewsList is called.
                    final List<HomePageNode> oldList = mHomeFragmentAdapter.getHomeNewsList();
                    final List<HomePageNode> newList = ManageHomePageUtility.getIntance().getSequencedList();
                    final List<HomePageNode> tempList = new ArrayList<>();
                    HomePageNode node;
                    int count = 0;
                    for(int i = 0; i < oldList.size(); i++){
                        node = oldList.get(i);
                        try {
                            // If there are more CATEGORY nodes than sequenced entries, get(count)
                            // throws and the catch logs it; a null view type goes the same way. In
                            // both cases the node is still added below with its old data.
                            if (node.getViewType().equalsIgnoreCase(HomeNewsViewType.CATEGORY.getType())) {
                                node.setHomePageNodeDataList(newList.get(count).getHomePageNodeDataList());
                                node.setCategoryid(newList.get(count).getCategoryid());
                                node.setViewName(newList.get(count).getViewName());
                                count++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tempList.add(node);
                    }
                    ((BaseActivity)mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mHomeFragmentAdapter.setHomeNewsList(tempList);
                            // The top stories list is rebuilt from the rearranged nodes so it
                            // matches the new node contents.
                            mHomeFragmentAdapter.setParentTopStoriesList(generateParentHomePageNodeDataArrayList(tempList));
                            mHomeFragmentAdapter.notifyDataSetChanged();
                        }
                    }
                    );
                }

            }
        });
    }

    private void checkAndCompareSize(List<HomePageNode> homePageNodeData, String response) {
        // The thread started here runs alongside the adapter setup, so the MyNewsUtility lists may
        // be set after the adapter is already showing.
        filterStoryAndVideoData(homePageNodeData);
        setHomePageAdapter(homePageNodeData);

    }

    private void filterStoryAndVideoData(final List<HomePageNode> homePageNodeData) {

        // Scans every node off the UI thread and stores the item list of each STORY_HIGHLIGHTS or
        // VIDEOS node; with two nodes of one type, the later node's list is the one kept.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (HomePageNode node : homePageNodeData) {
                    if (node.getViewType().equalsIgnoreCase(HomeNewsViewType.STORY_HIGHLIGHTS.getType())) {
                        MyNewsUtility.getInstance().setStoryHighlightList(node.getHomePageNodeDataList());
                    } else if (node.getViewType().equalsIgnoreCase(HomeNewsViewType.VIDEOS.getType())) {
                        MyNewsUtility.getInstance().setVideoList(node.getHomePageNodeDataList());
                    }
                }
            }
        }).start();

    }

    /**
     * Hides the progress indicators
     */
    private void hideProgressIndicators() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // The error text is hidden after any response, so an earlier offline message goes away
        // once data arrives.
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    /**
     * Sets Click on Swipe Refresh to call Home API
     */
    private void setClickListener() {

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // When offline, only the spinner stops; no request is sent and no error text is
                // set.
                if (NetworkCheck.isNetworkAvailable(mContext)) {
                    getHomePageResponse(false);
                    callMyNewsAdoptionResponse();
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            }
        });
    }

    public void attachScrollListenerToRecyclerView() {
        // Both are null before initView runs, and the call is skipped then.
        if (scrollListener != null && mHomeRecyclerView != null) {
            mHomeRecyclerView.addOnScrollListener(scrollListener);
        }


    }

    /**
     * Checks whether offline data is available or not
     */
    private void checkForOfflineData() {
        // Three cases: on the first resume with a cached "home_response", show the cache, then
        // refresh silently. On the first resume with no cache, fetch with a progress bar. On any
        // resume after an adapter exists, refresh silently and keep the current list on screen.
        if (mHomeFragmentAdapter == null && isDataAvailableForOffline("home_response")) {
            loadWithOfflineData();
            getHomePageResponse(false);
        } else if (mHomeFragmentAdapter == null) {
            getHomePageResponse(true);
        } else {
            getHomePageResponse(false);
        }
    }

    /**
     * Called if offline dat is available, and shows the data
     */
    private void loadWithOfflineData() {
        // Parses the string saved under "home_response" in onResponseListener; progress is hidden
        // before the adapter is filled from it.
        HomePageModel homePageModelOfflineResponse = new Gson().fromJson(getOfflineModelStr("home_response"), HomePageModel.class);
        hideProgress();
        List<HomePageNode> homePageNodeData = homePageModelOfflineResponse.getNodeList();
        setHomePageAdapter(homePageNodeData);
    }


    /**
     * Sets Item Decoration on the recycler view for EdgeDecorator spacing
     */
    private void setItemDecorationRecyclerView() {
        if (mHomeRecyclerView != null) {
            // Converts dp to pixels with rounding. For example, at density 2.0 the ad case gives
            // 90 * 2.0 + 0.5 = 180.5, which casts to 180 px; at density 1.5 the other case gives
            // 75.5, which casts to 75 px.
            final float scale = getResources().getDisplayMetrics().density;
            int padding;
            if (HomeActivity.isHomeStickyAdAvailable) {
                padding = (int) (90 * scale + 0.5f);
                CustomLogUtility.logD("home_fragment_load", "ad loaded" + padding);
            } else {
                padding = (int) (50 * scale + 0.5f);
                CustomLogUtility.logD("home_fragment_load", "ad failed" + padding);
            }

            mHomeRecyclerView.addItemDecoration(new EdgeDecorator(padding));
        }
    }

    /**
     * Sets Home API response data with Adapter
     *
     * @param homePageNodeData homePageNodeData
     */
    private void setHomePageAdapter(final List<HomePageNode> homePageNodeData) {

        parentHomePageNodeDataArrayList = new ArrayList<>();
        // Counts nodes, not the items inside them.
        mTotalItems = homePageNodeData.size();
        String viewName = "";
        try {

            for (int j = 0; homePageNodeData.size() > j; j++) {
                if (homePageNodeData.get(j).getViewType().equalsIgnoreCase("top_stories")
                        || (homePageNodeData.get(j).getViewType().equalsIgnoreCase(HomeNewsViewType.TOP_SLIDER.getType()))
                        || (homePageNodeData.get(j).getViewType().equalsIgnoreCase(HomeNewsViewType.HIGH_IMPACT.getType()))) {
                    if (homePageNodeData.get(j).getHomePageNodeDataList().size() > j) {
                        homePageNodeData.get(j).getHomePageNodeDataList().get(j).setSetPosition(j);
                    }
                    // Keeps the last non-empty view name among the matching nodes; it reaches the
                    // adapter only when the adapter is first created below.
                    if (!TextUtils.isEmpty(homePageNodeData.get(j).getViewName())) {
                        viewName = homePageNodeData.get(j).getViewName();
                    }
                    // Items are appended in node order and then item order, so the combined list
                    // follows the order of the page.
                    for (HomePageNodeData mHomePageNodeDataData : homePageNodeData.get(j).getHomePageNodeDataList()) {
                        if (mHomePageNodeDataData.getType().equalsIgnoreCase("Article")
                                || mHomePageNodeDataData.getType().equalsIgnoreCase("Liveblog")) {
                            parentHomePageNodeDataArrayList.add(mHomePageNodeDataData);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // High impact mode depends only on the first node being HIGH_IMPACT. isHighImpactEnabled
        // and the static AllNewsFragment flag follow each new list.
        if (homePageNodeData.size() > 0 && homePageNodeData.get(0).getViewType().equalsIgnoreCase(HomeNewsViewType.HIGH_IMPACT.getType())) {
            isHighImpactEnabled = true;
            AllNewsFragment.highImpactStatus = true;
        } else {
            isHighImpactEnabled = false;
            AllNewsFragment.highImpactStatus = false;
        }
        // The bar-hiding listener is attached only in high impact mode, and only when
        // AllNewsFragment allows the bottom bar to be toggled.
        if (isHighImpactEnabled && mHomeRecyclerView != null && AllNewsFragment.toVisibleBottomBar) {
            attachScrollListenerToRecyclerView();
        }
        // Later responses only swap the lists; the adapter and its listeners are created once, on
        // the first list.
        if (mHomeFragmentAdapter != null) {
            mHomeFragmentAdapter.setHomeNewsList(homePageNodeData);
            mHomeFragmentAdapter.setParentTopStoriesList(parentHomePageNodeDataArrayList);
            mHomeFragmentAdapter.notifyDataSetChanged();

        } else {
            mHomeFragmentAdapter = new HomeFragmentAdapter(getActivity(), homePageNodeData, parentHomePageNodeDataArrayList, this, viewName);
            mHomeRecyclerView.setAdapter(mHomeFragmentAdapter);
            // Item animations are off, and up to 50 off-screen item views are kept cached, so
            // scrolling back does not rebind them.
            mHomeRecyclerView.setItemAnimator(null);
            mHomeRecyclerView.setHasFixedSize(true);
            mHomeRecyclerView.setItemViewCacheSize(50);
            mHomeFragmentAdapter.setRecommendListener(new OnRecommendViewAllClickListener() {
                @Override
                public void onViewAllClick() {
                    ((HomeActivity)getActivity()).setMyNewsPage();
                }
            });
            // Logged only when the adapter is first created. Integer division gives whole seconds,
            // e.g. 2,700 ms since resume is reported as 2.
            addAnalyticsAppLaunchTime((System.currentTimeMillis() - mResumeTime) / 1000);
        }
    }

    /**
     * Does the same collection as setHomePageAdapter without the view name; it replaces the shared
     * field and returns that same list.
     */
    private ArrayList<HomePageNodeData> generateParentHomePageNodeDataArrayList(List<HomePageNode> homePageNodeData) {

        try {

            parentHomePageNodeDataArrayList = new ArrayList<>();
            mTotalItems = homePageNodeData.size();
            for (int j = 0; homePageNodeData.size() > j; j++) {
                if (homePageNodeData.get(j).getViewType().equalsIgnoreCase("top_stories")
                        || (homePageNodeData.get(j).getViewType().equalsIgnoreCase(HomeNewsViewType.TOP_SLIDER.getType()))
                        || (homePageNodeData.get(j).getViewType().equalsIgnoreCase(HomeNewsViewType.HIGH_IMPACT.getType()))) {
                    if (homePageNodeData.get(j).getHomePageNodeDataList().size() > j) {
                        homePageNodeData.get(j).getHomePageNodeDataList().get(j).setSetPosition(j);
                    }
                    for (HomePageNodeData mHomePageNodeDataData : homePageNodeData.get(j).getHomePageNodeDataList()) {
                        if (mHomePageNodeDataData.getType().equalsIgnoreCase("Article")
                                || mHomePageNodeDataData.getType().equalsIgnoreCase("Liveblog")) {
                            parentHomePageNodeDataArrayList.add(mHomePageNodeDataData);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parentHomePageNodeDataArrayList;
    }

    /**
     * Calls the Home Page API, if network is available
     */
    private void getHomePageResponse(boolean showProgressBar) {
        // When offline, the error path runs even if the URL is empty.
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            if (!TextUtils.isEmpty(mHomeTabUrl)) {
                // The URL in use is saved under "home_api" before each request; the result returns
                // to onResponseListener with HOME_NEWS_REQUEST_CODE.
                mSharedPreferenceManager.saveString("home_api", mHomeTabUrl);
                if (showProgressBar) {
                    showProgress();
                }
                // The progress bar is shown only when the caller asks for it, as
                // checkForOfflineData does when nothing is cached or shown yet.
                getHomeNewsData(RequestCode.HOME_NEWS_REQUEST_CODE, mHomeTabUrl);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Shows the error message
     *
     * @param errorMessage error message
     */
    private void showErrorMessage(String errorMessage) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // The text is shown only when no list is on screen, so cached or earlier content is never
        // covered by the message.
        if (mHomeFragmentAdapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(errorMessage);
        }
        hideProgress();
    }

    /**
     * Updates the fragment
     */
    @Override
    public void updateFragment() {
        // Only redraws the existing lists; no request is sent.
        if (mHomeFragmentAdapter != null) {
            mHomeFragmentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Override method for back pressed event
     *
     * @return returns true if back pess is handled in the fragment else false
     */
    @Override
    public boolean onBackPress() {
        // Never consumes the back press, so it always passes to the caller.
        return false;
    }

    /**
     * Override method for on Resume life cycle
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen also refetches when online.
        checkForOfflineData();
        // Adoption is re-checked only while the activity reports the All News tab as selected.
        if ((mContext instanceof HomeActivity) && ((HomeActivity) mContext).getCurrentSelectedFragment().equalsIgnoreCase(BottomNavigationViewType.ALL_NEWS.getType())) {
            if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                ((HomeActivity) mContext).checkAndShowAdoption(true);
            }
        }
        // Restores the shared high impact flags that another screen may have changed, then
        // re-applies the bar state for the current scroll position.
        if (isHighImpactEnabled) {
            AllNewsFragment.highImpactStatus = true;
            if (mHomeRecyclerView != null) {
                AllNewsFragment.toVisibleBottomBar = true;
                checkAndHideBottomBarIfRequired(mHomeRecyclerView);
                attachScrollListenerToRecyclerView();
            }
        } else {
            AllNewsFragment.highImpactStatus = false;
        }
        // Registered on every resume.
        registerBookmarkActionReceiver();
    }

    /**
     * Override method for onPause life cycle event
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Sets Scroll To Top, by scrolling to position zero, and called from the adapter
     */
    @Override
    public void setScrollToZero() {
        if (mHomeRecyclerView != null) {
            CustomLogUtility.logD("FragmentCheck", "Home Fragment : Scroll to Zero");
            mHomeRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void startStory() {

    }


    /**
     * Refreshes the fragment and calls the APIs
     */
    @Override
    public void refreshFragment() {
        // Sends the same pair of requests as pull-to-refresh, but only when online.
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            CustomLogUtility.logD("FragmentCheck", "Home Fragment : Refresh Fragment");
            getHomePageResponse(false);
            callMyNewsAdoptionResponse();
        }
        // The adoption check runs whether or not the requests above were sent.
        if (mContext != null && mContext instanceof HomeActivity) {
            if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                ((HomeActivity) mContext).checkAndShowAdoption(true);
            }
        }
    }

    /**
     * Checks the visiblity of the components & hides them if required
     *
     * @param recyclerView recyclerView
     */
    private void checkAndHideBottomBarIfRequired(final RecyclerView recyclerView) {
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int scrollPosition = -1;
            if (layoutManager != null) {
                scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                CustomLogUtility.logD("scrollPosition", scrollPosition + "");
            }

            // At the very top, the bottom bar and adoption container are hidden only in high
            // impact mode; in any other mode the top position changes nothing.
            if (scrollPosition == 0) {
                if (isHighImpactEnabled && mContext != null && mContext instanceof HomeActivity) {
                    ((HomeActivity) mContext).hideBottomBar();
                    ((HomeActivity) mContext).hideMyNewsAdoptionContainer();
                    componentsAreVisible = false;
                }
            } else {
                // Any position other than 0, including -1, shows the bar again, but only after a
                // hide, because componentsAreVisible guards the call.
                if (!componentsAreVisible && mContext != null && mContext instanceof HomeActivity) {
                    ((HomeActivity) mContext).showBottomBar();
                    if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                        ((HomeActivity) mContext).checkAndShowAdoption(true);
                    }
                    componentsAreVisible = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the My News Adoption response API
     */
    private void callMyNewsAdoptionResponse() {
        // Skipped when offline or when the config lacks a base URL or adoption path.
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            String url = getMyNewsAdoptionUrl();
            if (!TextUtils.isEmpty(url)) {
                getMyNewsAdoption(url, RequestCode.MY_NEWS_ADOPTION);
            }
        }
    }

    /**
     * Return the My News Adoption API URL
     *
     * @return return My News Adoption API URL
     */
    private String getMyNewsAdoptionUrl() {
        // Stays empty unless both the base URL and the adoption path are set, e.g. a missing
        // adoption path returns "".
        String url = "";
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getMyNewsAdoptionAPI())) {
            url = configModel.getBaseUrl() + configModel.getMyNewsAdoptionAPI();
        }
        return url;
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onSave(int position, HomePageNodeData mHomePageNodeData) {

        // Without both calendar permissions this only requests them and returns, so the event is
        // not saved on that tap.
        if (isCalendarPermitted()) {
            String eventName = mHomePageNodeData.getTitle();
            String eventDesc = mHomePageNodeData.getBody();
            long startDate = mHomePageNodeData.getEventDate();

            // The item's old nid is passed here and again in onDelete, tying both calls to the
            // same event.
            calendarEvent.saveEvent(mContext, eventName, eventDesc, startDate, mHomePageNodeData.getOldNid(), new OnSaveEventListener() {
                @Override
                public void onSaveEvent(long timeInMillis) {
                    // A start time of 0 counts as a failed save.
                    if (timeInMillis != 0) {
                        Toast.makeText(mContext, mContext.getString(R.string.save_event), Toast.LENGTH_LONG).show();
                        if (mHomeFragmentAdapter.nammakshetraViewPagerAdapter != null) {
                            mHomeFragmentAdapter.nammakshetraViewPagerAdapter.notifyDataSetChanged();
                        }

                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.save_event_error), Toast.LENGTH_LONG).show();
                    }

                }
            });
        }


    }

    @Override
    public void onDelete(int position, HomePageNodeData mHomePageNodeData) {
        // Deletes without a permission check; only a successful delete shows a message.
        calendarEvent.deleteEvent(getActivity(), mHomePageNodeData.getOldNid(), new OnDeleteEventListener() {
            @Override
            public void onDeleteEvent(boolean isDeleted) {
                if (isDeleted) {
                    Toast.makeText(getActivity(), getString(R.string.delete_calendar_event), Toast.LENGTH_LONG).show();
                    if (mHomeFragmentAdapter.nammakshetraViewPagerAdapter != null) {
                        mHomeFragmentAdapter.nammakshetraViewPagerAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }

    private void checkCalendarPermission() {
        if (getActivity() != null) {
            // Asks for read and write together under CALENDAR_ACCESS_FOR_NAMMASHEKTRA; the result
            // is handled wherever that request code is received.
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                    AppConstants.CALENDAR_ACCESS_FOR_NAMMASHEKTRA);
        }
    }

    /**
     * Has a side effect: when either permission is missing, or there is no activity, it also
     * starts the permission request before returning false.
     */
    public boolean isCalendarPermitted() {
        if (getActivity() != null && getActivity().checkSelfPermission(Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED &&
                getActivity().checkSelfPermission(Manifest.permission.WRITE_CALENDAR)
                        == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            checkCalendarPermission();
            return false;
        }
    }

    /**
     * Returns null until the first node list has been applied.
     */
    public HomeFragmentAdapter getAdapter() {
        return mHomeFragmentAdapter;
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onPauseFragment() {
    }

    @Override
    public void onErrorListener(int requestCode, String message) {

    }

}
