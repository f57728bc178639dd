/*
 * Shows a paged list of news items of one type, fetched from a URL template built from the cached
 * config response. onCreate reads the type and title from the intent, builds the URL with the type
 * filled in, and requests the first page at offset 0. Each response lands in onResponseListener,
 * which appends its items through setAdapter. Scrolling down to the last item calls
 * performLoadMore, which advances offset and requests the next page while fewer items are held
 * than the server's reported total. The loading flag is cleared while a load-more is pending and
 * set again by onResponseListener or onErrorListener, so one page is requested at a time.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.LatestTrendingAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.news.LatestNewsModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

public class LatestTrendingListingActivity extends BaseActivity {

    private Toolbar mToolbar;
    private ImageView imgBack;
    private TextView ivTitle;

    private String type;
    private String latestTrendingUrl = "";
    private String title;

    private LinearLayoutManager linearLayoutManager;
    private RecyclerView rvLatestTrendingList;

    private ArrayList<HomePageNodeData> newsList;
    private LatestTrendingAdapter latestTrendingAdapter;

    /**
     * Filled on each downward scroll from the layout manager and compared to decide whether the
     * last item is on screen.
     */
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalVisibleItemCount = 0;
    private int totalCount = 0;
    /**
     * True when a load-more may start; the scroll listener clears it before requesting and the
     * response or error callbacks set it again.
     */
    private boolean loading = true;
    private int offset = 0;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_latesttrending_list);
        // The intent is read first because initView shows the title and getLatestTrendingPageUrl
        // fills in the type.
        getIntentData();
        initView();
        getLatestTrendingPageUrl();
        getLatestTrending(true);
        setListener();
    }

    private void getIntentData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("@@type@@")) {
                type = getIntent().getStringExtra("@@type@@");
            }
            if (getIntent().hasExtra("trending_title")) {
                title = getIntent().getStringExtra("trending_title");
            }
        }
    }

    /**
     * Requests the page at the current offset; isProgressVisible is true only for the first page,
     * so load-more pages fetch without the progress overlay. An empty URL means the config lacked
     * a base URL or listing path.
     */
    private void getLatestTrending(boolean isProgressVisible) {

        if (!NetworkUtility.getInstance().isNetworkAvailable(this)) {
            showToast(this, getString(R.string.please_check_your_internet_connection));
            return;
        }
        if (!TextUtils.isEmpty(latestTrendingUrl)) {
            if (isProgressVisible) {
                this.showProgress();
            }
            // The page number is filled in per request so that load-more fetches the current offset
            getLatestTrendingListAPI(latestTrendingUrl.replaceAll("@@page_no@@", String.valueOf(offset)), RequestCode.LATEST_TRENDING);
        } else {
            showToast(this, getString(R.string.please_retry));
        }
    }

    private void setListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void getLatestTrendingPageUrl() {
        // The URL is left empty when the cached config or either part is missing, which makes
        // getLatestTrending show a retry toast.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);

        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getTrendingLatestListing())) {
            latestTrendingUrl = configModel.getBaseUrl() + configModel.getTrendingLatestListing();
            latestTrendingUrl = latestTrendingUrl.replaceAll("@@type@@", type);
        }
    }

    private void initView() {

        mToolbar = findViewById(R.id.toolbar);
        ivTitle = mToolbar.findViewById(R.id.ivTitle);
        imgBack = mToolbar.findViewById(R.id.imgBack);

        mErrorMessage = findViewById(R.id.errorMessage);
        mProgressBar = findViewById(R.id.progressBar);
        rvLatestTrendingList = findViewById(R.id.rvLatestTrendingList);

        setScrollListener();

        if (!TextUtils.isEmpty(title)) {
            ivTitle.setText(title);
        }
    }

    private void setScrollListener() {

        rvLatestTrendingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls count. The last item is reached when first visible
                // position plus visible child count covers the item count, e.g. first visible 6
                // with 4 children on screen and 10 items gives 10 >= 10.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalVisibleItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalVisibleItemCount) {
                            // Cleared before the request so further scroll events don't start a
                            // second one for the same page.
                            loading = false;
                            performLoadMore();
                        }
                    }
                }
            }
        });
    }

    private void performLoadMore() {
        // When the list holds totalCount items, nothing is requested and loading stays false, so
        // later scrolls start no request.
        if (newsList.size() < totalCount) {
            // Without a connection offset is not raised and loading is set again, so the next
            // scroll to the end retries the same page.
            if (NetworkCheck.isNetworkAvailable(this)) {
                offset++;
                getLatestTrending(false);
            } else {
                // No connection alert
                loading = true;
                showToast(this, getString(R.string.please_check_your_internet_connection));
            }
        }
    }

    /**
     * The first call creates the list, layout manager and adapter; later calls append to the same
     * list and refresh the adapter, so pages accumulate in response order. The layout manager read
     * by the scroll listener exists only after this first call.
     */
    void setAdapter(List<HomePageNodeData> nodes) {
        if (newsList == null) {
            newsList = new ArrayList<>();
            newsList.addAll(nodes);
            linearLayoutManager = new LinearLayoutManager(this);
            rvLatestTrendingList.setLayoutManager(linearLayoutManager);

            latestTrendingAdapter = new LatestTrendingAdapter(newsList, this, type, title);
            rvLatestTrendingList.setAdapter(latestTrendingAdapter);
        } else {
            newsList.addAll(nodes);
            latestTrendingAdapter.notifyDataSetChanged();
        }
    }

    private void showErrorMessage(String error) {
        // Before any page is shown the list is hidden; once pages exist they stay visible beside
        // the message.
        if (newsList == null) {
            rvLatestTrendingList.setVisibility(View.GONE);
        }
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(error);
        hideProgress();
    }

    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }


    @Override
    public void onInternetAvailable() {
    }

    @Override
    public void onInternetDisabled() {
    }

    @Override
    public void onResponseListener(int requestCode, Object response) {
        try {
            // Set again on every response so the next scroll to the end can load more.
            loading = true;
            hideProgressIndicators();

            // This is the code passed by getLatestTrending.
            if (requestCode == RequestCode.LATEST_TRENDING) {

                if (response != null) {
                    LatestNewsModel latestNewsModel = (LatestNewsModel) response;
                    if (latestNewsModel.getSuccess()) {
                        // Check success and DATA.

                        if (latestNewsModel != null && latestNewsModel.getNewsList().size() > 0) {
                            // totalCount is taken from each non-empty page and bounds
                            // performLoadMore.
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
        } catch (Exception e) {
            // A response of another type fails the cast and lands here, showing the no-data
            // message.
            e.printStackTrace();
            showErrorMessage(getString(R.string.no_data_found));
        }
    }

    @Override
    public void onErrorListener(int requestCode, String error) {
        loading = true;
        // Undoes the increment from performLoadMore so the failed page is requested again; e.g.
        // offset 2 failing returns to 1 and the next load-more asks for 2 again.
        if (offset > 0) offset--;
        hideProgressIndicators();
    }
}
