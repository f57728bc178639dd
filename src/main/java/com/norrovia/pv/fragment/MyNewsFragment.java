/*
 * Shows a paged personal news feed in a RecyclerView. It first shows a cached copy when one is
 * stored, then fetches pages from a URL built from the cached config's bottom-navigation entry.
 * onViewCreated sets up views, the scroll listener and the feed URL before the first request, so
 * mMyNewsTabsUrl is resolved before getMyNewsTabResponse runs. Scroll-to-end, pull-to-refresh and
 * refreshFragment all go through getMyNewsTabResponse and share offset as the page number. They
 * also share loading, which allows one scroll-triggered page at a time and is re-armed by the
 * response and error callbacks. setAdapter builds the adapter once, then merges later pages into
 * the shared myNewsList.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.adapter.MyNewsAdapter;
import com.norrovia.pv.adapter.MyNewsAdapterLiteMode;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.model.config.BottomNavigation;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.mynews.MyNewsResponse;
import com.norrovia.pv.model.newsshots.NewsShotsModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.BottomNavigationViewType;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;

public class MyNewsFragment extends BaseFragment {
    private List<HomePageNodeData> myNewsList;
    private NestedScrollView nestedscroll;
    private RecyclerView rvMyNewsList;
    private RecyclerView.Adapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private String mMyNewsTabsUrl;
    /**
     * Scroll figures are recomputed on each downward scroll; totalCount is the server's item total
     * from the latest response, and it stays 0 until a response arrives.
     */
    private int pastVisiblesItems, visibleItemCount, totalVisibleItemCount, totalCount;
    /**
     * True means a scroll may request the next page; the scroll listener clears it before
     * requesting, and the response callback, the error callback and the offline branch of
     * performLoadMore set it back.
     */
    private boolean loading;
    /**
     * Zero-based page number put into the URL's page placeholder; refresh paths reset it to 0, and
     * setAdapter treats 0 as "replace the rows".
     */
    private int offset;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mTitle, mSubTitle;
    private Toolbar mToolbar;
    /**
     * Set by onResume once rows exist, so that the next setAdapter call does not bump the welcome
     * counter a second time.
     */
    private boolean isCounterIncreased = false;
    private ImageView imgSearch;
    private TextView ivTitle;
    private ImageView dhTopLogo;
    public static boolean toVisibleBottomBar = true;
    public static boolean highImpactStatus = false;

    public MyNewsFragment() {
        // Starts armed, so the first downward scroll that reaches the end can trigger a load.
        loading = true;
        pastVisiblesItems = 0;
        visibleItemCount = 0;
        totalVisibleItemCount = 0;
        totalCount = 0;
        offset = 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_news, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setScrollListener();
        getMyNewsTabsUrl();
        checkForOfflineData();
    }

    /**
     * With a cached copy, the rows appear at once and the network fetch runs without the progress
     * spinner; without one, the spinner shows until the first page arrives.
     */
    private void checkForOfflineData() {
        if (isDataAvailableForOffline("my_news_offline_data")) {
            loadWithOfflineData();
            getMyNewsTabResponse(false);
        } else
            getMyNewsTabResponse(true);
    }

    /**
     * Scroll Listener
     */
    private void setScrollListener() {
        rvMyNewsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so upward scrolls never
                // trigger a load.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalVisibleItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // Example: 5 visible children starting at position 15, with 20 items
                        // loaded, gives 5 + 15 >= 20, so the last row is on screen and the next
                        // page is asked for.
                        if ((visibleItemCount + pastVisiblesItems) >= totalVisibleItemCount) {
                            // Cleared before the request, so further scroll events cannot fire
                            // duplicate requests while a page is in flight.
                            loading = false;
                            performLoadMore();
                        }
                    }
                }
            }
        });
    }

    /**
     * Making an API call to get data
     */
    private void getMyNewsTabResponse(boolean isShowProgress) {
        // When offline, an error is reported and no request is made; when the URL is empty (no
        // MY_NEWS entry in config), nothing happens, not even the spinner.
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            if (!TextUtils.isEmpty(mMyNewsTabsUrl)) {
                if (isShowProgress)
                    showProgress();
                // The stored user id is an int; -1 is substituted into the URL when none is saved.
                String userId = String.valueOf(mSharedPreferenceManager.getInt("user_id", -1));
                // Request code RequestCode.GET_MY_NEWS must match the check in onResponseListener, or the response is
                // ignored. offset fills the page-number placeholder, starting at 0.
                getMyNewsData(RequestCode.GET_MY_NEWS, mMyNewsTabsUrl.replaceAll("@@page_no@@", String.valueOf(offset)).replaceAll("@@user_id@@", userId));
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * To load data from offline
     */
    private void loadWithOfflineData() {
        Gson gson = new Gson();
        // The cached JSON is parsed as NewsShotsModel, and its list is shown through setAdapter;
        // with no adapter yet, that list is copied into a fresh one.
        NewsShotsModel mNewsShotsModel = gson.fromJson(getOfflineModelStr("my_news_offline_data"), NewsShotsModel.class);
        if (mNewsShotsModel.getNewsShotsDataList() != null) {
            myNewsList = (ArrayList) mNewsShotsModel.getNewsShotsDataList();
            setAdapter(myNewsList);
        }
    }

    /**
     * Incremental load of data on Scroll
     */
    private void performLoadMore() {
        // Requests only while fewer items are loaded than the server total, so nothing more is
        // fetched before any network response (totalCount 0). When this fails, loading stays false
        // until a callback re-arms it.
        if (myNewsList.size() < totalCount) {
            if (NetworkCheck.isNetworkAvailable(mContext)) {
                // The page is advanced before the request; onErrorListener steps it back if that
                // request fails.
                offset++;
                getMyNewsTabResponse(false);
            } else {
                // Re-armed with offset unchanged, so a later scroll retries the same page.
                loading = true;
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
            }
        }
    }

    /**
     * Setting adapter
     */
    private void setAdapter(List<HomePageNodeData> list) {

        // Counts one visit to the welcome header the first time data is shown, unless onResume
        // already counted it.
        if (!isCounterIncreased)
            checkCounter();

        // Once an adapter exists and is attached to the current list view, the first page replaces
        // the rows in myNewsList and later pages are appended, then redrawn instead of building a
        // new adapter.
        if (adapter != null && rvMyNewsList.getAdapter() == adapter) {
            // On page 0 (first load or refresh), the old rows are cleared so the fresh page
            // replaces them; on later pages the rows are appended.
            if (offset == 0 && myNewsList.size() > 0)
                myNewsList.clear();
            myNewsList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            // Runs for the first data, or when the RecyclerView no longer holds this adapter. It
            // gives a fresh list and layout manager, and the lite-mode flag at that moment picks
            // the adapter class.
            myNewsList = new ArrayList<>();
            myNewsList.addAll(list);
            linearLayoutManager = new LinearLayoutManager(mContext);
            rvMyNewsList.setLayoutManager(linearLayoutManager);
            if (!SingleTonClass.getInstance().isLiteModeStatus())
                adapter = new MyNewsAdapter(mContext, myNewsList, mScreenName);
            else
                adapter = new MyNewsAdapterLiteMode(mContext, myNewsList, mScreenName);
            rvMyNewsList.setAdapter(adapter);
        }
    }

    /**
     * Error message
     */
    private void showErrorMessage(String message) {
        try {

            // The message is shown only before any list exists; once an adapter is set, errors
            // just hide the spinner and leave the current rows visible.
            if (adapter == null) {
                mErrorMessage.setVisibility(View.VISIBLE);
                mErrorMessage.setText(message);
            }
            hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * To get url for MyNews
     */
    private void getMyNewsTabsUrl() {
        // If no config is cached or no entry has the MY_NEWS type, mMyNewsTabsUrl stays null and
        // getMyNewsTabResponse sends nothing.
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel mConfigModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String baseUrl = mConfigModel.getBaseUrl();
            if (mConfigModel.getBottomNavigation() != null && mConfigModel.getBottomNavigation().size() > 0) {
                List<BottomNavigation> mList = mConfigModel.getBottomNavigation();
                // The loop does not stop at a match, so when several entries match, the last one
                // wins.
                for (int i = 0; i < mList.size(); i++) {
                    String type = mList.get(i).getType();
                    if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase(BottomNavigationViewType.MY_NEWS.getType())) {
                        if (!TextUtils.isEmpty(baseUrl)) {
                            // The entry's feed path is appended to the config base URL, and its
                            // title becomes the screen name passed to the adapters.
                            mMyNewsTabsUrl = baseUrl + mList.get(i).getFeedUrl();
                            mScreenName = mList.get(i).getTitle();
                        }
                    }
                }
            }
        }
    }


    /**
     * Init views
     */
    private void initView(View view) {
        mTitle = view.findViewById(R.id.txtWelcome);
        mSubTitle = view.findViewById(R.id.txtPersonal);
        // The toolbar and search icon come from the host activity's layout, not from this
        // fragment's view, so they are shared with other screens.
        mToolbar = getActivity().findViewById(R.id.toolbar);
        dhTopLogo = mToolbar.findViewById(R.id.dhTopLogo);
        imgSearch = getActivity().findViewById(R.id.imgSearch);
        ivTitle = mToolbar.findViewById(R.id.ivTitle);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        progressBar = view.findViewById(R.id.progressBar);
        rvMyNewsList = view.findViewById(R.id.rvMyNewsList);
        setPaddingForRecyclerView(rvMyNewsList);
        nestedscroll = view.findViewById(R.id.nestedscroll);


        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        /**
         * Swipe to refresh only when the list's first item is fully visible
         */
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // Returning true tells the layout that the list can still scroll up, which blocks
                // the pull. Only position 0 fully visible returns false, and no layout manager
                // (-1) keeps refresh blocked.
                LinearLayoutManager mLinearLayoutManager = ((LinearLayoutManager) rvMyNewsList.getLayoutManager());
                int firstVisiblePosition = mLinearLayoutManager != null ? mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() : -1;
                return firstVisiblePosition != 0;
            }
        });
        setClickListener();
        ivTitle.setText(getString(R.string.my_news));
    }

    /**
     *  Swipe refresh listener
     */
    private void setClickListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkCheck.isNetworkAvailable(mContext)) {
                    // Restarting at page 0 makes setAdapter replace the rows instead of appending.
                    offset = 0;
                    getMyNewsTabResponse(false);
                } else
                    mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void startStory() {

    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared toolbar is set up for this tab on every resume: title shown, search icon and
        // logo hidden.
        mToolbar.setVisibility(View.VISIBLE);
        imgSearch.setVisibility(View.GONE);
        dhTopLogo.setVisibility(View.GONE);
        ivTitle.setVisibility(View.VISIBLE);
        ivTitle.setText(getString(R.string.my_news));
        ((new Handler())).postDelayed(new Runnable() {
            public void run() {
                // The delayed call checks the context again, because it runs NORMAL_DELAY later
                // and the fragment may no longer be attached to a HomeActivity.
                if (mContext != null && mContext instanceof HomeActivity) {
                    ((HomeActivity) mContext).showBottomBar();
                    ((HomeActivity) mContext).hideMyNewsAdoptionContainer();
                }
            }
        }, AppConstants.NORMAL_DELAY);
        // Returning to a tab that already shows data counts another visit to the welcome header.
        if (adapter != null) {
            isCounterIncreased = true;
            checkCounter();
        }
    }

    private void checkCounter() {
        // The welcome title and subtitle show on the first three counted visits. Example: a stored
        // 2 shows them and saves 3; the next visit reads 3 and hides them.
        int prefTitle = mSharedPreferenceManager.getInt("my_news_title_counter", 0);
        if (prefTitle < 3) {
            mTitle.setVisibility(View.VISIBLE);
            mSubTitle.setVisibility(View.VISIBLE);
            ++prefTitle;
            mSharedPreferenceManager.saveInt("my_news_title_counter", prefTitle);
        } else {
            mTitle.setVisibility(View.GONE);
            mSubTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshFragment() {
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            CustomLogUtility.logD("FragmentCheck", "My News Fragment : Refresh Fragment");
            // Restarts from page 0, like pull-to-refresh.
            offset = 0;
            getMyNewsTabResponse(false);
        }
    }

    @Override
    public void setScrollToZero() {
        if (nestedscroll != null) {
            CustomLogUtility.logD("FragmentCheck", "My News Fragment : Scroll to Zero");
            // Scrolls the outer NestedScrollView back to the top.
            nestedscroll.scrollTo(0, 0);
        }
    }

    /**
     * Clears the refresh spinner, the progress bar and any error text; each response and error
     * starts with this.
     */
    private void hideProgressIndicators() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onResponseListener(int requestCode, Object responseObject) {
        try {
            // Re-armed first, so even a response that throws while parsing lets the next scroll
            // request again.
            loading = true;
            hideProgressIndicators();
            // Other request codes only clear the indicators.
            if (requestCode == RequestCode.GET_MY_NEWS)
                if (responseObject != null) {
                    MyNewsResponse mMyNewsResponse = (MyNewsResponse) responseObject;
                    if (mMyNewsResponse.getSuccess()) {
                        if (mMyNewsResponse != null && mMyNewsResponse.getNodeList().size() > 0) {
                            nestedscroll.setVisibility(View.VISIBLE);
                            // Each page refreshes the server total that performLoadMore compares
                            // against.
                            totalCount = mMyNewsResponse.getTotalCount();
                            setAdapter(mMyNewsResponse.getNodeList());
                        } else {
                            // An empty page shows "no data" only while no adapter exists, because
                            // showErrorMessage skips the text once rows are shown.
                            showErrorMessage(getString(R.string.no_data_found));
                        }
                    } else {
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                } else {
                    showErrorMessage(getString(R.string.no_data_found));
                }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    @Override
    public void onErrorListener(int requestCode, String message) {
        // An error also re-arms scroll-triggered loading. A failed load-more gives its page back.
        if (!loading && offset > 0)
            offset--;
        // Re-armed on every error, whether the failed request was the first page, a refresh or a
        // load-more.
        loading = true;
        hideProgressIndicators();
    }

    @Override
    public boolean onBackPress() {
        return false;
    }
}
