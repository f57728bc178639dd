/*
 * Lists photo albums in a two-column grid and loads further pages as the user scrolls. onCreate
 * reads the title and builds the paged URL from the config. onResume starts the first request.
 * onResponseListener appends each page through setAdapter, and the adapter's last-item callback
 * calls performLoadMore for the next page. The loading flag and offset are shared by the request,
 * response and error paths: loading is false only while a load-more request is in flight, and
 * offset is the page number substituted into the URL.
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
import com.norrovia.pv.model.photo.LatestAlbumListModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

public class LatestAlbumListingActivity extends BaseActivity {
    private Toolbar mToolbar;
    private TextView ivTitle;
    public ImageView imgBack;
    private RecyclerView rvPhotoCategoryListing;
    private GridLayoutManager layoutManager;
    private String mPhotoTitle;
    private List<HomePageNodeData> photoCategoryList;
    private PhotoAdapter photoAdapter;
    private String mLatestAlbumUrl = "";
    /**
     * totalCount is the item total reported by the latest response. Paging stops once the list
     * holds that many items.
     */
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalVisibleItemCount = 0,totalCount=0;
    /**
     * True while no load-more request is pending. It guards performLoadMore against firing twice
     * for one page.
     */
    private boolean loading =true;
    /**
     * The page number put into the URL. It starts at 0, so the first request asks for page 0.
     */
    private int offset =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_album_listing);
        getPhotoTabData();
        initView();
    }

    /**
     * Runs only when no request is pending and fewer items are loaded than the server total. For
     * example, with 20 of 25 loaded and offset 0, it sets loading to false, moves offset to 1 and
     * requests that page without the progress bar. photoCategoryList is non-null here because the
     * listener is registered only after the list is created.
     */
    private void performLoadMore() {
        if(loading && photoCategoryList.size() <totalCount){
            if(NetworkCheck.isNetworkAvailable(LatestAlbumListingActivity.this)){
                loading = false;
                offset++;
                getPhotoListResponse(false);
            }else {
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
            }
        }
    }


    private void getPhotoTabData() {
        if (getIntent() != null) {
            // The intent title also becomes mScreenName, which initView shows in the toolbar and
            // the adapter receives.
            mScreenName = mPhotoTitle = getIntent().getStringExtra("cartoon_title");

        }
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String mHostUrl = configModel.getBaseUrl();
            // The URL is set only when both the host and the listing page are non-empty. Otherwise
            // it stays empty and no request is ever sent.
            if(configModel.getLatestPhotoListing_page() != null && !TextUtils.isEmpty(configModel.getLatestPhotoListing_page()) && !TextUtils.isEmpty(mHostUrl)) {
                mLatestAlbumUrl = mHostUrl+configModel.getLatestPhotoListing_page();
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
        rvPhotoCategoryListing = findViewById(R.id.rvPhotoCategoryListing);
        layoutManager = new GridLayoutManager(LatestAlbumListingActivity.this,2);
        rvPhotoCategoryListing.setLayoutManager(layoutManager);

        if (!TextUtils.isEmpty(mScreenName)) {
            ivTitle.setText(mScreenName);
        }

        setClickListener();
    }

    private void setClickListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    private void getPhotoListResponse(boolean isShowProgress) {

        if (NetworkCheck.isNetworkAvailable(LatestAlbumListingActivity.this)) {
            if (!TextUtils.isEmpty(mLatestAlbumUrl)) {
                // The progress bar is shown only for the first page. Later pages load without it.
                if(photoAdapter==null && isShowProgress){
                    showProgress();
                }
                // Each request substitutes the current offset for the @@page_no@@ placeholder, so
                // the stored URL keeps the placeholder for later pages.
                String url = mLatestAlbumUrl.replaceAll("@@page_no@@",String.valueOf(offset));
                getLatestAlbumList(RequestCode.LATEST_ALBUM_PHOTO,url);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }


    @Override
    public void onResponseListener(int methodCode, Object response) {
        try{
            // Any response clears the in-flight state, so the next last-item callback may load
            // another page.
            loading = true;
            hideProgressIndicators();
            if(methodCode == RequestCode.LATEST_ALBUM_PHOTO){
                if(response !=null){
                    LatestAlbumListModel latestAlbumListModel = (LatestAlbumListModel)response;
                    List<HomePageNodeData> nodeDataList = latestAlbumListModel.getHomePageNodeDataList();
                    if(nodeDataList !=null && nodeDataList.size() >0){
                        // The total is refreshed from every page, so the stopping point in
                        // performLoadMore follows the latest server count.
                        totalCount = latestAlbumListModel.getTotalCount();
                        rvPhotoCategoryListing.setVisibility(View.VISIBLE);
                        mErrorMessage.setVisibility(View.GONE);
                        setAdapter(nodeDataList);
                    }else{

                        // An empty page shows the no-data message only while nothing has loaded
                        // yet, because showErrorMessage checks the adapter. After that, an empty
                        // page just stops adding items.
                        showErrorMessage(getString(R.string.no_data_found));
                    }

                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
            hideProgressIndicators();
        }

    }

    private void setAdapter(List<HomePageNodeData> nodeDataList) {
        // Later pages are appended to the same list, and the adapter is refreshed in full.
        if (photoAdapter != null){
            photoCategoryList.addAll(nodeDataList);
            photoAdapter.setHomePageNodeDataList(photoCategoryList);
            photoAdapter.notifyDataSetChanged();
        }else {
            // The first page creates the list and adapter, then registers the scroll-to-end
            // callback that drives paging.
            photoCategoryList = new ArrayList<>();
            photoCategoryList.addAll(nodeDataList);
            photoAdapter = new PhotoAdapter(LatestAlbumListingActivity.this, photoCategoryList,mScreenName);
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
    public void onErrorListener(int methodCode, String message) {
       // If no page has loaded yet, any error shows the no-data message, whatever the method code.
       showErrorMessage(getString(R.string.no_data_found));
        // A failed load-more request rolls the offset back, so the next attempt asks for the same
        // page again. For example, a failure at offset 2 returns it to 1, and the next
        // performLoadMore moves it to 2 again. A failed first request leaves offset at 0.
        if (!loading) {
            offset--;
        }
        loading = true;
    }

    private void showErrorMessage(String errorMessage){
        // Once the grid has items, errors leave it visible and only hide the progress bar.
        if(photoAdapter==null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(errorMessage);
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
    public void onResume() {
        super.onResume();
        // The list request starts here, and runs on resume only while no page has loaded yet.
        if (photoAdapter == null) {
            getPhotoListResponse(true);
        }

    }
}
