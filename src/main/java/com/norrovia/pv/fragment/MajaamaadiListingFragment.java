/*
 * Shows one category's news as a paged list with pull-to-refresh and load-more on scroll. The feed
 * address comes from the fragment arguments, with the stored config's base URL in front. Each
 * request replaces "@@page_no@@" with the current offset. On a response, offset 0 builds a new
 * list and adapter, and any other offset adds items to the existing list. The loading flag lets
 * only one load-more start per response, and paging stops once the shown count reaches the
 * server's total.
 */
package com.norrovia.pv.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.adapter.LatestNewsRecyclerViewAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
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

public class MajaamaadiListingFragment extends BaseFragment {

    //Views
    private RecyclerView rvLatestNewsList;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    //Variables
    private LinearLayoutManager linearLayoutManager;
    private LatestNewsRecyclerViewAdapter categoryRecyclerViewAdapter;
    private String latestNewsUrl;
    /**
     * Null until the first successful page arrives. The adapter shows this list, and later pages
     * are appended to it.
     */
    private ArrayList<HomePageNodeData> newsList;
    private boolean isMarginToBeSet = false;
    /**
     * totalCount is the server's total item count from the last non-empty page. performLoadMore
     * stops once newsList holds that many items.
     */
    private int pastVisiblesItems=0,visibleItemCount=0, totalVisibleItemCount=0, totalCount =0;
    /**
     * True means a scroll may start a load-more. Starting a load-more or swipe refresh sets it
     * false, and any response or error sets it true again.
     */
    private boolean loading = true;
    /**
     * The page number put into the URL. Zero also tells setAdapter to rebuild the list rather than
     * append.
     */
    private int offset = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_latestnews_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getTabData must run before initView, because initView reads isMarginToBeSet.
        getTabData();
        initView(view);
        getNewsList(true);

    }

    private void getTabData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            latestNewsUrl = bundle.getString("news_list_url");
            mScreenName = bundle.getString("Category","");
           isMarginToBeSet = bundle.getBoolean("category_set_margin",false);
        }



        // The base URL is added only when a stored config exists. Without one, the argument URL is
        // used as given.
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String baseUrl = configModel.getBaseUrl();

            latestNewsUrl = baseUrl + latestNewsUrl;

        }
    }


    @Override
    public void startStory() {

    }

    @Override
    public void refreshFragment() {
        // Reloads page 0 with no full-screen indicator, so setAdapter replaces the list. When
        // offline, nothing happens.
        if(NetworkCheck.isNetworkAvailable(mContext)) {
            CustomLogUtility.logD("FragmentCheck","MajaMaadi Listing Fragment : Refresh Fragment");
            offset = 0;
            getNewsList(false);
        }
    }

    @Override
    public void setScrollToZero() {
        if (rvLatestNewsList != null) {
            CustomLogUtility.logD("FragmentCheck","MajaMaadi Listing Fragment : Scroll to Zero");
            rvLatestNewsList.scrollToPosition(0);
        }
    }


    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onPauseFragment() {
    }

    private void getNewsList(boolean showProgressIndicator) {
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            if (!TextUtils.isEmpty(latestNewsUrl)) {
                if (showProgressIndicator)
                    showProgress();
                // For example, offset 2 turns "list?page=@@page_no@@" into "list?page=2". The
                // pattern has no regex-special characters, so replaceAll behaves as a plain
                // replace.
                getNewsListAPI(latestNewsUrl.replaceAll("@@page_no@@", String.valueOf(offset)), RequestCode.LATEST_NEWS);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    private void initView(View view) {
        mErrorMessage = view.findViewById(R.id.errorMessage);
        progressBar = view.findViewById(R.id.progressBar);
        rvLatestNewsList = (RecyclerView) view.findViewById(R.id.rvLatestNewsList);
        if(isMarginToBeSet){
            setPaddingForRecyclerView(rvLatestNewsList);
        }
        setScrollListener();
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary), ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                // Pull-to-refresh may start only when item 0 is fully visible. Any other position,
                // or -1 with no layout manager, counts as "can scroll up", and the swipe is
                // ignored.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) rvLatestNewsList.getLayoutManager());
                int firstVisiblePosition = layoutManager != null ? layoutManager.findFirstCompletelyVisibleItemPosition() : -1;
                return firstVisiblePosition != 0;
            }
        });
        setClickListener();
    }


    private void setClickListener(){
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(NetworkCheck.isNetworkAvailable(mContext)) {
                   // Blocks scroll-triggered paging until the refresh response comes back.
                   offset = 0;
                    loading = false;
                    getNewsList(false);
                }else {
                    // When offline, the spinner just stops and the list is left unchanged.
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void setScrollListener() {
        rvLatestNewsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. For example, 5 rows on screen starting at
                // position 15 of 20 gives 5 + 15 >= 20, so the next page is requested once.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalVisibleItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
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
        // No request is made when newsList already holds totalCount items.
        if (newsList.size() < totalCount) {
            if (NetworkCheck.isNetworkAvailable(mContext)) {
                // The offset is raised before the request, so the response reaches setAdapter with
                // a non-zero offset and is appended.
                ++offset;
                getNewsList(false);
            } else {
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
            }
        }
    }

    void setAdapter(List<HomePageNodeData> newsList) {
        rvLatestNewsList.setVisibility(View.VISIBLE);
        // Page 0 makes a new list, layout manager and adapter, replacing any earlier rows. Later
        // pages add to the same list and refresh the adapter.
        if (offset == 0) {
            this.newsList = new ArrayList<>();
            this.newsList.addAll(newsList);
            linearLayoutManager = new LinearLayoutManager(mContext);
            rvLatestNewsList.setLayoutManager(linearLayoutManager);
            categoryRecyclerViewAdapter = new LatestNewsRecyclerViewAdapter
                    (mContext, this.newsList, this.newsList, true,
                            "maja_maadi_tab",mScreenName);
            rvLatestNewsList.setAdapter(categoryRecyclerViewAdapter);

        } else {
            this.newsList.addAll(newsList);
            categoryRecyclerViewAdapter.notifyDataSetChanged();
        }


    }


    private void showErrorMessage(String errorMessage) {
        // The list is hidden even when earlier pages are already loaded, for example when a
        // load-more finds no network.
        rvLatestNewsList.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(errorMessage);
        hideProgress();
    }


    @Override
    public void onResponseListener(int requestCode, Object mResponse) {
        try {
            // Reset first, so every response re-enables paging whatever its outcome.
            loading = true;
            hideProgressIndicators();

            if (requestCode == RequestCode.LATEST_NEWS) {
                if (mResponse != null) {

                    LatestNewsModel latestNewsModel = (LatestNewsModel) mResponse;
                    if (latestNewsModel.getSuccess()) {
                        // An empty page shows "no data" and hides the list, and leaves totalCount
                        // unchanged.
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
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure while reading the response is only logged, and the indicators are
            // hidden.
            hideProgressIndicators();
        }

    }

    private void hideProgressIndicators() {
        if(mSwipeRefreshLayout!=null){
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();

    }

    @Override
    public void onErrorListener(int requestCode, String errorMessage) {
        if (getActivity() != null && isAdded()) {
            if (requestCode == RequestCode.LATEST_NEWS) {
                // Re-enables paging so a later scroll can retry.
                loading = true;
                showErrorMessage(getString(R.string.no_data_found));

            }
        }

    }

    @Override
    public void onResumeFragment() {
    }

    @Override
    public void updateFragment() {
        // Rebinds the visible rows with the current data and leaves the list unchanged.
        if (categoryRecyclerViewAdapter != null) {
            categoryRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After AppConstants.NORMAL_DELAY, shows the bottom bar and footer banner, but only when
        // hosted in a HomeActivity. The bookmark receiver is registered on every resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mContext !=null && mContext instanceof HomeActivity){
                    ((HomeActivity)mContext).showBottomBar();
                    ((HomeActivity)mContext).showStickyFooterBanner();
                }
            }
        },AppConstants.NORMAL_DELAY);
        registerBookmarkActionReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
