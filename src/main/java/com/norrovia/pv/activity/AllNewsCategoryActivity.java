/*
 * Shows one news category as a pull-to-refresh list. The intent supplies a relative path and a
 * title, and the path is joined to the base URL from the cached config. Each resume or swipe sends
 * a request whose reply arrives in onResponseListener and is filtered into an adapter that is
 * built once and then refreshed in place. Error text only appears while no adapter exists, so
 * after a first load, failures leave the old list showing.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.CategoryFragmentAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

public class AllNewsCategoryActivity extends BaseActivity {
    /**
     * Stays empty when the intent path or the config base URL is missing, and then an online load
     * requests nothing and shows nothing.
     */
    private String mCategoryTabUrl = "";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Toolbar mToolbar;
    private TextView ivTitle;
    public ImageView imgBack;

    private RecyclerView mCategoryRecyclerView;
    private CategoryFragmentAdapter mCategoryFragmentAdapter;
    private String mTabDataUrl;
    private String mCategory;
    private boolean isMarginToBeSet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_news_category);
        // Must run before initView, which sets the toolbar title from the mScreenName filled in
        // here.
        getCategoryTabData();
        initView();
    }

    private void getCategoryTabData() {
        if (getIntent() != null) {
            mTabDataUrl = getIntent().getStringExtra("category_url");
            mCategory = getIntent().getStringExtra("CategoryName");
            isMarginToBeSet = getIntent().getBooleanExtra("category_set_margin", false);
            // mScreenName comes from BaseActivity and serves as both the toolbar title and the
            // screen name handed to the adapter.
            mScreenName = mCategory;
        }

        // Base URL and path are joined as plain strings, so the separator must already be in one
        // of them: base "b/" with path "c/x" gives "b/c/x".
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            String mConfigBaseUrl = mSharedPreferenceManager.getObject("config_response", ConfigModel.class).getBaseUrl();
            if (mTabDataUrl != null && !TextUtils.isEmpty(mTabDataUrl)
                    && !TextUtils.isEmpty(mConfigBaseUrl)) {
                mCategoryTabUrl = mConfigBaseUrl + mTabDataUrl;
            }
        }
    }

    private void initView() {
        mToolbar = findViewById(R.id.toolbar);
        ivTitle = mToolbar.findViewById(R.id.ivTitle);
        mErrorMessage = findViewById(R.id.errorMessage);
        imgBack = findViewById(R.id.imgBack);


        mErrorMessage = (TextView) findViewById(R.id.errorMessage);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorPrimary));
        // Reports that the list can still scroll up unless item 0 is fully visible, so a
        // pull-to-refresh gesture only starts from the very top.
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mCategoryRecyclerView.getLayoutManager();
                int firstVisiblePosition;
                if (layoutManager != null) {
                    firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                } else {
                    firstVisiblePosition = -1;
                }

                // With no layout manager, or an empty list where the first completely visible
                // position is RecyclerView.NO_POSITION (-1), this returns true and the swipe
                // gesture is blocked.
                if (firstVisiblePosition != 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        mCategoryRecyclerView = (RecyclerView) findViewById(R.id.category_tab_recyclerview);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mCategoryRecyclerView.setLayoutManager(linearLayoutManager);
        // With no category name from the intent, the title text is left untouched.
        if (!TextUtils.isEmpty(mScreenName)) {
            ivTitle.setText(mScreenName);
        }
        setClickListener();
    }

    private void setClickListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe passes false, so the full-screen loader stays hidden and the refresh
                // spinner is the only indicator. Offline, the spinner simply stops and no error
                // message is shown.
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
     * shouldShowLoader is true from onResume and false from a swipe. The loader appears only on
     * the first load, before any adapter exists.
     */
    private void getCategoryPageResponse(boolean shouldShowLoader) {
        if (NetworkCheck.isNetworkAvailable(this)) {
            // With an empty URL nothing is requested and no indicator starts, so the screen stays
            // as it is.
            if (!TextUtils.isEmpty(mCategoryTabUrl)) {
                if (mCategoryFragmentAdapter == null && shouldShowLoader) {
                    showProgress();
                }
                // The request id must match the case in onResponseListener, or the response is
                // ignored.
                getCategoryNewsData(RequestCode.CATEGORY_NEWS_REQUEST_CODE, mCategoryTabUrl);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Connectivity changes trigger nothing here; loads happen only on resume or on a swipe.
     */
    @Override
    public void onInternetAvailable() {
    }

    @Override
    public void onInternetDisabled() {
    }

    /**
     * Rebuilt on every reply in setAdapter and passed to the adapter as the story list.
     */
    ArrayList<HomePageNodeData> parentHomePageNodeDataArrayList;

    @Override
    public void onResponseListener(int requestId, Object mData) {
        try {
            // Runs before the reply is checked, so it also hides an earlier error message. A new
            // error is shown below if the reply has no nodes.
            hideProgressIndicators();
            switch (requestId) {
                case RequestCode.CATEGORY_NEWS_REQUEST_CODE:
                    if (mData != null) {
                        HomePageModel homePageModel = (HomePageModel) mData;
                        List<HomePageNode> mCategoryNewsList = homePageModel.getNodeList();
                        if (mCategoryNewsList != null && mCategoryNewsList.size() > 0) {
                            setAdapter(mCategoryNewsList);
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
            hideProgressIndicators();
        }
    }

    private void setAdapter(List<HomePageNode> mCategoryNewsList) {
        // Collects every Article or Liveblog item, in node order and matched case-insensitively,
        // from the top-stories, top-slider and high-impact nodes.
        parentHomePageNodeDataArrayList = new ArrayList<HomePageNodeData>();
        // An exception stops the collection early, but the adapter still gets the items gathered
        // so far.
        try {
            for (int i = 0; mCategoryNewsList.size() > i; i++) {
                if (mCategoryNewsList.get(i).getViewType().equalsIgnoreCase("top_stories") ||
                        mCategoryNewsList.get(i).getViewType().equalsIgnoreCase(HomeNewsViewType.TOP_SLIDER.getType())
                        || mCategoryNewsList.get(i).getViewType().equalsIgnoreCase(HomeNewsViewType.HIGH_IMPACT.getType())) {
                    // Marks at most one item per matching node: the item whose index equals the
                    // node's own index. For example, a node at index 2 with 5 items has item 2
                    // given position 2, while a node at index 3 with 2 items gets none.
                    if (mCategoryNewsList.get(i).getHomePageNodeDataList().size() > i) {
                        mCategoryNewsList.get(i).getHomePageNodeDataList().get(i).setSetPosition(i);
                    }


                    for (HomePageNodeData homePageNodeData : mCategoryNewsList.get(i).getHomePageNodeDataList()) {
                        if (homePageNodeData.getType().equalsIgnoreCase("Article")
                                || homePageNodeData.getType().equalsIgnoreCase("Liveblog")) {
                            parentHomePageNodeDataArrayList.add(homePageNodeData);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Later responses reuse the adapter and hand it the new node list and the new story list.
        if (mCategoryFragmentAdapter != null) {
            mCategoryFragmentAdapter.setCategoryNewsList(mCategoryNewsList);
            mCategoryFragmentAdapter.setParentTopStoriesList(parentHomePageNodeDataArrayList);
            mCategoryFragmentAdapter.notifyDataSetChanged();
        } else {
            mCategoryFragmentAdapter = new CategoryFragmentAdapter(this, mCategoryNewsList,
                    parentHomePageNodeDataArrayList, mScreenName);
            mCategoryRecyclerView.setAdapter(mCategoryFragmentAdapter);
            // These settings apply only when the adapter is first created. No item animations run,
            // the RecyclerView size is treated as independent of the adapter contents, and up to
            // 50 off-screen rows stay bound so scrolling back does not rebind them.
            mCategoryRecyclerView.setItemAnimator(null);
            mCategoryRecyclerView.setHasFixedSize(true);
            mCategoryRecyclerView.setItemViewCacheSize(50);

        }

    }

    private void hideProgressIndicators() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onErrorListener(int requestId, String error) {
        // Ignores the request id and the error text, so every failure shows the same no-data
        // message, and only while no adapter exists.
        showErrorMessage(getString(R.string.no_data_found));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate, so returning to the
        // screen fetches fresh data while the old list stays visible.
        getCategoryPageResponse(true);
    }


    private void showErrorMessage(String error) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mCategoryFragmentAdapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(error);
        }
        hideProgress();
    }

}
