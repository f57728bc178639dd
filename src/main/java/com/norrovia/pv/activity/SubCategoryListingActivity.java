/*
 * Shows a paged list of items for one sub-category, whose name and id come in as intent extras.
 * onCreate reads the extras, binds the views, builds the request URL from the cached config and
 * asks for page 0. Each successful reply passes through onResponseListener into setAdapter, which
 * creates the list and adapter on the first page and appends later pages. A downward scroll that
 * reaches the last row calls performLoadMore, which raises offset and requests again while fewer
 * items are held than the server's totalCount. The loading flag, shared by the scroll listener and
 * the reply handlers, keeps scrolling from starting a request before the last one has answered.
 */
package com.norrovia.pv.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.TopStoriesRecyclerViewAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.morecategory.CategoryResponse;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

public class SubCategoryListingActivity extends BaseActivity {

    private ArrayList<HomePageNodeData> mSubCategoryList;
    private RecyclerView rvSubCategoryList;
    private TextView ivSubCatgoryTitle;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Scratch values that the scroll listener refreshes on each downward scroll to decide whether
     * the last row is in view.
     */
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalVisibleItemCount = 0;
    private TopStoriesRecyclerViewAdapter categoryRecyclerViewAdapter;
    private ImageView imgBack;
    private String mCategoryId, categoryTitle, categoryListUrl;

