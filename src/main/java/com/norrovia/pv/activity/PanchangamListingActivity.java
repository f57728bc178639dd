/*
 * Shows a paged list of panchangam entries. onCreate reads the intent extras, binds the views,
 * builds the list URL from the cached config and requests page 0. Each reply reaches
 * onResponseListener, which records the server's total count and passes the rows to setAdapter.
 * Scrolling to the end calls performLoadMore, which raises offset and requests the next page while
 * fewer rows than the total are held. The loading flag gates this: scrolling clears it when a load
 * starts, and every response or error sets it again. Backing out of a deep-link launch opens
 * HomeActivity instead of returning.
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
import com.norrovia.pv.adapter.PanchangListAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnPanchangClickListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.panchang.PanchangamResponse;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

public class PanchangamListingActivity extends BaseActivity {

    private ImageView imgBack;
    private TextView ivCategoryTitle;

    private RecyclerView rvPanchang;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<HomePageNodeData> panchangList;
    private PanchangListAdapter panchangListAdapter;

    private String panchangTitle, panchangListUrl;
    private boolean isDeepLink;

    /**
     * Refreshed on each downward scroll from the layout manager, except totalCount, which comes
     * from the server.
     */
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalVisibleItemCount = 0, totalCount = 0;
    /**
     * True means a further page may be requested. It is cleared when a scroll triggers a load.
     */
    private boolean loading = true;
    /**
     * Page number put into the URL, starting at 0.
     */
    private int offset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panchangam_list);

        // getPanchangUrl has to run before getPanchangListAPI, which silently does nothing while
        // the URL is empty. initView has to precede setListener so imgBack is bound.
        getContentData();
        initView();
        setListener();
        getPanchangUrl();
        getPanchangListAPI();
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    private void getContentData() {

        if (getIntent().hasExtra("panchang_title")) {
            panchangTitle = getIntent().getStringExtra("panchang_title");
        }

        if (getIntent().hasExtra("is_deep_link")) {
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

    private void getPanchangListAPI() {

        if (NetworkUtility.getInstance().isNetworkAvailable(PanchangamListingActivity.this)) {

            if (!TextUtils.isEmpty(panchangListUrl)) {

                showProgress();
                // Every "@@page_no@@" marker is replaced with the offset, so the third page is
                // requested with 2.
                String requestUrl = panchangListUrl.replaceAll("@@page_no@@", String.valueOf(offset));
                // The request code must match the one that onResponseListener checks.
                getPanchangList(requestUrl, RequestCode.PANCHANG_LIST);
            }

        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));

        }
    }

    /**
     * Without a config or a listing page, panchangListUrl stays null and no request or message
     * follows.
     */
    private void getPanchangUrl() {
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);

            String baseUrl = configModel.getBaseUrl();

            if (configModel.getPanchangamListingPage() != null) {
                panchangListUrl = baseUrl + configModel.getPanchangamListingPage();
            }
        }
    }

    private void initView() {

        imgBack = findViewById(R.id.imgBack);
        ivCategoryTitle = findViewById(R.id.ivCategoryTitle);
        mErrorMessage = (TextView) findViewById(R.id.errorMessage);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        rvPanchang = findViewById(R.id.rvPanchangamList);

        setScrollListener();

        if (!TextUtils.isEmpty(panchangTitle)) {
            ivCategoryTitle.setText(panchangTitle);
        }
    }

    private void setScrollListener() {
        rvPanchang.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    // Example: 5 rows on screen, the first visible at position 15, and 20 items in
                    // total give 5+15 >= 20, so the next page is requested.
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalVisibleItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (loading && (visibleItemCount + pastVisiblesItems >= totalVisibleItemCount)) {
                        // Cleared before the request so further scroll events do not start
                        // duplicate loads.
                        loading = false;
                        performLoadMore();
                    }
                }

            }

        });
    }

    private void performLoadMore() {
        // Once the list holds totalCount rows, nothing is requested and loading stays false until
        // another response or error arrives.
        if (panchangList.size() < totalCount) {
            if (NetworkCheck.isNetworkAvailable(this)) {
                offset = offset + 1;
                getPanchangListAPI();
            } else {
                // Restored so that a later scroll can try again once the network returns.
                loading = true;
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
            }
        }
    }

    /**
     * The first call creates the list, the layout manager and the adapter. Later calls append the
     * page and refresh the whole adapter. The scroll listener reads linearLayoutManager, which
     * exists only from this point.
     */
    void setAdapter(final List<HomePageNodeData> panchangamData) {

        if (panchangList == null) {
            panchangList = new ArrayList<>();

            // Only the first entry of the first page is flagged visible. Appended pages keep
            // whatever flag they arrive with.
            panchangamData.get(0).setVisible(true);

            panchangList.addAll(panchangamData);
            linearLayoutManager = new LinearLayoutManager(this);
            rvPanchang.setLayoutManager(linearLayoutManager);
            panchangListAdapter = new PanchangListAdapter(this, panchangList, new OnPanchangClickListener() {
                @Override
                public void onClick(int position) {

                }

            });

            rvPanchang.setAdapter(panchangListAdapter);
        } else {
            panchangList.addAll(panchangamData);
            panchangListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the list only while no page has been loaded.
     */
    private void showErrorMessage(String message) {
        // Once rows exist, the error text is shown above the list and the list stays visible.
        if (panchangList == null) {
            rvPanchang.setVisibility(View.GONE);
        }
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(message);
        hideProgress();
    }

    @Override
    public void onResponseListener(int requestCode, Object result) {

        try {
            // Reset on every reply, so that scrolling can trigger the next page.
            loading = true;
            hideProgress();

            if (requestCode == RequestCode.PANCHANG_LIST) {
                if (result != null) {

                    PanchangamResponse response = (PanchangamResponse) result;

                    if (response.getSuccess()) {
                        if (response != null && response.getData().size() > 0) {
                            // Updated from each non-empty page, so performLoadMore compares the
                            // list size against the latest total.
                            totalCount = response.getTotalCount();
                            setAdapter(response.getData());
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
    public void onErrorListener(int requestCode, String message) {
        // If nothing has loaded yet, the error message is shown. Otherwise offset steps back, so
        // the next load-more asks for the failed page again. For example, a failed page 3 returns
        // offset to 2, and the next scroll raises it to 3.
        loading = true;
        hideProgress();
        if (panchangList == null) {
            showErrorMessage(getString(R.string.no_data_found));
        } else if (offset > 0) {
            offset = offset - 1;
        }
    }

    @Override
    public void onBackPressed() {

        // A deep-link launch has no screen behind it, so HomeActivity is opened and this one
        // finishes.
        if (isDeepLink) {
            launchActivityWithFinish(PanchangamListingActivity.this, HomeActivity.class);
        } else {
            super.onBackPressed();
        }
    }
}
