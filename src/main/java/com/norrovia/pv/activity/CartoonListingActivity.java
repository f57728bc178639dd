/*
 * Shows cartoons in a vertical list that grows one page at a time. onCreate reads the intent
 * extras, binds the views, builds the listing URL from the stored config and requests the page at
 * offset 0. Each successful response stores totalCount and appends its items through setAdapter. A
 * downward scroll that reaches the last item calls performLoadMore, which raises offset and
 * requests the next page while fewer items are held than totalCount. The loading flag is shared by
 * the scroll listener and the callbacks: it is cleared when a load-more starts and set again by
 * onResponseListener, onErrorListener or a failed network check, so scrolling starts no new
 * load-more until one of these runs.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.CartoonListAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnCartoonClickListener;
import com.norrovia.pv.model.cartoon.CartoonResponse;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

/**
 * Paged list of cartoons. Pages are fetched with request code RequestCode.CARTOON_LIST and appended to one adapter each
 * time the user scrolls to the last item.
 */
public class CartoonListingActivity extends BaseActivity {

    private RecyclerView rvCartoonList;
    private CartoonListAdapter cartoonListAdapter;
    private ArrayList<HomePageNodeData> cartoonList;
    /**
     * These counters are refreshed on each downward scroll; totalCount is the server total from
     * the latest successful page and caps how far paging goes.
     */
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalVisibleItemCount = 0, totalCount = 0;
    private ImageView imgBack;
    private LinearLayoutManager linearLayoutManager;
    /**
     * When loading is true a scroll may start a load-more; isDeepLink comes from the is_deep_link
     * extra and defaults to false.
     */
    private boolean loading = true, isDeepLink;
    /**
     * Page number put into the URL: it starts at 0, rises in performLoadMore and falls back when a
     * list request fails.
     */
    private int offset = 0;
    private String cartoonListUrl, categoryTitle;
    private TextView ivCategoryTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cartoon_list);
        getContentData();
        initView();
        setListener();
        // The URL must be built before the first request below, because getCartoonListMoreAPI
        // sends nothing while cartoonListUrl is empty.
        getCartoonUrl();
        getCartoonListMoreAPI();
    }

    /**
     * With no intent both fields keep their defaults: a null title and isDeepLink false.
     */
    private void getContentData() {
        if (getIntent() != null) {
            categoryTitle = getIntent().getStringExtra("cartoon_title");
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
     * Sends the request for the page at the current offset; with no network it shows the error
     * text, and with no URL it does nothing.
     */
    private void getCartoonListMoreAPI() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(cartoonListUrl)) {
                showProgress();

                // The placeholder is replaced by the current offset; for example, offset 2 turns
                // "...@@page_no@@" into "...2". The code must match the case in onResponseListener.
                getCartoonListAPI(cartoonListUrl.replaceAll("@@page_no@@", String.valueOf(offset)), RequestCode.CARTOON_LIST);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * The URL is the config base URL followed by the cartoon listing path from the config stored
     * under config_response; without that config or that path cartoonListUrl stays null.
     */
    private void getCartoonUrl() {
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configResponce;
            configResponce = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String baseUrl = configResponce.getBaseUrl();
            if (configResponce.getCartoonsListingPage() != null) {
                cartoonListUrl = baseUrl + configResponce.getCartoonsListingPage();
            }
        }
    }

    private void initView() {
        imgBack = findViewById(R.id.imgBack);
        ivCategoryTitle = findViewById(R.id.ivCategoryTitle);
        mErrorMessage = findViewById(R.id.errorMessage);
        mProgressBar = findViewById(R.id.progressBar);
        rvCartoonList = findViewById(R.id.rvCartoonList);
        setScrollListener();
        // The header always shows this string resource, not the title read from the intent.
        ivCategoryTitle.setText(getString(R.string.chinakurali));
    }

    private void setScrollListener() {
        rvCartoonList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalVisibleItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // For example, with 5 children on screen, the first at position 15, and 20
                        // items in all: 5 + 15 = 20 >= 20, so the last item is showing and a
                        // load-more starts.
                        if ((visibleItemCount + pastVisiblesItems) >= totalVisibleItemCount) {
                            // Clearing the flag first stops further scroll events from starting a
                            // second request before a callback sets it back to true.
                            loading = false;
                            performLoadMore();
                        }
                    }
                }
            }
        });
    }

    private void performLoadMore() {
        // Once the list holds totalCount items (say 40 of 40), nothing is requested and loading
        // stays false, so later scrolls do nothing.
        if (cartoonList.size() < totalCount) {
            if (NetworkCheck.isNetworkAvailable(this)) {
                offset++;
                getCartoonListMoreAPI();
            } else {
                // Restores the flag so a later scroll can try again; offset has not moved.
                loading = true;
                Toast.makeText(this, getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The first page creates the list, the layout manager read by the scroll listener and the
     * adapter; later pages are appended to that same list and the adapter is refreshed in full.
     */
    void setAdapter(List<HomePageNodeData> articleDataList) {
        if(cartoonList == null){
            cartoonList = new ArrayList<>();
            cartoonList.addAll(articleDataList);
            linearLayoutManager = new LinearLayoutManager(this);
            rvCartoonList.setLayoutManager(linearLayoutManager);
            cartoonListAdapter = new CartoonListAdapter(this, cartoonList, new OnCartoonClickListener() {
                @Override
                public void onClick(int position) {
                }
            });
            rvCartoonList.setAdapter(cartoonListAdapter);
        }else {
            cartoonList.addAll(articleDataList);
            cartoonListAdapter.notifyDataSetChanged();
        }
    }

    private void showErrorMessage(String msg) {
        // This hides the list only while no page has been loaded.
        if (cartoonList == null) {
            rvCartoonList.setVisibility(View.GONE);
        }
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(msg);
        hideProgress();
    }

    /**
     * loading is reset and progress hidden before the response is examined. An unsuccessful or
     * empty response shows no_data_found, and after the first page the list stays visible behind
     * that message. Any exception, such as a failed cast, is printed and progress is hidden.
     */
    @Override
    public void onResponseListener(int code, Object response) {
        try {
            loading = true;
            hideProgress();
            switch (code) {
                case RequestCode.CARTOON_LIST:
                    if (response != null) {
                        CartoonResponse cartoonResponse = (CartoonResponse) response;
                        if (cartoonResponse.getSuccess()) {
                            if (cartoonResponse != null && cartoonResponse.getData().size() > 0) {
                                // Each page overwrites totalCount with the value it carries.
                                totalCount = cartoonResponse.getTotalCount();
                                setAdapter(cartoonResponse.getData());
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
        // Allows another request. A failed load-more lowers the offset so the same page is asked again.
        loading = true;
        // Only list requests move the offset, and it never goes below 0. For example, if the page
        // at offset 3 fails, offset returns to 2 and the next load-more asks for 3 again.
        if (code == RequestCode.CARTOON_LIST && offset > 0) {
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

    @Override
    public void onBackPressed() {
        // When the screen came from a deep link, back opens HomeActivity through
        // launchActivityWithFinish instead of the normal back action.
        if (isDeepLink){
            launchActivityWithFinish(this, HomeActivity.class);
        } else {
            super.onBackPressed();
        }
    }
}
