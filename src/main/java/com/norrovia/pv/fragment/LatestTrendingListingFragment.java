/*
 * Shows a paged, pull-to-refresh list of trending items for one tab, loaded from a URL made by
 * joining the cached config base URL and the tab's URL. onViewCreated wires the views, reads the
 * serialized tab argument, then requests page 0. getTrendingNewsList fills the page and type
 * placeholders and passes the URL to the base class, which answers through onResponseListener or
 * onErrorListener. The scroll listener, the refresh listener and those callbacks share offset,
 * totalCount and loading: each request they start clears loading, and every reply or error sets it
 * again. A page-0 reply builds a new list and adapter, and later pages are appended.
 */
package com.norrovia.pv.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.adapter.LatestNewsRecyclerViewAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.AllNewsTabData;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.news.LatestNewsModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

public class LatestTrendingListingFragment extends BaseFragment {

    private RecyclerView rvLatestTrendingList;
    private LinearLayoutManager linearLayoutManager;

    private LatestNewsRecyclerViewAdapter categoryRecyclerViewAdapter;
    private ArrayList<HomePageNodeData> newsList;

    /**
     * Tab read from the "key_tab" argument; supplies the screen name passed to the adapter and the
     * URL path.
     */
    private AllNewsTabData mTabData;
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalVisibleItemCount = 0;
    private int totalCount = 0;
    private int offset = 0;

