/*
 * Shows a paged list of videos for one category, loading further pages as the user reaches the end
 * of the list. onCreate reads the title and category id from the intent and builds the listing URL
 * template from the cached config. onResume requests the first page, but only while no adapter
 * exists. Each non-empty response is appended to videoCategoryList through setAdapter. The
 * adapter's last-item-visible callback drives performLoadMore, and the loading flag plus the
 * server's total count decide whether another page is requested.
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
import com.norrovia.pv.model.video.VideoCategoryListModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class VideoCategoryListingActivity extends BaseActivity {

    public ImageView imgBack;
    private TextView ivTitle;
    private LinearLayoutManager layoutManager;
    private RecyclerView rvVideoCategoryListing;
    private List<HomePageNodeData> videoCategoryList;
    private RelatedVideoAdapter videoAdapter;

    private String mTitle;
    private String categoryId;
    private Toolbar mToolbar;
    private String mVideoCategoryUrl ="";

    private int pastVisiblesItems = 0;
    private int visibleItemCount = 0;
    private int totalVisibleItemCount = 0;
    /**
     * Total item count from the last non-empty response; load-more stops once the list holds this
     * many items.
     */
    private int totalCount = 0;
    /**
     * True when another page may be requested; performLoadMore clears it before sending, and both
     * the response and error callbacks set it back.
     */
    private boolean loading = true;
    private int offset = 0;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_category_listing);
        // Must run before initView, which reads mScreenName for the toolbar title.
        getVideoData();
        initView();
    }

    /**
     * Reached only from the adapter callback, so videoCategoryList already exists here. For
     * example, with 20 of 45 items loaded it requests the next page; once 45 are loaded it does
     * nothing.
     */
    private void performLoadMore() {
        if (loading && videoCategoryList.size() < totalCount) {
            if (NetworkCheck.isNetworkAvailable(VideoCategoryListingActivity.this)) {
                // Cleared before the request so repeated last-item callbacks while a page is
                // pending send no duplicate request.
                loading = false;
                offset = offset + 1;
                getVideoListResponse(false);
            } else {
                // With the list already shown, showErrorMessage leaves the text hidden and only
                // stops the progress bar.
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
            }
        }
    }

    /**
     * mVideoCategoryUrl stays empty when the config is absent or either URL part is empty, and
     * getVideoListResponse then sends no request.
     */
    private void getVideoData() {
        if(getIntent()!=null){
            mTitle = getIntent().getStringExtra("video_title");
            categoryId = getIntent().getStringExtra("CATEGORYID");
            // mScreenName is an inherited field; it is also used later as the toolbar title.
            mScreenName = mTitle;
        }
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String mBaseUrl = configModel.getBaseUrl();
            if (configModel.getVideoCategoryListingPage() != null && !TextUtils.isEmpty(configModel.getVideoCategoryListingPage())) {
                if (!TextUtils.isEmpty(mBaseUrl)) {
                    // The result is a template still holding the @@category_id@@ and @@page_no@@
                    // placeholders, which are filled in per request.
                    mVideoCategoryUrl = mBaseUrl + configModel.getVideoCategoryListingPage();
                }
            }
        }
    }

    private void initView(){
        mToolbar = findViewById(R.id.toolbar);
        ivTitle = mToolbar.findViewById(R.id.ivTitle);
        mErrorMessage = findViewById(R.id.errorMessage);
        imgBack = findViewById(R.id.imgBack);
        mErrorMessage = findViewById(R.id.errorMessage);
        mProgressBar = findViewById(R.id.progressBar);
        rvVideoCategoryListing = findViewById(R.id.rvVideoCategoryListing);
        layoutManager = new LinearLayoutManager(this);
        rvVideoCategoryListing.setLayoutManager(layoutManager);
        if(!TextUtils.isEmpty(mScreenName)){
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
    /**
     * isShowProgress is true only for the onResume call, and the spinner appears only before the
     * first page has built the adapter.
     */
    private void getVideoListResponse(boolean isShowProgress) {
        if (NetworkCheck.isNetworkAvailable(VideoCategoryListingActivity.this)) {
            if (!TextUtils.isEmpty(mVideoCategoryUrl) ) {
                if (videoAdapter == null && isShowProgress) {
                    showProgress();
                }
                // A null category id is sent as an empty value. For example, with offset 2 the
                // @@page_no@@ placeholder becomes 2.
                getVideoCategoryList(RequestCode.VIDEO_CATEGORY_LISTING,mVideoCategoryUrl.replaceAll("@@category_id@@",categoryId == null ? "" : categoryId).replaceAll("@@page_no@@", String.valueOf(offset)));
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    @Override
    public void onResponseListener(int apiCode, Object object) {
        try {
            // Reset first so a later load-more is allowed even if handling this response throws.
            loading = true;
            hideProgressIndicators();
            if (apiCode == RequestCode.VIDEO_CATEGORY_LISTING) {
                if (object != null) {
                    VideoCategoryListModel videoCategoryListModel = (VideoCategoryListModel) object;
                    List<HomePageNodeData> homePageNodeDataList = videoCategoryListModel.getHomePageNodeDataList();
                    // An empty page leaves totalCount unchanged; if a list is already shown,
                    // showErrorMessage only hides the progress bar.
                    if (homePageNodeDataList != null && homePageNodeDataList.size() > 0){
                        totalCount = videoCategoryListModel.getTotalCount();
                        rvVideoCategoryListing.setVisibility(View.VISIBLE);
                        mErrorMessage.setVisibility(View.GONE);
                        setAdapter(homePageNodeDataList);
                    }else {
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    /**
     * The first call creates the list and adapter and registers the load-more callback. Later
     * calls append to the same list and hand it back to the adapter, so earlier pages stay in
     * place.
     */
    private void setAdapter(List<HomePageNodeData> homePageNodeDataList) {
        if (videoAdapter != null) {
            videoCategoryList.addAll(homePageNodeDataList);
            videoAdapter.setContentDataList((ArrayList<HomePageNodeData>) videoCategoryList);
            videoAdapter.notifyDataSetChanged();
        } else {
            videoCategoryList = new ArrayList<>();
            videoCategoryList.addAll(homePageNodeDataList);
            videoAdapter = new RelatedVideoAdapter(this,(ArrayList<HomePageNodeData>) videoCategoryList,"");
            rvVideoCategoryListing.setAdapter(videoAdapter);
            videoAdapter.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
                @Override
                public void onLastItemVisible() {
                    performLoadMore();
                }
            });

        }
    }


    /**
     * Hide Progress Indicators
     */
    private void hideProgressIndicators() {
        // Also clears any earlier error text, so a message from a failed attempt does not stay
        // over a later result.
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
    public void onResume() {
        super.onResume();
        // Fetches only while no adapter exists, so returning to the screen after a page has loaded
        // does not reload; if the first fetch failed, each resume retries it.
        if (videoAdapter == null) {
            getVideoListResponse(true);
        }
    }
    private void showErrorMessage(String errorMsg) {
        // Once a list is shown, errors never cover it; only the progress bar is stopped.
        if (videoAdapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(errorMsg);
        }
        hideProgress();
    }

    @Override
    public void onErrorListener(int apiCode, String errorMessage) {
        if (apiCode == RequestCode.VIDEO_CATEGORY_LISTING && offset > 0) {
            // The page that failed is requested again on the next load-more.
            offset = offset - 1;
        }
        showErrorMessage(getString(R.string.no_data_found));
        // Set back so the next last-item callback can retry the page.
        loading = true;
    }
}
