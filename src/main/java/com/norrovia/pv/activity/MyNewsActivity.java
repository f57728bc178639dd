/*
 * Shows a news feed loaded page by page. On start it finds the My News feed URL in the cached
 * config's bottom navigation. If a cached offline copy exists, it is shown at once and page 0 is
 * then requested without a spinner; otherwise the request shows a spinner. Scrolling to the end
 * requests the next page while fewer items are loaded than the server's total. The loading flag
 * blocks repeat requests until a response or error arrives, and a failed page rolls the page
 * counter back.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.MyNewsAdapter;
import com.norrovia.pv.adapter.MyNewsAdapterLiteMode;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.BottomNavigation;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.mynews.MyNewsResponse;
import com.norrovia.pv.model.newsshots.NewsShotsModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.BottomNavigationViewType;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;
import java.util.List;

public class MyNewsActivity extends BaseActivity {
    public static boolean toVisibleBottomBar = true;
    public static boolean highImpactStatus;
    private ImageView imgBack;
    private TextView ivTitle;
    private Toolbar mToolbar;
    private String mMyNewsTabsUrl;
    private String viewName;
    private RecyclerView rvMyNewsList;
    private List<HomePageNodeData> myNewsList;
    private RecyclerView.Adapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * offset is the page number put into the URL. totalCount is the server's item total from the
     * latest page, and it is used to stop paging.
     */
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalVisibleItemCount = 0, totalCount = 0, offset = 0;
    /**
     * True when a load-more may start. It is cleared when one is triggered and set again by the
     * response and error handlers.
     */
    private boolean loading = true;
    private NestedScrollView nestedscroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_news);
        viewName = getIntent().getStringExtra("consumtion_title");
        initView();
        setListener();
        setScrollListener();
        getMyNewsTabsUrl();
        checkForOfflineData();
    }

    private void setListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Cached items under my_news_offline_data are shown first. The network copy then replaces
     * them, because page 0 clears the list in setAdapter.
     */
    private void checkForOfflineData() {
        if (isDataAvailableForOffline("my_news_offline_data")) {
            loadWithOfflineData();
            getMyNewsTabResponse(false);
        } else {
            getMyNewsTabResponse(true);
        }
    }

    private void setScrollListener() {
        rvMyNewsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalVisibleItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        // Fires when the last visible row reaches the end of the data, for example
                        // first visible 6 plus 4 visible rows against 10 items. loading is cleared
                        // first so later scroll events do not request the same page.
                        if ((visibleItemCount + pastVisiblesItems) >= totalVisibleItemCount) {
                            loading = false;
                            performLoadMore();
                        }
                    }
                }
            }
        });
    }

    private void getMyNewsTabResponse(boolean isAddProgress) {
        if (NetworkCheck.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(mMyNewsTabsUrl)) {
                if (isAddProgress) {
                    showProgress();
                }
                String user_id = String.valueOf(mSharedPreferenceManager.getInt("user_id", -1));
                String url = mMyNewsTabsUrl.replaceAll("@@page_no@@", String.valueOf(offset));
                url = url.replaceAll("@@user_id@@", user_id);
                // The request code must match the branch in onResponseListener.
                getMyNewsData(RequestCode.GET_MY_NEWS, url);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * The parsed cached list goes to setAdapter, which copies it into a new list because no
     * adapter exists yet at this point.
     */
    private void loadWithOfflineData() {
        String offlineModelStr = getOfflineModelStr("my_news_offline_data");
        NewsShotsModel newsShotsModel = new Gson().fromJson(offlineModelStr, NewsShotsModel.class);
        if (newsShotsModel.getNewsShotsDataList() != null) {
            myNewsList = (ArrayList) newsShotsModel.getNewsShotsDataList();
            setAdapter(myNewsList);
        }
    }

    /**
     * Pages only while fewer items are loaded than totalCount. offset is raised before the request
     * and onErrorListener lowers it again, so a failed page 3 leaves offset at 2 and the next
     * scroll retries page 3. With no network, offset stays put and loading stays cleared.
     */
    private void performLoadMore() {
        if (myNewsList.size() < totalCount) {
            if (NetworkCheck.isNetworkAvailable(this)) {
                offset++;
                getMyNewsTabResponse(false);
            } else {
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
            }
        }
    }

    /**
     * Once an adapter exists, the first page replaces myNewsList and later pages are added to it,
     * and then it is refreshed.
     */
    private void setAdapter(List<HomePageNodeData> nodeList) {
        if (adapter != null) {
            if (offset == 0 && myNewsList.size() > 0) {
                myNewsList.clear();
            }
            myNewsList.addAll(nodeList);
            adapter.notifyDataSetChanged();
        } else {
            myNewsList = new ArrayList();
            myNewsList.addAll(nodeList);
            linearLayoutManager = new LinearLayoutManager(this);
            rvMyNewsList.setLayoutManager(linearLayoutManager);
            // Lite mode is checked only when the adapter is first created, so the adapter kind
            // stays fixed for the life of the screen.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                adapter = new MyNewsAdapter(this, myNewsList, viewName);
            } else {
                adapter = new MyNewsAdapterLiteMode(this, myNewsList, viewName);
            }
            rvMyNewsList.setAdapter(adapter);
        }
    }

    private void showErrorMessage(String errorMessage) {
        try {
            // The message is shown only while no list is bound. Once items are on screen, a later
            // failure just hides the spinner.
            if (adapter == null) {
                mErrorMessage.setVisibility(View.VISIBLE);
                mErrorMessage.setText(errorMessage);
            }
            hideProgress();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Scans every bottom navigation entry, and the last one whose type matches My News (ignoring
     * case) sets the URL and screen name, but only when a base URL is present. With no match the
     * URL stays null and no request is made.
     */
    private void getMyNewsTabsUrl() {
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String baseUrl = configModel.getBaseUrl();
            if (configModel.getBottomNavigation() != null && configModel.getBottomNavigation().size() > 0) {
                List<BottomNavigation> bottomNavigationList = configModel.getBottomNavigation();
                for (int i = 0; i < bottomNavigationList.size(); i++) {
                    String viewType = bottomNavigationList.get(i).getType();
                    if (!TextUtils.isEmpty(viewType) && viewType.equalsIgnoreCase(BottomNavigationViewType.MY_NEWS.getType())) {
                        if (!TextUtils.isEmpty(baseUrl)) {
                            mMyNewsTabsUrl = (baseUrl + bottomNavigationList.get(i).getFeedUrl());
                            mScreenName = bottomNavigationList.get(i).getTitle();
                        }
                    }
                }
            }
        }
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        ivTitle = mToolbar.findViewById(R.id.ivTitle);
        imgBack = mToolbar.findViewById(R.id.imgBack);
        mErrorMessage = findViewById(R.id.errorMessage);
        mProgressBar = findViewById(R.id.progressBar);
        rvMyNewsList = findViewById(R.id.rvMyNewsList);
        nestedscroll = findViewById(R.id.nestedscroll);
        ivTitle.setText(getString(R.string.my_news));
    }

    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();

    }

    @Override
    public void onResponseListener(int request_code, Object responseObject) {
        try {
            // Re-enables load-more on every response, including failed or empty ones.
            loading = true;
            hideProgressIndicators();
             if (request_code == RequestCode.GET_MY_NEWS) {
                if (responseObject != null) {
                    MyNewsResponse myNewsResponse = (MyNewsResponse) responseObject;
                    if (myNewsResponse.getSuccess()) {
                        if (myNewsResponse != null && myNewsResponse.getNodeList().size() > 0) {
                            // The total is refreshed from each page, so the paging limit follows
                            // the server's latest count.
                            totalCount=myNewsResponse.getTotalCount();
                            nestedscroll.setVisibility(View.VISIBLE);
                            setAdapter(myNewsResponse.getNodeList());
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
            hideProgressIndicators();
        }
    }

    @Override
    public void onErrorListener(int request_code, String errorMessage) {
        // Undoes the page increment from performLoadMore so the next scroll asks for the same page
        // again; page 0 is never decremented.
        if (request_code == RequestCode.GET_MY_NEWS && offset > 0) {
            offset--;
        }
        loading = true;
        hideProgressIndicators();
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }
}
