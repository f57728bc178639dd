/*
 * Builds a video listing URL from the cached config and fills a RecyclerView with pages of video
 * items, showing the title from the intent in the toolbar. onCreate only sets up the URL and
 * views; the first request comes from onResume through getVideoListResponse, and each response
 * reaches onResponseListener, which appends items via setAdapter. setAdapter also registers the
 * adapter's last-item listener that drives performLoadMore. offset, loading and totalCount are
 * shared by these methods to keep one load-more request in flight and to stop once the list holds
 * the reported total.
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
import com.norrovia.pv.adapter.RelatedVideoAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.video.LatestVideoListModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged video list. The page at the current offset is requested on onResume until a list exists,
 * and further pages load when the adapter reports its last item visible.
 */
public class LatestVideoListingActivity extends BaseActivity {

    private Toolbar mToolbar;
    public ImageView imgBack;
    /**
     * Stays empty when the config lacks the base URL or listing path; getVideoListResponse then
     * sends nothing.
     */
    private String mLatestVideoUrl = "";

    private RecyclerView rvVideoCategoryListing;
    private LinearLayoutManager layoutManager;
    private List<HomePageNodeData> latestVideoListing;
    private RelatedVideoAdapter videoAdapter;
    private String mTitle;
    private TextView ivTitle;


    private int pastVisiblesItems = 0, visibleItemCount = 0, totalVisibleItemCount = 0;
    private int totalCount = 0;
    /**
     * False only while a load-more request is pending; onResponseListener and onErrorListener set
     * it back.
     */
    private boolean loading = true;
    private int offset = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_latest_video_listing);
        getVideoData();
        initView();
    }

    private void getVideoData() {
        if (getIntent() != null) {
            // The title extra serves both as the screen name and the toolbar title.
            mScreenName = mTitle = getIntent().getStringExtra("video_title");
        }

        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);

            String BASE_URL = configModel.getBaseUrl();
            String mLatestVideoPage = configModel.getLatestVideoListing_page();

            if (mLatestVideoPage != null && !TextUtils.isEmpty(mLatestVideoPage)
                    && !TextUtils.isEmpty(BASE_URL)) {
                mLatestVideoUrl = BASE_URL + mLatestVideoPage;
            }
        }
    }

    private void initView() {
        mToolbar = findViewById(R.id.toolbar);
        ivTitle = mToolbar.findViewById(R.id.ivTitle);
        mErrorMessage = findViewById(R.id.errorMessage);
        imgBack = findViewById(R.id.imgBack);

        mErrorMessage = findViewById(R.id.errorMessage);
        mProgressBar = findViewById(R.id.progressBar);
        rvVideoCategoryListing = findViewById(R.id.rvVideoCategoryListing);

        // The layout manager is set here, before any data, while the adapter is created by
        // setAdapter on the first page.
        layoutManager = new LinearLayoutManager(this);
        rvVideoCategoryListing.setLayoutManager(layoutManager);

        if (!TextUtils.isEmpty(mScreenName)) {
            ivTitle.setText(mScreenName);
        }

        setClickListener();
    }

    private void setClickListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void getVideoListResponse(boolean isProgressVisible) {
        if (NetworkCheck.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(mLatestVideoUrl)) {
                // Progress shows only before the first page; load-more calls pass false and
                // already have an adapter.
                if (videoAdapter == null && isProgressVisible) {
                    showProgress();
                }
                String url = mLatestVideoUrl.replaceAll("@@page_no@@", String.valueOf(offset));
                // This is the request code checked in onResponseListener.
                getLatestVideoList(RequestCode.LATEST_VIDEO, url);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    private void showErrorMessage(String error) {
        // Once a list exists the message is not shown, so a failed later page leaves the list as
        // it is and only hides progress.
        if (videoAdapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(error);
        }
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
            loading = true;
            hideProgressIndicators();
            if (requestCode == RequestCode.LATEST_VIDEO) {
                if (response != null) {
                    LatestVideoListModel latestVideoListModel = (LatestVideoListModel) response;
                    List<HomePageNodeData> homePageNodeData = latestVideoListModel.getHomePageNodeDataList();
                    // A null or empty page before any list exists shows no-data; once a list
                    // exists showErrorMessage keeps the message hidden.
                    if (homePageNodeData != null && homePageNodeData.size() > 0) {
                        // Each non-empty page refreshes totalCount, which caps further loads in
                        // performLoadMore.
                        totalCount = latestVideoListModel.getTotalCount();
                        rvVideoCategoryListing.setVisibility(View.VISIBLE);
                        mErrorMessage.setVisibility(View.GONE);
                        setAdapter(homePageNodeData);
                    } else {
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    private void setAdapter(List<HomePageNodeData> homePageNodeData) {
        if (videoAdapter != null) {
            latestVideoListing.addAll(homePageNodeData);

            // latestVideoListing is only ever assigned an ArrayList below, so the cast holds.
            videoAdapter.setContentDataList((ArrayList<HomePageNodeData>) latestVideoListing);
            videoAdapter.notifyDataSetChanged();
        } else {
            latestVideoListing = new ArrayList<>();
            latestVideoListing.addAll(homePageNodeData);

            videoAdapter = new RelatedVideoAdapter(this, (ArrayList<HomePageNodeData>) latestVideoListing, "");
            rvVideoCategoryListing.setAdapter(videoAdapter);

            // Registered once with the adapter; every report of the last item reaching the screen
            // tries a load-more.
            videoAdapter.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
                @Override
                public void onLastItemVisible() {
                    performLoadMore();
                }
            });
        }
    }

    private void performLoadMore() {
        // Example: 20 items held, totalCount 45 and loading true, so offset goes from 0 to 1 and
        // page 1 is requested; at 45 items nothing more is requested.
        if (loading && latestVideoListing.size() < totalCount) {
            // Without a connection offset and loading stay as they are, so the next last-item
            // report tries the same page.
            if (NetworkCheck.isNetworkAvailable(this)) {
                loading = false;
                offset++;
                getVideoListResponse(false);
            } else {
                // No connection alert
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
            }
        }
    }


    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching only while no adapter exists keeps a return to this screen from requesting and
        // appending a page again.
        if (videoAdapter == null) {
            getVideoListResponse(true);
        }
    }

    @Override
    public void onErrorListener(int requestCode, String error) {
        showErrorMessage(getString(R.string.no_data_found));
        // loading is false only when a load-more raised offset, so this reverts it; a failed first
        // page leaves offset at 0.
        if (!loading) {
            offset--;
        }
        loading = true;
    }
}
