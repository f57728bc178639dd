/*
 * Reads a photo category title and id from the launching intent and builds a page URL template
 * from the cached config. It then fetches pages of photo nodes into a two-column grid. onResume
 * sends the first request only while no adapter exists. Each successful response goes through
 * setAdapter, which appends its nodes to one shared list. The adapter's last-item callback drives
 * performLoadMore, which asks for the next page while the list holds fewer items than the
 * server-reported total. Error text is shown only while no page has been loaded yet.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.PhotoAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.photo.PhotoCategoryListModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one photo category as a two-column grid. Pages are fetched under request code RequestCode.PHOTO_CATEGORY_LISTING, and each
 * page is appended to the same list and adapter.
 */
public class PhotoCategoryListingActivity extends BaseActivity {

    private Toolbar mToolbar;
    public ImageView imgBack;
    private TextView ivTitle;

    /**
     * Stays null until the first non-empty page reaches setAdapter, which creates it; later pages
     * are appended to this same instance, which the adapter also holds.
     */
    private List<HomePageNodeData> photoCategoryList;
    private String mPhotoCategoryUrl = "";
    private RecyclerView rvPhotoCategoryListing;
    private GridLayoutManager layoutManager;
    private PhotoAdapter photoAdapter;
    private int pastVisiblesItems = 0;
    private int visibleItemCount = 0;
    private int totalVisibleItemCount = 0;
    /**
     * Server-reported total item count, overwritten by every non-empty page and compared with
     * photoCategoryList.size() to decide whether another page exists.
     */
    private int totalCount = 0;
    private boolean loading = true;
    private int offset = 0;
    private String mPhotoTitle;
    private String categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_category_listing);

        // Must run before initView, because initView reads mScreenName, which is filled here from
        // the intent, to set the toolbar title.
        getPhotoTabData();

        initView();
    }

    /**
     * Called from the adapter's last-item callback, so photoCategoryList already exists here.
     * Example: totalCount 30 with 20 items loaded moves offset from 0 to 1 and requests page 1;
     * once 30 items are held, nothing more is requested.
     */
    private void performLoadMore() {

        if (photoCategoryList.size() < totalCount) {// check if any more items are
            // available or not
            if (NetworkCheck.isNetworkAvailable(
                    this)) {

                this.offset++;
                getPhotoListResponse(false);

            } else {
                showErrorMessage(
                        getString(R.string.please_check_your_internet_connection));

            }

        }
    }

    /**
     * Both extras may be null if absent. mPhotoCategoryUrl stays empty when the config is missing
     * or either URL part is empty, and getPhotoListResponse then sends no request and shows
     * nothing.
     */
    private void getPhotoTabData() {
        if (getIntent() != null) {
            mPhotoTitle = getIntent().getStringExtra("cartoon_title");
            categoryId = getIntent().getStringExtra("CATEGORYID");
            mScreenName = mPhotoTitle;
        }

        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);

            String baseUrl = configModel.getBaseUrl();
            if (configModel.getPhotoCategoryListingPage() != null
                    && !TextUtils.isEmpty(configModel.getPhotoCategoryListingPage())
                    && !TextUtils.isEmpty(baseUrl)) {
                mPhotoCategoryUrl = baseUrl + configModel.getPhotoCategoryListingPage();
            }

        }
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        ivTitle = (TextView) mToolbar.findViewById(R.id.ivTitle);
        mErrorMessage = (TextView) findViewById(R.id.errorMessage);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        mErrorMessage = (TextView) findViewById(R.id.errorMessage);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        rvPhotoCategoryListing = findViewById(R.id.rvPhotoCategoryListing);
        // Two items per row.
        layoutManager = new GridLayoutManager(this, 2);
        rvPhotoCategoryListing.setLayoutManager(layoutManager);

        // The title is set only when non-empty, so the layout's own text stays otherwise.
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

    private void getPhotoListResponse(boolean isShowPhotoLoader) {
        if (NetworkCheck.isNetworkAvailable(this)) {// check internet is available or not
            // check url and category are not empty
            if (!TextUtils.isEmpty(mPhotoCategoryUrl) && !TextUtils.isEmpty(categoryId)) {
                // The spinner is shown only for the very first load when the caller asks for it;
                // load-more requests pass false and show none.
                if (photoAdapter == null && isShowPhotoLoader) {
                    showProgress();
                }
                // send request to server
                getPhotoCategoryList(RequestCode.PHOTO_CATEGORY_LISTING, mPhotoCategoryUrl.replaceAll("@@category_id@@", categoryId).replaceAll("@@page_no@@", String.valueOf(offset)));
            }
        } else {
            showErrorMessage(
                    getString(R.string.please_check_your_internet_connection));

        }
    }

    /**
     * Handles failures for every request code the same way. The error text is ignored, and the "no
     * data" message appears only if no page has been shown yet.
     */
    @Override
    public void onErrorListener(int requestCode, String error) {
        showErrorMessage(getString(R.string.no_data_found));
        loading = true;

    }

    @Override
    public void onResponseListener(int requestCode, Object response) {
        try {
            loading = true;
            // Hides the error view and spinner before the response is examined; the branches below
            // show the error again if needed.
            hideProgressIndicators();
            switch (requestCode) {
                case RequestCode.PHOTO_CATEGORY_LISTING:
                    if (response != null) {

                        // A response of another type throws ClassCastException here, which the
                        // catch below logs before hiding the indicators.
                        PhotoCategoryListModel photoCategoryListModel = (PhotoCategoryListModel) response;
                        List<HomePageNodeData> listModels = photoCategoryListModel.getHomePageNodeDataList();
                        if (listModels != null && listModels.size() > 0) {
                            totalCount = photoCategoryListModel.getTotalCount();
                            rvPhotoCategoryListing.setVisibility(View.VISIBLE);
                            mErrorMessage.setVisibility(View.GONE);
                            // set the data in adapter
                            setAdapter(listModels);
                        } else {
                            // After the first page this is suppressed by showErrorMessage, so an
                            // empty later page leaves the grid unchanged and totalCount as it was.
                            showErrorMessage(
                                    getString(R.string.no_data_found));
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    /**
     * The first call creates the list and adapter and registers the load-more hook. Later calls
     * append to the same list, hand it back to the adapter and trigger a full refresh.
     */
    private void setAdapter(List<HomePageNodeData> nodeDataList) {

        if (photoAdapter != null) {
            // data already there
            photoCategoryList.addAll(nodeDataList);
            photoAdapter.setHomePageNodeDataList(photoCategoryList);
            photoAdapter.notifyDataSetChanged();
        } else {
            photoCategoryList = new ArrayList<>();
            photoCategoryList.addAll(nodeDataList);
            photoAdapter = new PhotoAdapter(this, photoCategoryList, mScreenName);
            rvPhotoCategoryListing.setAdapter(photoAdapter);
            photoAdapter.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
                @Override
                public void onLastItemVisible() {
                    performLoadMore();
                }
            });

        }
    }

    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on resume only until the first data has loaded. The loader is limited to the
        // state before the first data arrives.
        if (photoAdapter == null) {
            getPhotoListResponse(true);
        }
    }

    /**
     * No reaction to connectivity changes; performLoadMore and getPhotoListResponse check the
     * network themselves on each request.
     */
    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onInternetAvailable() {

    }

    /**
     * Once any page is displayed, messages are dropped so the grid is not covered, but the spinner
     * is still hidden either way.
     */
    private void showErrorMessage(String errorMessage) {
        if (photoAdapter == null) {
            // no need to show error if data already available
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(errorMessage);
        }

        hideProgress();

    }
}
