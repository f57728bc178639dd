/*
 * Shows a list of photo items fetched from a URL made of the cached config's base URL and photo
 * listing page. The intent's "cartoon_title" becomes the screen name and toolbar title, so
 * getPhotoTabData must run before initView. Each onResume requests the list again with
 * RequestCode.PHOTO_LISTING. onResponseListener passes a non-empty result to setAdapter, which
 * creates the adapter once and afterwards swaps in the new list. Error text appears only while no
 * adapter exists.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.PhotoListFragmentAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.photo.PhotoListModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;

import java.util.List;

public class PhotoListingActivity extends BaseActivity {

    public ImageView imgBack;
    private RecyclerView rvPhotoListing;
    private TextView ivTitle;
    private Toolbar mToolbar;
    private PhotoListFragmentAdapter photoListFragmentAdapter;
    /**
     * mPhotoTabUrl stays empty when the config lacks a base URL or listing page, and then no
     * request is sent.
     */
    private String mPhotoTabUrl = "",mPhotoTitle;
    private CardView mLiteModeLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_listing);
        getPhotoTabData();
        initView();
    }
    private void getPhotoTabData() {
        if (getIntent() != null) {
            // mScreenName is inherited from BaseActivity and is read by initView for the toolbar
            // title.
            mScreenName = mPhotoTitle = getIntent().getStringExtra("cartoon_title");
        }
        // Without a cached config the URL stays empty, so getPhotoListResponse neither requests
        // nor shows an error.
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String baseUrl = configModel.getBaseUrl();
            if (configModel.getPhotoListingPage_page() != null && !TextUtils.isEmpty(configModel.getPhotoListingPage_page())) {
                if (!TextUtils.isEmpty(baseUrl)) {
                    mPhotoTabUrl = baseUrl + configModel.getPhotoListingPage_page();
                }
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
        rvPhotoListing = findViewById(R.id.rvPhotoListing);
        mLiteModeLayout = findViewById(R.id.lite_mode_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPhotoListing.setLayoutManager(layoutManager);
        if (!TextUtils.isEmpty(mScreenName)) {
            ivTitle.setText(mScreenName);
        }
        setClickListener();
    }

    private void setClickListener() {
        imgBack.setOnClickListener(imgBackListener);
    }

    private View.OnClickListener imgBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };
    private void getPhotoListResponse(boolean isProgressRequired) {
        if (NetworkCheck.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(mPhotoTabUrl)) {
                // Progress shows only on the first load; later resumes refresh the existing list
                // without it.
                if (photoListFragmentAdapter == null && isProgressRequired) {
                    showProgress();
                }
                // The request code routes the reply to onResponseListener.
                getPhotoList(RequestCode.PHOTO_LISTING, mPhotoTabUrl);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    @Override
    public void onResponseListener(int requestCode, Object data) {
        try {
            hideProgressIndicators();
            if (requestCode == RequestCode.PHOTO_LISTING) {
                if (data != null) {
                    List<HomePageNode> photoList = ((PhotoListModel) data).getHomePageNodeList();
                    // An empty result shows the no-data text only if no list has been shown yet.
                    if (photoList != null && photoList.size() > 0) {
                        rvPhotoListing.setVisibility(View.VISIBLE);
                        mErrorMessage.setVisibility(View.GONE);
                        setAdapter(photoList);

                    }else {
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    private void setAdapter(List<HomePageNode> photoList) {
        // Later responses replace the adapter's whole list rather than appending to it.
        if (photoListFragmentAdapter != null) {
            photoListFragmentAdapter.setCategoryNewsList(photoList);
            photoListFragmentAdapter.notifyDataSetChanged();
        } else {
            photoListFragmentAdapter = new PhotoListFragmentAdapter(this, photoList);
            rvPhotoListing.setAdapter(photoListFragmentAdapter);
        }
    }

    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume hides the lite-mode card, shows the list and fetches it again.
        mLiteModeLayout.setVisibility(View.GONE);
        rvPhotoListing.setVisibility(View.VISIBLE);
        getPhotoListResponse(true);
    }

    private void showErrorMessage(String message) {
        // Once a list is displayed, errors only hide the progress, so the old items stay visible.
        if (photoListFragmentAdapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(message);
        }
        hideProgress();
    }

    @Override
    public void onErrorListener(int requestCode, String message) {
        // Every request error maps to the same no-data text, whatever its code and message.
        showErrorMessage(getString(R.string.no_data_found));
    }

    @Override
    public void onInternetAvailable() {

    }
    @Override
    public void onInternetDisabled() {
    }

}
