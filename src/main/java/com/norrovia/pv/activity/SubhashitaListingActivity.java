/*
 * Shows a paged list of subhashita items, titled from an intent extra, with the page number filled
 * into a URL built from the cached config. onCreate reads the extras, binds the views, builds the
 * URL and asks for page 0; successful replies pass through onResponseListener to setAdapter, which
 * creates the list and adapter on the first page and appends later ones. A downward scroll that
 * reaches the last row calls performLoadMore, which raises offset and requests again while fewer
 * items are held than totalCount. The loading flag, shared by the scroll listener and the reply
 * handlers, stops scrolling from starting a request before the previous one answers.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.SubhashitaListingAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.SubhashitaBackground;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.subhashita.SubhashitaResponse;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

public class SubhashitaListingActivity extends BaseActivity {
    private RecyclerView rvSubhashitaList;
    private TextView ivCategoryTitle;
    private LinearLayoutManager linearLayoutManager;
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalVisibleItemCount = 0;
    private SubhashitaListingAdapter subhashitaListAdapter;
    private ImageView imgBack;
    private String subhashitaTitle, subhashitaListUrl;

    /**
     * Cleared by the scroll listener when it asks for a page; set again by every reply, error and
     * failed network check.
     */
    private boolean loading = true;
    private int totalCount = 0;
    private ArrayList<HomePageNodeData> subhashitaList;
    private int offset = 0;
    /**
     * From the is_deep_link extra, false when absent; onBackPressed uses it to choose between
     * HomeActivity and the previous screen.
     */
    private boolean isDeepLink;

    /**
     * Fetched in onCreate; setAdapter reads the config through it for the row background, while
     * getSubhashitaUrl reads through the inherited mSharedPreferenceManager.
     */
    SharedPreferenceManager sharedPreferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subhashita_list);
        sharedPreferenceManager = SharedPreferenceManager.getInstance(this);

        getContentData();
        initView();
        setListener();
        getSubhashitaUrl();
        getSubhashitaListAPI();
    }

    private void getContentData() {

        if (getIntent() != null) {

            subhashitaTitle = getIntent().getStringExtra("subhashita_title");
            isDeepLink = getIntent().getBooleanExtra("is_deep_link", false);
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
     * Only the page placeholder is filled; e.g. offset 3 puts 3 into the URL. With no URL nothing
     * is sent and nothing is shown.
     */
    private void getSubhashitaListAPI() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(subhashitaListUrl) && subhashitaListUrl != null) {
                showProgress();
                // fill the page placeholder of the configured URL
                String updatedUrl = subhashitaListUrl.replaceAll("@@page_no@@", String.valueOf(offset));
                // The code must match the check in onResponseListener, or the reply is dropped.
                getSubhashitaListAPI(updatedUrl, RequestCode.SUBHASHITA_LIST);

            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * The URL is the config base URL plus the subhashita page path; without a cached config or
     * path it stays null and no page is loaded.
     */
    private void getSubhashitaUrl() {
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);

            String baseUrl = configResponse.getBaseUrl();

            if (configResponse.getSubhashitaListingPage() != null) {
                subhashitaListUrl = baseUrl + configResponse.getSubhashitaListingPage();

            }


        }

    }

    private void initView() {
        imgBack = findViewById(R.id.imgBack);
        ivCategoryTitle = findViewById(R.id.ivCategoryTitle);

        mErrorMessage = findViewById(R.id.errorMessage);
        mProgressBar = findViewById(R.id.progressBar);
        rvSubhashitaList = findViewById(R.id.rvSubhashitaList);

        setScrollListener();
        if (!TextUtils.isEmpty(subhashitaTitle))
            ivCategoryTitle.setText(subhashitaTitle);
    }

    private void setScrollListener() {
        rvSubhashitaList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: 4 rows on screen, first visible at 6, 10 items in all give 4 + 6 >= 10,
                // so one page is requested.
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

    /**
     * Requests the next page only while fewer items are held than totalCount; without a network,
     * loading is set again and offset is unchanged so a later scroll retries the same page.
     */
    private void performLoadMore() {
        if (subhashitaList.size() < totalCount) {
            if (NetworkCheck.isNetworkAvailable(this)) {
                offset = offset + 1;
                getSubhashitaListAPI();
            } else {
                loading = true;
                showErrorMessage(getString(R.string.please_check_your_internet_connection));

            }
        }
    }

    /**
     * Called only with a non-empty list, so get(0) has an item. On the first page the first item
     * is flagged visible and the adapter gets the subhashita background from the cached config, or
     * null when none is cached. Later pages are appended unflagged and the adapter is refreshed.
     */
    void setAdapter(List<HomePageNodeData> moreSubhashitaNodes) {
        if (subhashitaList == null) {
            subhashitaList = new ArrayList<>();
            moreSubhashitaNodes.get(0).setVisible(true);
            subhashitaList.addAll(moreSubhashitaNodes);


            linearLayoutManager = new LinearLayoutManager(this);
            rvSubhashitaList.setLayoutManager(linearLayoutManager);
            SubhashitaBackground subhashitaBackground = null;
            if (sharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
                subhashitaBackground = sharedPreferenceManager.getObject("config_response", ConfigModel.class).getSubhashitaBackground();
            }
            subhashitaListAdapter = new SubhashitaListingAdapter(this, subhashitaList, subhashitaBackground);
            rvSubhashitaList.setAdapter(subhashitaListAdapter);
        } else {

            subhashitaList.addAll(moreSubhashitaNodes);
            subhashitaListAdapter.notifyDataSetChanged();
        }

    }


    /**
     * The list is hidden only when nothing has been loaded, so a failure on a later page keeps
     * earlier rows on screen under the message.
     */
    private void showErrorMessage(String emptyMessageText) {

        if (subhashitaList == null || subhashitaList.isEmpty()) {
            rvSubhashitaList.setVisibility(View.GONE);
        }
        mErrorMessage.setVisibility(View.VISIBLE);

        mErrorMessage.setText(emptyMessageText);
        hideProgress();
    }


    @Override
    public void onResponseListener(final int apiCode, final Object response) {
        try {
            // Reset before anything else so every reply, good or bad, lets the next scroll try
            // again.
            loading = true;
            hideProgress();
            if (apiCode == RequestCode.SUBHASHITA_LIST) {
                if (response != null) {
                    SubhashitaResponse moreResponse = (SubhashitaResponse) response;

                    if (moreResponse.getSuccess()) {
                        if (moreResponse != null && moreResponse.getData().size() > 0) {

                            // Refreshed from each page, so the paging limit follows the latest
                            // count.
                            totalCount = moreResponse.getTotalCount();

                            setAdapter(moreResponse.getData());
                        } else {
                            // An empty or unsuccessful page shows the no-data message; the list
                            // is hidden only when no earlier pages were shown.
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
    public void onErrorListener(final int apiCode, final String message) {
        // Example: page 3 fails, offset falls to 2, and the next load-more raises it back to 3. A
        // failed page 0 keeps offset at 0.
        if (apiCode == RequestCode.SUBHASHITA_LIST && offset > 0) {
            // The page that failed is requested again on the next load-more.
            offset = offset - 1;
        }
        loading = true;
        hideProgress();
    }

    /**
     * A deep-link launch goes to HomeActivity through launchActivityWithFinish instead of the
     * previous screen.
     */
    @Override
    public void onBackPressed() {

        if (isDeepLink) {
            launchActivityWithFinish(this, HomeActivity.class);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }


}