    private BroadcastReceiver mBookmarkActionReceiver;
    /**
     * Gate for paging: the scroll listener clears it when it asks for a page, and replies, errors
     * and a failed network check set it again; while it is false, scrolling requests nothing.
     */
    private boolean loading = true;
    /**
     * offset is the page number put into the URL, starting at 0; totalCount is the item total from
     * the latest successful reply and caps paging.
     */
    private int offset = 0, totalCount = 0, mCategoryPos;
    /**
     * Null until the first non-empty page arrives; after that it holds every loaded item in page
     * order and is the list handed to the adapter.
     */
    private ArrayList<HomePageNodeData> categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcategory_list);
        // Extras are read before initView so the title can be set, and the URL is built before the
        // first request, which needs it.
        getContentData();
        initView();
        setListener();
        getCategoryUrl();
        getCategoryListMoreAPI();

    }

    /**
     * The URL is the config base URL followed by the sub-category page path; with no cached config
     * or a null path, categoryListUrl stays null and no request is ever sent.
     */
    private void getCategoryUrl() {

        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);

            String baseUrl = configResponse.getBaseUrl();

            if (configResponse.getSubCategoryListingPage() != null) {
                categoryListUrl = baseUrl + configResponse.getSubCategoryListingPage();

            }


        }

    }

    private void getContentData() {

        if (getIntent() != null) {


            if (getIntent().getStringExtra("Sub_CATEGORY_NAME") != null) {
                categoryTitle = getIntent().getStringExtra("Sub_CATEGORY_NAME");
            }

            if (getIntent().getStringExtra("Sub_CATEGORY_ID") != null) {
                mCategoryId = getIntent().getStringExtra("Sub_CATEGORY_ID");
            }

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
     * Requests the page named by offset. Example: offset 2 and id 17 fill the two placeholders
     * with 2 and 17. With no network only the connection message shows; with no URL nothing
     * happens, not even the progress bar.
     */
    private void getCategoryListMoreAPI() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(categoryListUrl) && categoryListUrl != null) {
                showProgress();
                // fill the page and category placeholders of the configured URL
                String updatedUrl = categoryListUrl.replaceAll("@@page_no@@", String.valueOf(offset));
                String requestUrl = updatedUrl.replaceAll("@@category_id@@", mCategoryId);
                // The code must match the check in onResponseListener, or the reply is dropped.
                getCategoryListMoreAPI(requestUrl, RequestCode.CATEGORY_LIST_MORE);

            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    private void initView() {
        imgBack = findViewById(R.id.imgBack);
        ivSubCatgoryTitle = findViewById(R.id.ivSubCatgoryTitle);

        mErrorMessage = findViewById(R.id.errorMessage);
        mProgressBar = findViewById(R.id.progressBar);
        rvSubCategoryList = findViewById(R.id.rvSubCategoryList);

        setScrollListener();
        if (!TextUtils.isEmpty(categoryTitle))
            ivSubCatgoryTitle.setText(categoryTitle);
    }

    private void setScrollListener() {
        rvSubCategoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. Example: 5 rows on screen, first visible at
                // position 15 and 20 items in all give 5 + 15 >= 20, so one page is requested.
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
     * Asks for more only while fewer items are held than totalCount; e.g. 20 held of 45 moves
     * offset from 1 to 2. Without a network, loading is set again so a later scroll can retry, and
     * offset stays as it was.
     */
    private void performLoadMore() {
        if (categoryList.size() < totalCount) {
            if (NetworkCheck.isNetworkAvailable(this)) {
                offset = offset + 1;
                getCategoryListMoreAPI();
            } else {
                loading = true;
                showErrorMessage(getString(R.string.please_check_your_internet_connection));

            }
        }
    }

    /**
     * The layout manager is first created here, with the first page, and the scroll listener reads
     * it. Later pages are appended to the same list and the adapter is told its whole data set
     * changed.
     */
    void setAdapter(List<HomePageNodeData> categoryNodesDataList) {
        if (categoryList == null) {
            categoryList = new ArrayList<>();
            categoryList.addAll(categoryNodesDataList);

            linearLayoutManager = new LinearLayoutManager(this);
            rvSubCategoryList.setLayoutManager(linearLayoutManager);
            categoryRecyclerViewAdapter = new TopStoriesRecyclerViewAdapter(this,categoryList,categoryList,categoryTitle);
            rvSubCategoryList.setAdapter(categoryRecyclerViewAdapter);
        } else {

            categoryList.addAll(categoryNodesDataList);
            categoryRecyclerViewAdapter.notifyDataSetChanged();
        }

    }


    private void showErrorMessage(String emptyMessageText) {

        if (categoryList == null || categoryList.isEmpty()) {
            rvSubCategoryList.setVisibility(View.GONE);
        }
        mErrorMessage.setVisibility(View.VISIBLE);

        mErrorMessage.setText(emptyMessageText);
        hideProgress();
    }

    public void unRegisterBookmarkActionReceiver() {
        if (mBookmarkActionReceiver != null) {
            unregisterReceiver(mBookmarkActionReceiver);
        }
    }

    /**
     * A new receiver is registered on each resume and removed on each pause, so bookmark
     * broadcasts are heard only while this screen is in front; each one redraws every row.
     */
    public void registerBookmarkActionReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("user_action_bookmark_broadcast");

        mBookmarkActionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("user_action_bookmark_broadcast")
                        && categoryRecyclerViewAdapter != null) {
                    categoryRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        };
        registerReceiver(mBookmarkActionReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerBookmarkActionReceiver();
    }

    @Override
    protected void onPause() {
        unRegisterBookmarkActionReceiver();
        super.onPause();
    }

    @Override
    public void onResponseListener(final int apiCode, final Object response) {
        try {
            // loading is reset first so that any reply, even an empty or failing one, lets the
            // next scroll try again.
            loading = true;
            hideProgress();
            if (apiCode == RequestCode.CATEGORY_LIST_MORE) {
                if (response != null) {
                    CategoryResponse moreCategoryResponse = (CategoryResponse) response;

                    if (moreCategoryResponse.getSuccess()) {
                        if (moreCategoryResponse != null && moreCategoryResponse.getData().size() > 0) {

                            // Refreshed from each page, so the paging limit follows the server's
                            // latest count.
                            totalCount = moreCategoryResponse.getTotalCount();

                            setAdapter( moreCategoryResponse.getData());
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
            // A reply of another type or with null data ends here as an exception; the progress
            // bar is still hidden.
            e.printStackTrace();
            hideProgress();
        }
    }

    @Override
    public void onErrorListener(final int apiCode, final String message) {
        // Example: page 2 fails, offset drops to 1, and the next load-more raises it to 2 again.
        // The offset > 0 check keeps a failed first page at 0. No message is shown for an error.
        if (apiCode == RequestCode.CATEGORY_LIST_MORE && offset > 0) {
            // The page that failed is requested again on the next load-more.
            offset = offset - 1;
        }
        loading = true;
        hideProgress();
    }


    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }


}
