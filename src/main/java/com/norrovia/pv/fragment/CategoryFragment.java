/*
 * Shows one news category as a pull-to-refresh list. When the view is created, the fragment reads
 * the category path, name and padding flag from its arguments and joins the path to the base URL
 * from the cached config; each resume then requests that URL. Responses come back through
 * onResponseListener, keyed by request code. A non-empty node list goes to setAdapter, which
 * builds a flat list of article stories from the "top_stories" nodes and either creates the
 * adapter or feeds the existing one. Empty, null or failed responses show a message only while no
 * adapter exists, so content already shown stays on screen.
 */
package com.norrovia.pv.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.adapter.CategoryFragmentAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;

public class CategoryFragment extends BaseFragment {

    /**
     * Stays empty unless both the tab path and the config base URL are non-empty, and
     * getCategoryPageResponse sends no request while it is empty.
     */
    private String mCategoryTabUrl = "";
    private String mTabDataUrl;
    private String mCategory;
    /**
     * When true, initView applies setPaddingForRecyclerView to the list.
     */
    private boolean isMarginToBeSet = false;

    private RecyclerView mCategoryRecyclerView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private CategoryFragmentAdapter mCategoryFragmentAdapter;

    /**
     * Rebuilt from the "top_stories" nodes on every response and handed to the adapter together
     * with the full node list.
     */
    ArrayList<HomePageNodeData> parentHomePageNodeDataArrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before initView and before onResume, so mCategoryTabUrl and mScreenName are ready
        // when the first request is made.
        getCategoryTabData();

