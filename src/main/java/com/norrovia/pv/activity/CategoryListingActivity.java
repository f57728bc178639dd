/*
 * Shows one category's items in a vertical list that grows one page at a time. The page URL and
 * the header title come from the category_url and CategoryName intent extras. onCreate requests
 * offset 0 with the progress bar shown; later pages are requested from performLoadMore without it.
 * Responses append items through setAdapter and set totalCount. The shared loading flag is cleared
 * when a load-more starts and set again by the response and error callbacks, which keeps scrolling
 * from starting a second load-more before the first has answered.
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
import com.norrovia.pv.adapter.TopCategoryRecyclerViewAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.morecategory.CategoryResponse;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

/**
 * Paged list for one category. The URL and the title come from the intent, and pages use request
 * code RequestCode.CATEGORY_LIST_MORE.
 */
public class CategoryListingActivity extends BaseActivity {

    private RecyclerView rvCategoryList;
    private TopCategoryRecyclerViewAdapter categoryRecyclerViewAdapter;
    private ArrayList<HomePageNodeData> categoryList;
    /**
     * These counters are refreshed on each downward scroll; totalCount is the server total from
     * the latest successful page and limits paging.
     */
    private int pastVisiblesItems=0, visibleItemCount=0, totalVisibleItemCount=0,totalCount=0;
    private ImageView imgBack;
    private LinearLayoutManager linearLayoutManager;
    private boolean loading=true;
    /**
     * Page number put into the URL; it rises in performLoadMore and falls back on any error
     * callback.
     */
    private int offset = 0;
    private String categoryListUrl,categoryTitle;
    private TextView ivCategoryTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        getContentData();
        initView();
        setListener();
        // true shows the progress bar for the first page only; load-more pages pass false.
        getCategoryListMoreAPI(true);
    }

    /**
     * A missing extra leaves its field null: no URL means no request is sent, and no title leaves
     * the header as the layout set it.
     */
    private void getContentData() {
        if (getIntent().hasExtra("category_url")){
            categoryListUrl = getIntent().getStringExtra("category_url");
        }
        if (getIntent().hasExtra("CategoryName")){
            categoryTitle = getIntent().getStringExtra("CategoryName");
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
     * showProgress is true only for the first page, so later pages load without the progress bar.
     */
    private void getCategoryListMoreAPI(boolean showProgress) {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)){
            if (!TextUtils.isEmpty(categoryListUrl)){
                if (showProgress) showProgress();
                // This calls the two-argument overload with the placeholder replaced by offset;
                // for example, offset 3 gives "...3". The code must match the case in
                // onResponseListener.
                getCategoryListMoreAPI(categoryListUrl.replaceAll("@@page_no@@", String.valueOf(offset)), RequestCode.CATEGORY_LIST_MORE);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    private void initView() {
        imgBack = findViewById(R.id.imgBack);
        ivCategoryTitle = findViewById(R.id.ivCategoryTitle);
        mErrorMessage = findViewById(R.id.errorMessage);
        mProgressBar = findViewById(R.id.progressBar);
        rvCategoryList = findViewById(R.id.rvCategoryList);
        setScrollListener();
        if (!TextUtils.isEmpty(categoryTitle)){
            ivCategoryTitle.setText(categoryTitle);
        }
    }

    private void setScrollListener() {
        rvCategoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalVisibleItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // For example, 6 children showing from position 14 with 20 items: 6 + 14 =
                        // 20 >= 20, so the last item is on screen and the flag is cleared before
                        // loading.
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
        // When the list already holds totalCount items, nothing is requested and loading stays
        // false, which ends paging.
        if (categoryList.size() < totalCount) {
            if (NetworkCheck.isNetworkAvailable(this)) {
                offset++;
                getCategoryListMoreAPI(false);
            } else {
                // Restores the flag so a later scroll retries the same offset.
                loading = true;
                Toast.makeText(this, getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The first page builds the list, the layout manager used by the scroll listener and the
     * adapter; later pages are appended to the same list and the whole adapter is refreshed.
     */
    void setAdapter(List<HomePageNodeData> articleDataList) {
        if(categoryList == null){
            categoryList = new ArrayList<>();
            categoryList.addAll(articleDataList);
            linearLayoutManager = new LinearLayoutManager(this);
            rvCategoryList.setLayoutManager(linearLayoutManager);
            // The same list instance is passed twice, so each append is seen through both adapter
            // arguments.
            categoryRecyclerViewAdapter = new TopCategoryRecyclerViewAdapter(this, categoryList,categoryList);
            rvCategoryList.setAdapter(categoryRecyclerViewAdapter);
        }else {
            categoryList.addAll(articleDataList);
            categoryRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    private void showErrorMessage(String msg) {
        // This hides the list only while no page has been loaded.
        if (categoryList == null) {
            rvCategoryList.setVisibility(View.GONE);
        }
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(msg);
        hideProgress();
    }

    /**
     * Resets loading and hides progress before examining the response; an unsuccessful or empty
     * page shows no_data_found, and a list that is already loaded stays on screen. Exceptions are
     * printed and progress is hidden.
     */
    @Override
    public void onResponseListener(int code, Object response) {
        try {
            loading=true;
            hideProgress();
            switch (code) {
                case RequestCode.CATEGORY_LIST_MORE:
                    if (response != null){
                        CategoryResponse categoryResponse = (CategoryResponse) response;
                        if (categoryResponse.getSuccess()){
                            if (categoryResponse != null && categoryResponse.getData().size()>0){
                                // Each successful page replaces totalCount with the count it
                                // reports.
                                totalCount = categoryResponse.getTotalCount();
                                setAdapter(categoryResponse.getData());
                            } else {
                                showErrorMessage(getString(R.string.no_data_found));
                            }
                        }else {
                            showErrorMessage(getString(R.string.no_data_found));
                        }
                    }else {
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                    break;
            }
        } catch(Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    @Override
    public void onErrorListener(int code, String response) {
        // Allows another request and rolls the offset back so the failed page is requested again.
        loading=true;
        // The offset steps back for any request code, not only CATEGORY_LIST_MORE, and never below
        // 0; for example, a failure at offset 2 leaves 1, and the next load-more asks for 2 again.
        if (offset > 0) offset--;
        hideProgress();
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }
}