    /**
     * True lets a downward scroll near the end start a load-more; false while a scroll- or
     * swipe-started request is pending.
     */
    private boolean loading = true;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private String latestNewsUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_latesttrending_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Must run before getTrendingNewsList, which sends nothing while latestNewsUrl is unset.
        getHomeTabData();
        getTrendingNewsList(true);
    }

    private void getHomeTabData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTabData = (AllNewsTabData) bundle.getSerializable("key_tab");
            if (mTabData != null) {
                mScreenName = mTabData.getCategory();
            }
        }

        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            String baseUrl = mSharedPreferenceManager.getObject("config_response", ConfigModel.class).getBaseUrl();
            // The URL is only set when both the tab URL and base URL are non-empty; otherwise it
            // stays null and no request is ever sent.
            if (mTabData != null && !TextUtils.isEmpty(mTabData.getUrl()) && !TextUtils.isEmpty(baseUrl)) {
                latestNewsUrl = baseUrl + mTabData.getUrl();
            }
        }

    }

    @Override
    public void refreshFragment() {
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            CustomLogUtility.logD("FragmentCheck", "Latest Trending Fragment : Refresh Fragment");
            // Page 0 makes the reply replace the list; the reload shows no progress bar.
            offset = 0;
            getTrendingNewsList(false);
        }
    }

    @Override
    public void setScrollToZero() {
        if (rvLatestTrendingList != null) {
            CustomLogUtility.logD("FragmentCheck", "Latest Trending : Scroll to Zero");
            rvLatestTrendingList.scrollToPosition(0);
        }
    }

    @Override
    public void startStory() {

    }

    /**
     * Request code RequestCode.LATEST_TRENDING matches onResponseListener. An empty URL sends nothing and shows no
     * progress. No network shows the connection message.
     */
    private void getTrendingNewsList(boolean isLoadProgress) {
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            if (!TextUtils.isEmpty(latestNewsUrl)) {
                if (isLoadProgress) {
                    showProgress();
                }
                String url = latestNewsUrl.replaceAll("@@page_no@@", String.valueOf(offset));
                // The type placeholder is always filled with "ARTICLE"; with no special regex
                // characters, replaceAll swaps every occurrence literally.
                url = url.replaceAll("@@type@@", "ARTICLE");
                getLatestTrendingListAPI(url, RequestCode.LATEST_TRENDING);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }


    private void initView(View view) {
        mErrorMessage = view.findViewById(R.id.errorMessage);
        this.progressBar = view.findViewById(R.id.progressBar);
        rvLatestTrendingList = view.findViewById(R.id.rvLatestTrendingList);
        setScrollListener();
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                // A true answer blocks the pull gesture unless item 0 is fully visible; without a
                // layout manager the -1 result also blocks it.
                LinearLayoutManager manager = (LinearLayoutManager) rvLatestTrendingList.getLayoutManager();
                int firstVisibleItemPosition = (manager != null) ? manager.findFirstCompletelyVisibleItemPosition() : -1;

                return firstVisibleItemPosition != 0;
            }
        });
        setClickListener();
    }

    private void setClickListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkCheck.isNetworkAvailable(mContext)) {
                    // Clearing loading keeps scrolling from starting a load-more while the page-0
                    // reload is pending.
                    offset = 0;
                    loading = false;
                    getTrendingNewsList(false);
                } else {
                    // No request goes out, so the spinner is stopped here directly.
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            }
        });
    }

    private void setScrollListener() {
        rvLatestTrendingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    // linearLayoutManager is only assigned in setAdapter, so these reads rely on
                    // the first page being shown.
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalVisibleItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // Example: 4 children from position 26 of 30 items gives 30 >= 30 and
                        // requests the next page; loading is cleared first so further scroll
                        // events in the same pass do nothing.
                        if ((visibleItemCount + pastVisiblesItems) >= totalVisibleItemCount) {
                            loading = false;
                            performLoadMore();
                        }
                    }
                }
            }
        });
    }

    private void performLoadMore() {
        // With every reported item loaded no request is made, and loading stays false until
        // another reply arrives.
        if (newsList.size() < totalCount) {
            if (NetworkCheck.isNetworkAvailable(mContext)) {
                // Advanced before the request; onErrorListener undoes this on failure.
                offset = offset + 1;
                getTrendingNewsList(false);
            } else {
                // Lets the next scroll retry after the network returns.
                loading = true;
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
            }
        }
    }

    void setAdapter(List<HomePageNodeData> list) {
        rvLatestTrendingList.setVisibility(View.VISIBLE);
        // A page-0 reply replaces the list, layout manager and adapter together.
        if (offset == 0) {

            newsList = new ArrayList<>();
            newsList.addAll(list);
            linearLayoutManager = new LinearLayoutManager(mContext);
            rvLatestTrendingList.setLayoutManager(linearLayoutManager);
            categoryRecyclerViewAdapter = new LatestNewsRecyclerViewAdapter(mContext, newsList, newsList, false, "", mScreenName);
            rvLatestTrendingList.setAdapter(categoryRecyclerViewAdapter);
        } else {
            // Appends to the list the adapter already holds, then redraws it.
            newsList.addAll(list);
            categoryRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    private void showErrorMessage(String errorMessage) {
        // The list is only hidden when nothing is loaded, so earlier rows stay visible under the
        // message.
        if (newsList == null || newsList.isEmpty()) {
            rvLatestTrendingList.setVisibility(View.GONE);
        }
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(errorMessage);
        hideProgress();
    }

    private void hideProgressIndicators() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }


    @Override
    public void onResponseListener(int requestCode, Object response) {
        try {
            // Set first so a reply that throws still re-enables load-more; hiding the indicators
            // also removes any old error text.
            loading = true;
            hideProgressIndicators();
            switch (requestCode) {
                case RequestCode.LATEST_TRENDING: {
                    if (response != null) {
                        LatestNewsModel latestNewsModel = (LatestNewsModel) response;
                        // A failed flag, a null reply or an empty page each show the no-data
                        // message; totalCount only changes on a non-empty success.
                        if (latestNewsModel.getSuccess()) {
                            if (latestNewsModel != null && latestNewsModel.getNewsList().size() > 0) {
                                totalCount = latestNewsModel.getTotalCount();
                                setAdapter(latestNewsModel.getNewsList());
                            } else {
                                showErrorMessage(getString(R.string.no_data_found));
                            }
                        } else {
                            showErrorMessage(getString(R.string.no_data_found));
                        }
                    } else {
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                    break;

                }
            }
        } catch (Exception e) {
            // Cast or getter exceptions are logged and the indicators cleared.
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    @Override
    public void onErrorListener(int requestCode, String errorMessage) {
        loading = true;
        // Returns to the page that failed so the next load-more asks for it again; page 0 is never
        // stepped below.
        if (offset > 0) {
            offset = offset - 1;
        }
        hideProgressIndicators();
    }

    @Override
    public void updateFragment() {
        // No-op until an adapter exists; otherwise rebinds rows with their current data.
        if (categoryRecyclerViewAdapter != null) {
            categoryRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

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
        // Delayed by AppConstants.NORMAL_DELAY and only acts when the context is a HomeActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mContext != null && mContext instanceof HomeActivity) {
                    ((HomeActivity) mContext).showBottomBar();
                    ((HomeActivity) mContext).showStickyFooterBanner();
                }
            }
        }, AppConstants.NORMAL_DELAY);
        registerBookmarkActionReceiver();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onBackPress() {
        // false leaves back handling to the caller.
        return false;
    }


}
