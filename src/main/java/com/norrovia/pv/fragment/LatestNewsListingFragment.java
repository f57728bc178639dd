/*
 * Shows a paged, pull-to-refresh list of news items loaded from a URL built from the fragment
 * arguments and the cached config base URL. onViewCreated reads the arguments, wires the views,
 * then requests page 0. getNewsList puts the current offset into the URL and passes it to the base
 * class network call, which answers through onResponseListener or onErrorListener. The scroll
 * listener, the refresh listener and those callbacks share offset, totalCount and loading: loading
 * is cleared when scrolling or a swipe starts a request and set again when any reply or error
 * arrives. A page-0 reply builds a new list and adapter, and later pages are appended to that
 * list.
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
import com.norrovia.pv.customview.EdgeDecorator;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.news.LatestNewsModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

public class LatestNewsListingFragment extends BaseFragment {

    private RecyclerView rvLatestNewsList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Comes from the "category_set_margin" argument; when true, initView pads the list through the
     * base class helper.
     */
    private boolean isMarginToBeSet = false;

    private LatestNewsRecyclerViewAdapter categoryRecyclerViewAdapter;
    private ArrayList<HomePageNodeData> newsList;

    /**
     * Snapshot from the layout manager, written only in onScrolled: child count, adapter item
     * count and first visible position.
     */
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalVisibleItemCount = 0;
    /**
     * Total from the last non-empty successful reply; performLoadMore asks for another page only
     * while newsList holds fewer items than this.
     */
    private int totalCount = 0;
    /**
     * Zero-based page number substituted into the URL; 0 also tells setAdapter to replace the list
     * instead of appending.
     */
    private int offset = 0;

    /**
     * True means a downward scroll near the end may start a load-more; cleared while a scroll- or
     * swipe-started request is in flight.
     */
    private boolean loading = true;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private String latestNewsUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_latestnews_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getTabData must run first because getNewsList needs the URL, and initView must run
        // before it because the request path shows progress and error views.
        getTabData();
        initView(view);
        getNewsList(true);
    }

    private void setItemDecorationRecyclerView() {
        if (rvLatestNewsList != null) {
            float density = getResources().getDisplayMetrics().density;
            // Converts 50 dp to pixels with rounding: at density 2.0 this is 100.0 + 0.5, which
            // truncates to 100 px.
            int marginValue = (int) (50.0f * density + 0.5f);
            EdgeDecorator edgeDecorator = new EdgeDecorator(marginValue);
            rvLatestNewsList.addItemDecoration(edgeDecorator);
        }
    }

    private void getTabData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            latestNewsUrl = bundle.getString("news_list_url");
            mScreenName = bundle.getString("Category", "");
            isMarginToBeSet = bundle.getBoolean("category_set_margin", false);
        }

        // The base URL is joined by plain concatenation, so separators must already be correct;
        // without a cached config the argument path is used unchanged.
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            String baseUrl = mSharedPreferenceManager.getObject("config_response", ConfigModel.class).getBaseUrl();
            latestNewsUrl = baseUrl + latestNewsUrl;
        }

    }

    @Override
    public void refreshFragment() {
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            CustomLogUtility.logD("FragmentCheck", "Latest News Fragment : Refresh Fragment");
            // Going back to page 0 makes the reply replace the list; no progress bar is shown for
            // this reload.
            offset = 0;
            getNewsList(false);
        }
    }

    @Override
    public void setScrollToZero() {
        if (rvLatestNewsList != null) {
            CustomLogUtility.logD("FragmentCheck", "Latest News Fragment : Scroll to Zero");
            rvLatestNewsList.scrollToPosition(0);
        }
    }

    @Override
    public void startStory() {

    }

    /**
     * Requests page `offset` with request code RequestCode.LATEST_NEWS, which onResponseListener matches. An empty URL
     * sends nothing and shows no progress. No network shows the connection message instead.
     */
    private void getNewsList(boolean isLoadProgress) {
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            if (!TextUtils.isEmpty(latestNewsUrl)) {
                if (isLoadProgress) {
                    showProgress();
                }
                // replaceAll reads its first argument as a regex, but the placeholder has no
                // special characters, so each occurrence is swapped literally; offset 2 turns the
                // placeholder into "2".
                String url = latestNewsUrl.replaceAll("@@page_no@@", String.valueOf(offset));
                getNewsListAPI(url, RequestCode.LATEST_NEWS);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }


    private void initView(View view) {
        mErrorMessage = view.findViewById(R.id.errorMessage);
        this.progressBar = view.findViewById(R.id.progressBar);
        rvLatestNewsList = view.findViewById(R.id.rvLatestNewsList);
        if (isMarginToBeSet) {
            setPaddingForRecyclerView(rvLatestNewsList);
        }
        setScrollListener();
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                // Answering true blocks the pull-to-refresh gesture, so refresh only starts when
                // item 0 is fully visible; before a layout manager is set the -1 result also
                // blocks it.
                LinearLayoutManager manager = (LinearLayoutManager) rvLatestNewsList.getLayoutManager();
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
                    // offset 0 makes the reply rebuild the list, and clearing loading stops
                    // scroll-driven load-more until that reply arrives.
                    offset = 0;
                    loading = false;
                    getNewsList(false);
                } else {
                    // No request is sent, so the spinner must be stopped here or it would keep
                    // spinning.
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            }
        });
    }

    private void setScrollListener() {
        rvLatestNewsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    // Uses the field set in setAdapter, so these reads depend on the first page
                    // having been shown.
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalVisibleItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // Example: 5 children shown from position 15 of 20 items gives 20 >= 20,
                        // so the next page is requested; loading is cleared first so later scroll
                        // events do not request it again.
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
        // Once the list holds totalCount items nothing is requested and loading stays false until
        // some later reply sets it.
        if (newsList.size() < totalCount) {
            if (NetworkCheck.isNetworkAvailable(mContext)) {
                // The page is advanced before the request; onErrorListener steps it back if the
                // request fails.
                offset = offset + 1;
                getNewsList(false);
            } else {
                // Restores loading so the next downward scroll tries again.
                loading = true;
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
            }
        }
    }

    void setAdapter(List<HomePageNodeData> list) {
        rvLatestNewsList.setVisibility(View.VISIBLE);
        // A page-0 reply gets a new list, a new layout manager and a new adapter, which drops any
        // earlier pages.
        if (offset == 0) {

            newsList = new ArrayList<>();
            newsList.addAll(list);
            linearLayoutManager = new LinearLayoutManager(mContext);
            rvLatestNewsList.setLayoutManager(linearLayoutManager);
            categoryRecyclerViewAdapter = new LatestNewsRecyclerViewAdapter(mContext, newsList, newsList, false, "", mScreenName);
            rvLatestNewsList.setAdapter(categoryRecyclerViewAdapter);
        } else {
            newsList.addAll(list);
            // Later pages are appended to the adapter's own list, so notifying the whole data set
            // is enough to show them.
            categoryRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    private void showErrorMessage(String errorMessage) {
        // The list stays visible when items are already loaded, so a failed load-more shows the
        // message above existing rows.
        if (newsList == null || newsList.isEmpty()) {
            rvLatestNewsList.setVisibility(View.GONE);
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
            // Set before parsing so scrolling can load more again even when the reply is bad;
            // hiding the indicators also clears any old error text.
            loading = true;
            hideProgressIndicators();
            switch (requestCode) {
                case RequestCode.LATEST_NEWS: {
                    if (response != null) {
                        LatestNewsModel latestNewsModel = (LatestNewsModel) response;
                        // A failed flag or an empty page both show the no-data message, and
                        // totalCount only changes on a non-empty success.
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
            // Any exception from the cast or model getters is logged and the indicators are
            // cleared.
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    @Override
    public void onErrorListener(int requestCode, String errorMessage) {
        loading = true;
        // Steps the page back so the next load-more asks for the same page again; page 0 stays 0.
        if (offset > 0) {
            offset = offset - 1;
        }
        hideProgressIndicators();
    }

    @Override
    public void updateFragment() {
        // Redraws the rows with their current data; does nothing before the first page arrives.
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
        // Runs after AppConstants.NORMAL_DELAY on the thread calling onResume, and only acts when
        // the context is a HomeActivity.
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
        // false leaves the back press to the caller.
        return false;
    }


}
