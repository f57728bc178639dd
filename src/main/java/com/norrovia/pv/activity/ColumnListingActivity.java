/*
 * Shows columns in a vertical list that grows one page at a time. onCreate reads the title extra,
 * binds the views, builds the URL from the stored config response and requests offset 0.
 * Successful responses set totalCount and append items through setAdapter, which marks the first
 * item of the first page and passes the title to the adapter. Downward scrolls to the last item
 * call performLoadMore, which raises offset while fewer items are held than totalCount. The
 * loading flag shared with the callbacks keeps scrolling from starting another request until the
 * current one answers or fails.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.ColumnListingAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.column.ColumnResponse;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

/**
 * Paged list of columns. The URL comes from stored config, the title from the intent, and pages
 * use request code RequestCode.COLUMN_LIST.
 */
public class ColumnListingActivity extends BaseActivity {

    private RecyclerView rvColumnList;
    private ColumnListingAdapter columnListAdapter;
    private ArrayList<HomePageNodeData> columnList;
    /**
     * These counters are refreshed on each downward scroll; totalCount, from the latest successful
     * page, limits paging.
     */
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalVisibleItemCount = 0, totalCount = 0;
    private ImageView imgBack;
    private LinearLayoutManager linearLayoutManager;
    private boolean loading = true;
    /**
     * Page number put into the URL; it rises in performLoadMore and falls back on any error
     * callback.
     */
    private int offset = 0;
    private String columnListUrl;
    private TextView ivCategoryTitle;
    /**
     * Read from the intent and used both for the header text and by the adapter.
     */
    private String columnTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_list);
        getContentData();
        initView();
        setListener();
        getColumnUrl();
        // getColumnUrl must run first, since getColumnListAPI sends nothing while columnListUrl is
        // empty.
        getColumnListAPI();
    }

    private void getContentData() {
        // The extra key is read exactly as spelled; without it columnTitle stays null.
        if (getIntent().hasExtra("cloumn_title")) {
            columnTitle = getIntent().getStringExtra("cloumn_title");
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

    /**
     * Requests the page at the current offset with the progress bar; with no network it shows the
     * error text, and with no URL it sends nothing.
     */
    private void getColumnListAPI() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(columnListUrl)) {
                showProgress();
                // The placeholder is replaced by offset; for example, offset 1 gives "...1". Code
                // must match the case in onResponseListener.
                getColumnList(columnListUrl.replaceAll("@@page_no@@", String.valueOf(offset)), RequestCode.COLUMN_LIST);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Joins the config base URL and the column listing path from the config stored under
     * config_response; if either the config or the path is missing, the URL stays null.
     */
    private void getColumnUrl() {
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configResponce;
            configResponce = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String baseUrl = configResponce.getBaseUrl();
            if (configResponce.getColumnListingPage() != null) {
                columnListUrl = baseUrl + configResponce.getColumnListingPage();
            }
        }
    }

    private void initView() {
        imgBack = findViewById(R.id.imgBack);
        ivCategoryTitle = findViewById(R.id.ivCategoryTitle);
        mErrorMessage = findViewById(R.id.errorMessage);
        mProgressBar = findViewById(R.id.progressBar);
        rvColumnList = findViewById(R.id.rvColumnList);
        setScrollListener();
        // A null title leaves the header empty.
        ivCategoryTitle.setText(columnTitle);
    }

    private void setScrollListener() {
        rvColumnList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalVisibleItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // For example, 4 children showing from position 16 with 20 items: 4 + 16 =
                        // 20 >= 20, so the last item is visible and a load-more begins.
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
        // When all totalCount items are held, nothing is requested and loading stays false, so
        // later scrolls do nothing.
        if (columnList.size() < totalCount) {
            if (NetworkCheck.isNetworkAvailable(this)) {
                offset++;
                getColumnListAPI();
            } else {
                loading = true;
                // With no network during a load-more the error text is shown instead of a toast;
                // the list stays visible because it already exists, and loading is restored so a
                // later scroll can retry.
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
            }
        }
    }

    /**
     * The first page builds the list, the layout manager the scroll listener reads and the
     * adapter; later pages are appended to that list and the adapter is refreshed in full.
     */
    void setAdapter(List<HomePageNodeData> articleDataList) {
        if (columnList == null) {
            columnList = new ArrayList<>();
            // Only the first item of the first page gets its visible flag set; items from later
            // pages are appended unchanged.
            articleDataList.get(0).setVisible(true);
            columnList.addAll(articleDataList);
            linearLayoutManager = new LinearLayoutManager(this);
            rvColumnList.setLayoutManager(linearLayoutManager);
            columnListAdapter = new ColumnListingAdapter(this, columnList, columnTitle);
            rvColumnList.setAdapter(columnListAdapter);
        } else {
            columnList.addAll(articleDataList);
            columnListAdapter.notifyDataSetChanged();
        }
    }

    private void showErrorMessage(String msg) {
        // This hides the list only while no page has been loaded.
        if (columnList == null) {
            rvColumnList.setVisibility(View.GONE);
        }
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(msg);
        hideProgress();
    }

    /**
     * Resets loading and hides progress before checking the response; an unsuccessful or empty
     * page shows no_data_found without hiding a list that is already loaded. Exceptions are
     * printed and progress is hidden.
     */
    @Override
    public void onResponseListener(int code, Object response) {
        try {
            loading = true;
            hideProgress();
            switch (code) {
                case RequestCode.COLUMN_LIST:
                    if (response != null) {
                        ColumnResponse columnResponse = (ColumnResponse) response;
                        if (columnResponse.getSuccess()) {
                            if (columnResponse != null && columnResponse.getData().size() > 0) {
                                // Each successful page overwrites totalCount with the count it
                                // reports.
                                totalCount = columnResponse.getTotalCount();
                                setAdapter(columnResponse.getData());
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
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    @Override
    public void onErrorListener(int code, String response) {
        // Allows another request. The offset steps back so the failed page is requested again.
        loading = true;
        // Applies to every request code and never goes below 0; for example, a failure at offset 1
        // returns to 0, so the next load-more requests 1 again.
        if (offset > 0) {
            offset--;
        }
        hideProgress();
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }
}
