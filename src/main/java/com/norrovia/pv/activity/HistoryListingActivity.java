/*
 * Shows a paged list of history items fetched from a URL template in the stored config, under a
 * title taken from the intent when present. onCreate reads the title, binds views and the scroll
 * listener, builds the URL and requests the page at offset 0. The first successful response
 * creates the list and an adapter, full or lite-mode depending on the singleton's flag at that
 * moment, and later responses append to it. The scroll listener and performLoadMore share the
 * loading flag, offset and totalCount, so at most one next-page request is triggered at a time and
 * paging stops once the list holds totalCount items.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.HistoryPrajavaniAdapter;
import com.norrovia.pv.adapter.HistoryPrajavaniAdapterLiteMode;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnHistoryClickListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.history.PrajavaniHistoryResponse;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

public class HistoryListingActivity extends BaseActivity {

    private String categoryTitle;
    private RecyclerView rvHistoryList;
    private TextView ivTitle;
    private ImageView imgBack;
    private RecyclerView.Adapter adapter;
    private ArrayList<HomePageNodeData> historyList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The first three are refreshed on each downward scroll; totalCount comes from the latest
     * successful response.
     */
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalVisibleItemCount = 0, totalCount = 0;
    /**
     * True means a next page may be requested; the scroll listener clears it when it triggers a
     * load, and the response and error handlers set it back.
     */
    private boolean loading = true;
    /**
     * Substituted as the page number into the URL; performLoadMore increments it before each
     * further request, so the first request uses 0.
     */
    private int offset = 0;
    private String historyListUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_list);

        getContentData();
        initView();
        setListener();

        getHistoryUrl();
        // Needs historyListUrl from getHistoryUrl; when it stays unset, no request is made and no
        // progress is shown.
        getHistoryListMoreAPI();
    }

    private void getContentData() {
        if (getIntent().hasExtra("history_title")) {
            categoryTitle = getIntent().getStringExtra("history_title");
        }
    }

    private void setListener() {

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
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
    public void onResponseListener(int requestCode, Object response) {

        try {
            // Reset before any check, so an empty or failed page still lets a later scroll try
            // again.
            loading = true;
            hideProgress();

            if (requestCode == RequestCode.PRAJAVANI_HISTORY) {
                if (response != null) {
                    PrajavaniHistoryResponse historyResponse = (PrajavaniHistoryResponse) response;
                    if (historyResponse.getSuccess()) {
                        // An empty or unsuccessful response hides the list and shows the no-data
                        // message, also when it is a later page.
                        if (historyResponse != null && historyResponse.getData().size() > 0) {
                            totalCount = historyResponse.getTotalCount();
                            setAdapter(historyResponse.getData());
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
            e.printStackTrace();
            hideProgress();
        }

    }

    @Override
    public void onErrorListener(int requestCode, String error) {
        loading = true;
        showErrorMessage(getString(R.string.no_data_found));
        hideProgress();
    }

    private void getHistoryListMoreAPI() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(historyListUrl)) {
                showProgress();
                // replaceAll takes a regex, but the placeholder has no special characters, so it
                // matches literally; offset 2 turns it into "2".
                String finalUrl = historyListUrl.replaceAll("@@page_no@@", String.valueOf(offset));
                PrajavaniHistoryResponse(RequestCode.PRAJAVANI_HISTORY, finalUrl);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    private void getHistoryUrl() {
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String mBaseUrl = configModel.getBaseUrl();
            // Only the page path is checked; the base URL is prepended as stored.
            if (configModel.getHistoryPrajavaniList_page() != null)
                historyListUrl = mBaseUrl + configModel.getHistoryPrajavaniList_page();
        }
    }

    private void initView() {
        imgBack = findViewById(R.id.imgBack);
        ivTitle = findViewById(R.id.ivTitle);
        mErrorMessage = findViewById(R.id.errorMessage);
        mProgressBar = findViewById(R.id.progressBar);
        rvHistoryList = findViewById(R.id.rvHistoryList);
        setScrollListener();

        if (!TextUtils.isEmpty(categoryTitle)) {
            ivTitle.setText(categoryTitle);
        }
    }

    private void setScrollListener() {

        rvHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can load more; for example 6 visible rows, first visible
                // position 14 and 20 items give 6 + 14 >= 20, so loading is cleared and
                // performLoadMore runs.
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
        // With 20 items held and totalCount 45, offset goes from 0 to 1 and page 1 is requested;
        // when no request is made here, loading stays false and later scrolls do nothing.
        if (historyList.size() < totalCount) {

            if (NetworkCheck.isNetworkAvailable(this)) {
                offset++;
                getHistoryListMoreAPI();
            } else {
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
            }
        }
    }

    void setAdapter(List<HomePageNodeData> mNodeData) {
        // The first page creates the list, layout manager and adapter; later pages are appended to
        // the same list the adapter holds and followed by a full refresh.
        if (historyList == null) {
            historyList = new ArrayList<>();
            historyList.addAll(mNodeData);
            linearLayoutManager = new LinearLayoutManager(HistoryListingActivity.this);
            rvHistoryList.setLayoutManager(linearLayoutManager);

            // The lite-mode flag is read once, on the first page; both adapters get a click
            // listener with an empty body.
            if (!SingleTonClass.getInstance().isLiteModeStatus())
                adapter = new HistoryPrajavaniAdapter(HistoryListingActivity.this, historyList,
                        new OnHistoryClickListener() {
                            @Override
                            public void onClick(int position) {
                            }
                        }, categoryTitle);
            else
                adapter = new HistoryPrajavaniAdapterLiteMode(HistoryListingActivity.this, historyList,
                        new OnHistoryClickListener() {
                            @Override
                            public void onClick(int position) {
                            }
                        }, categoryTitle);
            rvHistoryList.setAdapter(adapter);
        } else {
            historyList.addAll(mNodeData);
            adapter.notifyDataSetChanged();
        }

    }

    private void showErrorMessage(String message) {
        // The list is hidden entirely, so items already loaded stop being shown while the message
        // is up.
        rvHistoryList.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(message);
        hideProgress();
    }

}
