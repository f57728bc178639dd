/*
 * Shows one news category as a scrolling list loaded from the network, with pull-to-refresh and a
 * back button. onCreate reads the category path and name from the intent, joins the path to the
 * base URL from the cached config, and then builds the views. Every onResume requests that URL,
 * and a swipe requests it again. Responses tagged with the category request code reach
 * onResponseListener, which passes non-empty node lists to setAdapter. The adapter field stays
 * null until data is first shown, and progress and error text appear only while it is null, so a
 * failed reload keeps the current list on screen.
 */
package com.norrovia.pvdev.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrovia.pvdev.R;
import com.norrovia.pvdev.adapter.CategoryFragmentAdapter;
import com.norrovia.pvdev.basecontrols.BaseActivity;
import com.norrovia.pvdev.model.config.ConfigModel;
import com.norrovia.pvdev.model.home.allnews.HomePageModel;
import com.norrovia.pvdev.model.home.allnews.HomePageNode;
import com.norrovia.pvdev.model.home.allnews.HomePageNodeData;
import com.norrovia.pvdev.network.NetworkCheck;
import com.norrovia.pvdev.utils.HomeNewsViewType;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

public class AllNewsCategoryActivity extends BaseActivity {

    private RecyclerView mCategoryRecyclerView;
    /**
     * Full request URL. It stays empty when the intent lacks a path or the config has no base URL,
     * and then no request is ever sent.
     */
    private String mCategoryTabUrl = "";
    /**
     * Null until the first non-empty response arrives; whether it is null decides if the spinner
     * and error text are shown.
     */
    private CategoryFragmentAdapter mCategoryFragmentAdapter;
    private Toolbar mToolbar;
    public ImageView imgBack;
    /**
     * Article and Liveblog stories gathered by setAdapter and rebuilt as a new list on every
     * response.
     */
    ArrayList<HomePageNodeData> parentHomePageNodeDataArrayList;
    private TextView ivTitle;
    private boolean isMarginToBeSet = false;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private String mTabDataUrl;
    private String mCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_news_category);
        getCategoryTabData();
        initView();
    }

    private void getCategoryTabData() {
        if (getIntent() != null) {
            mTabDataUrl = getIntent().getStringExtra("category_url");
            mCategory = getIntent().getStringExtra("CategoryName");
            isMarginToBeSet = getIntent().getBooleanExtra("category_set_margin", false);
            // The category name becomes the screen name, which is used as the toolbar title and
            // passed to the adapter.
            mScreenName = mCategory;
        }

        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            String mBaseUrl = mSharedPreferenceManager.getObject("config_response", ConfigModel.class).getBaseUrl();
            // Both parts must be non-empty, and they are joined by plain concatenation with no
            // separator inserted.
            if (mTabDataUrl != null && !TextUtils.isEmpty(mTabDataUrl) && !TextUtils.isEmpty(mBaseUrl)) {
                mCategoryTabUrl = mBaseUrl + mTabDataUrl;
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
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(true);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimary));
        // Tells the refresh layout whether the list can still scroll up; a swipe starts a refresh
        // only when this returns false.
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                int position = -1;
                LinearLayoutManager layoutManager = (LinearLayoutManager) mCategoryRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // LinearLayoutManager has this method
                    position = layoutManager.findFirstCompletelyVisibleItemPosition();
                }
                // Only a fully visible first row counts as being at the top. An empty list or a
                // missing layout manager gives -1, so the refresh gesture stays blocked.
                return position != 0;
            }
        });
        // The callback above reads this field only when the user drags, and by then it has been
        // assigned here.
        mCategoryRecyclerView = findViewById(R.id.category_tab_recyclerview);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mCategoryRecyclerView.setLayoutManager(linearLayoutManager);
        if (!TextUtils.isEmpty(mScreenName)) {
            ivTitle.setText(mScreenName);
        }
        setClickListener();
    }

    private void setClickListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network the refresh spinner is stopped at once and no message is
                // shown, so the gesture does not leave it spinning.
                if (NetworkCheck.isNetworkAvailable(AllNewsCategoryActivity.this)) {
                    getCategoryPageResponse(false);
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * The argument is true from onResume and false from a swipe, and the central spinner also
     * requires that no list is shown yet.
     */
    private void getCategoryPageResponse(boolean isProgressToBeShown) {
        if (NetworkCheck.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(mCategoryTabUrl)) {
                if (mCategoryFragmentAdapter == null && isProgressToBeShown) {
                    showProgress();
                }
                // The request code tags this request; onResponseListener acts only on responses carrying it.
                getCategoryNewsData(RequestCode.CATEGORY_NEWS_REQUEST_CODE, mCategoryTabUrl);
            }
        } else {
            // When offline, this message appears only if no list has been shown yet.
            showErrorMessage(getString(R.string.please_check_your_internet_connection));

        }
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }


    @Override
    public void onResponseListener(int apiCallBackCode, Object response) {
        try {
            // Runs for every callback code, clearing the refresh spinner, the central progress and
            // any error text before the result is examined.
            hideProgressIndicators();
            if (apiCallBackCode == RequestCode.CATEGORY_NEWS_REQUEST_CODE) {
                if (response != null) {
                    // A failed cast or any other exception goes to the catch below, which only
                    // logs it and hides the indicators.
                    HomePageModel homePageModel = (HomePageModel) response;
                    List<HomePageNode> nodeList = homePageModel.getNodeList();
                    if (nodeList != null && nodeList.size() > 0) {
                        setAdapter(nodeList);
                    } else {
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                } else {
                    showErrorMessage(getString(R.string.no_data_found));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    /**
     * The first response builds the adapter together with the list of Article and Liveblog
     * stories. Later responses hand the existing adapter the new node list and the new story list.
     */
    private void setAdapter(List<HomePageNode> homePageResponseList) {

        // A fresh list for each response, so stories from an earlier load are not kept alongside
        // the new ones.
        parentHomePageNodeDataArrayList=new ArrayList<>();
        try {

            // Only sections of the three view types tested below contribute stories; all sections
            // still go to the adapter.
            for (int i = 0; homePageResponseList.size() > i; i++) {
                if (homePageResponseList.get(i).getViewType().equalsIgnoreCase("top_stories") || homePageResponseList.get(i).getViewType().equalsIgnoreCase(HomeNewsViewType.TOP_SLIDER.getType())
                        || homePageResponseList.get(i).getViewType().equalsIgnoreCase(HomeNewsViewType.HIGH_IMPACT.getType())) {

                    if (homePageResponseList.get(i).getHomePageNodeDataList().size() > i) {
                        HomePageNodeData node=homePageResponseList.get(i).getHomePageNodeDataList().get(i);
                        node.setSetPosition(i);
                    }

                    // For example, a top_stories section whose children are Article, Video and
                    // Liveblog contributes the Article and then the Liveblog.
                    for(HomePageNodeData childnode: homePageResponseList.get(i).getHomePageNodeDataList()){

                        if(childnode.getType().equalsIgnoreCase("Article") || childnode.getType().equalsIgnoreCase("Liveblog")) {

                            parentHomePageNodeDataArrayList.add(childnode);
                        }
                    }
                }

            }
        }catch (Exception e){
            // An exception, such as a null type, stops collection partway, but the adapter below
            // still receives whatever was gathered so far.
            e.printStackTrace();
        }
        if (mCategoryFragmentAdapter != null) {
            mCategoryFragmentAdapter.setCategoryNewsList(homePageResponseList);
            mCategoryFragmentAdapter.setParentTopStoriesList(parentHomePageNodeDataArrayList);
            mCategoryFragmentAdapter.notifyDataSetChanged();
        } else {
            mCategoryFragmentAdapter = new CategoryFragmentAdapter(this, homePageResponseList,parentHomePageNodeDataArrayList,
                    mScreenName);
            mCategoryRecyclerView.setAdapter(mCategoryFragmentAdapter);
            // With no item animator, notifyDataSetChanged redraws rows without animation; the
            // cache keeps up to 50 off-screen rows bound.
            mCategoryRecyclerView.setItemAnimator(null);
            mCategoryRecyclerView.setHasFixedSize(true);
            mCategoryRecyclerView.setItemViewCacheSize(50);
        }
    }

    @Override
    public void onErrorListener(int apiCallBackCode, String errorMessage) {
        // The code and message from the network layer are ignored; the generic text shows only
        // while nothing is listed.
        showErrorMessage(getString(R.string.no_data_found));
    }

    private void hideProgressIndicators() {

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first start and on every return to the screen, so the category is reloaded each
        // time; after the first load this happens without the central spinner.
        getCategoryPageResponse(true);
    }

    private void showErrorMessage(String errorMessage) {

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mCategoryFragmentAdapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(errorMessage);
        }

        hideProgress();


    }


}