        initView(view);

    }

    /**
     * This method will fetch the selected tab data
     */
    private void getCategoryTabData(){

        Bundle data = getArguments();
        if(data != null) {
            mTabDataUrl = data.getString("category_url", "");
            mCategory = data.getString("Category","");
            isMarginToBeSet = data.getBoolean("category_set_margin",false);
            // The category name doubles as the screen name, which is later passed to the adapter.
            mScreenName = mCategory;
        }
        // Without a cached config the full URL stays empty and no request is made. For example,
        // base URL "X/" with path "news" gives "X/news".
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null){
            String baseUrl = mSharedPreferenceManager.getObject("config_response", ConfigModel.class).getBaseUrl();
            if (mTabDataUrl != null && !TextUtils.isEmpty(mTabDataUrl) && !TextUtils.isEmpty(baseUrl)){
                mCategoryTabUrl = baseUrl + mTabDataUrl;
            }
        }
    }

    /**
     * This method will initiate all the views
     * @param rootView : rootView
     */
    private void initView(View rootView) {

        mErrorMessage = rootView.findViewById(R.id.errorMessage);
        progressBar = rootView.findViewById(R.id.progressBar);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        // Reports that the list can still scroll up unless its first item is fully visible, so a
        // pull starts a refresh only at the very top. With no layout manager, the position stays
        // -1 and the list counts as scrollable.
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mCategoryRecyclerView.getLayoutManager();
                int firstItemPosition = -1;

                if (layoutManager != null) {
                    firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                }

                return firstItemPosition != 0;
            }
        });
        // Assigned after the scroll callback above is registered; the callback reads this field
        // only when a touch happens, and by then it is set.
        mCategoryRecyclerView = rootView.findViewById(R.id.category_tab_recyclerview);

        // Padding is applied before the layout manager and adapter are attached, so it is in place
        // for the first layout pass.
        if (isMarginToBeSet) setPaddingForRecyclerView(mCategoryRecyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mCategoryRecyclerView.setLayoutManager(layoutManager);

        setClickListener();
    }

    /**
    * This method will set click listener
     */
    private void setClickListener() {

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline pulls just stop the spinner and show no message.
                if(NetworkCheck.isNetworkAvailable(mContext)){
                    // Passes false, so a pull refresh relies on the swipe spinner instead of the
                    // full-screen progress bar.
                    getCategoryPageResponse(false);
                }
                else{
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * This method will get the category page response
     */
    private void getCategoryPageResponse(boolean isShowProgress){
        // Offline, the error message goes through showErrorMessage, which shows it only while no
        // adapter exists; online with an empty URL, the method does nothing.
        if(NetworkCheck.isNetworkAvailable(mContext)) {
            if(!TextUtils.isEmpty(mCategoryTabUrl)){
                // The progress bar appears only for the first load requested with progress, never
                // over content that is already displayed.
                if(mCategoryFragmentAdapter == null && isShowProgress){
                    showProgress();
                }
                // Request id RequestCode.CATEGORY_NEWS_REQUEST_CODE must match the case in onResponseListener, or the response is
                // ignored.
                getCategoryNewsData(RequestCode.CATEGORY_NEWS_REQUEST_CODE, mCategoryTabUrl);
            }
        }
        else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    @Override
    public void refreshFragment() {
        // Offline, the host's refresh is skipped silently, unlike a direct call to
        // getCategoryPageResponse, which reports the lost connection.
        if(NetworkCheck.isNetworkAvailable(mContext)) {
            CustomLogUtility.logD("FragmentCheck","Category Fragment : Refresh Fragment");
            getCategoryPageResponse(false);
        }
    }

    @Override
    public void updateFragment() {
        if (mCategoryFragmentAdapter != null) {
            mCategoryFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setScrollToZero() {
        if (mCategoryRecyclerView != null) {
            CustomLogUtility.logD("FragmentCheck","Category Fragment : Scroll to Zero");
            mCategoryRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void startStory() {

    }

    @Override
    public void onResponseListener(int serviceRequestId, Object packet) {
        try {
            // Spinner, error text and progress bar are cleared before the request code is checked,
            // so a response with any id hides them.
            hideProgressIndicators();
            switch (serviceRequestId) {
                case RequestCode.CATEGORY_NEWS_REQUEST_CODE:
                    if (packet != null) {
                        List<HomePageNode> homePageNode = ((HomePageModel) packet).getNodeList();
                        // An empty node list is handled like a missing packet.
                        if(homePageNode != null && homePageNode.size() > 0) {
                            setAdapter(homePageNode);
                        }
                        else {
                            showErrorMessage(getString(R.string.no_data_found));
                        }
                    }
                    else {
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                    break;

                default:
                    break;
            }
        }
        catch (Exception e){
            // A packet that is not a HomePageModel, for example, fails the cast and lands here,
            // and the indicators are hidden again.
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    /**
     * This method will set the adapter
     */
    private void setAdapter(List<HomePageNode> categoryNewsList) {

        // A fresh list on every call keeps stories from an earlier response from piling up.
        parentHomePageNodeDataArrayList = new ArrayList<>();
        try {
            // Only nodes whose view type is "top_stories", ignoring case, contribute, and of their
            // items only those of type "Article" are collected. Each story is tagged with its
            // node's index, so stories from the node at index 2 get position 2.
            for (int i = 0; categoryNewsList.size() > i; i++) {
                if (categoryNewsList.get(i).getViewType().equalsIgnoreCase("top_stories")) {
                    for (HomePageNodeData homePageNodeData : categoryNewsList.get(i).getHomePageNodeDataList()) {
                        homePageNodeData.setSetPosition(i);
                        if (homePageNodeData.getType().equalsIgnoreCase("Liveblog")) {

                        } else if (homePageNodeData.getType().equalsIgnoreCase("Article") || homePageNodeData.getType().equalsIgnoreCase("Liveblog")) {
                            parentHomePageNodeDataArrayList.add(homePageNodeData);
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        // After the first response the adapter is reused and handed the new node list and the new
        // story list.
        if (mCategoryFragmentAdapter != null){
            // After the first response, the existing adapter gets the new node list and story list
            // and redraws everything.
            mCategoryFragmentAdapter.setCategoryNewsList(categoryNewsList);
            mCategoryFragmentAdapter.setParentTopStoriesList(parentHomePageNodeDataArrayList);
            mCategoryFragmentAdapter.notifyDataSetChanged();
        }
        else {
            // The first response creates the adapter, and the list settings below are applied only
            // once.
            mCategoryFragmentAdapter = new CategoryFragmentAdapter(getActivity(), categoryNewsList, parentHomePageNodeDataArrayList, mScreenName);
            mCategoryRecyclerView.setAdapter(mCategoryFragmentAdapter);
            // With no item animator, notifyDataSetChanged swaps content without change animations;
            // the cache of 50 views keeps rows that scroll off already built.
            mCategoryRecyclerView.setItemAnimator(null);
            mCategoryRecyclerView.setHasFixedSize(true);
            mCategoryRecyclerView.setItemViewCacheSize(50);
        }
    }


    /**
     * Relies on initView having set mErrorMessage, since it is used without a null check.
     */
    private void hideProgressIndicators(){

        if(mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After AppConstants.NORMAL_DELAY, and only when the context is a HomeActivity, the host
        // shows its bottom bar and footer banner and hides the adoption container.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                if (mContext != null && mContext instanceof HomeActivity){
                    ((HomeActivity)mContext).showBottomBar();
                    ((HomeActivity)mContext).showStickyFooterBanner();
                    ((HomeActivity)mContext).hideMyNewsAdoptionContainer();
                }
            }
        }, AppConstants.NORMAL_DELAY);
        // Every resume reloads the category; the progress bar shows only until the first adapter
        // exists.
        getCategoryPageResponse(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * This method will show error message
     * @param errorMessage : error message
     */
    private void showErrorMessage(String errorMessage){
        // The isAdded checks keep view and resource access from running once the fragment is
        // detached.
        if (mSwipeRefreshLayout != null && isAdded())   mSwipeRefreshLayout.setRefreshing(false);
        // Once an adapter exists, the message is suppressed and the list already shown stays
        // visible.
        if (mCategoryFragmentAdapter == null && isAdded()) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(errorMessage);
        }
        hideProgress();
    }

    @Override
    public void onErrorListener(int serviceRequestId, String errordetails) {
        // Any request error, whatever its id or details, shows the same "no data" message.
        if (getActivity() != null && isAdded())  showErrorMessage(getString(R.string.no_data_found));
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }
}
