/*
 * Loads news search results for one search tab and appends further pages as the user scrolls.
 * getBundleData builds a URL template from the stored config base URL plus the tab's path, and
 * createDynamicUrl fills it for each request. onResume or updateFragment request page 1; each
 * response is appended to mGlobalSearchNewsItemList and passed to setAdapter. The first setAdapter
 * call creates the adapter, marks data as loaded and hooks the last-item listener that fetches
 * later pages through addDataToList. While the fragment is resumed, a bookmark broadcast redraws
 * the rows.
 */
package com.norrovia.pv.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.SearchNewsListAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.searchnewsmodel.SearchNewsResponse;
import com.norrovia.pv.model.searchpage.SearchSchema;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.SearchUtility;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.ValidationUtility;

/**
 * Shows one search tab's news results and pages through them as the list scrolls. Requests are
 * tagged with response type RequestCode.SEARCH_NEWS_LIST, and only responses with that type are handled here.
 */
public class SearchResultNewsFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private SearchNewsListAdapter searchNewsAdapter;
    private BroadcastReceiver mBookmarkActionReceiver;
    /**
     * Starts true and is recomputed from the server total on each non-empty response;
     * addDataToList sends nothing while it is true.
     */
    private boolean noMoreNewsAvailable = true;
    /**
     * Number of the last page requested: addDataToList raises it before each request, and
     * updateFragment sets it back to 1.
     */
    private int mPage = 1;
    /**
     * Results from all pages so far; this same list object is handed to the adapter, both at
     * creation and through setContentDataList.
     */
    private List<HomePageNodeData> mGlobalSearchNewsItemList = new ArrayList<>();
    /**
     * URL template holding @@...@@ placeholders; stays null when the tab, its URL or the config
     * base URL is missing.
     */
    private String mSearchNewsUrl;
    /**
     * Set by the first setAdapter call; while it is false, every onResume issues a fresh page-1
     * request.
     */
    private boolean isDataLoaded = false;
    private String mTitle;
    private TextView mSearchResultText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_news, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBundleData();
        initView(view);
    }

    /**
     * Reads the tab from the "key_tab" argument and joins the config base URL with the tab's URL;
     * it must run before createDynamicUrl, which reads the result.
     */
    private void getBundleData() {
        Bundle bundle=getArguments();
        if(bundle!=null){
            SearchSchema tab=(SearchSchema)bundle.getSerializable("key_tab");
            if(tab!=null) {
                mTitle=tab.getTitle();
            }
            if(tab!=null && !TextUtils.isEmpty(tab.getUrl())){
                ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
                if(configModel!=null && !TextUtils.isEmpty(configModel.getBaseUrl())){
                    mSearchNewsUrl=configModel.getBaseUrl()+tab.getUrl();
                }
            }
        }

    }

    private void initView(View view){
        progressBar = view.findViewById(R.id.progressBar);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        mRecyclerView=(RecyclerView)view.findViewById(R.id.search_news_recyclerview);
        mSearchResultText=view.findViewById(R.id.search_result);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * A null response shows the retry message, and an empty or missing data list shows the
     * not-found message and stops further paging.
     */
    @Override
    public void onResponseListener(int ressponseType, Object response) {
        if(ressponseType==RequestCode.SEARCH_NEWS_LIST){
            try {
                if(response!=null){
                    hideProgressIndicators();
                    SearchNewsResponse searchNewsResponse=(SearchNewsResponse)response;
                    // The label ends up hidden only when the data message is empty and no items
                    // arrived, because any non-empty page makes it visible again just below.
                    if(TextUtils.isEmpty(searchNewsResponse.getDataMessage())){
                        mSearchResultText.setText("");
                        mSearchResultText.setVisibility(View.GONE);
                    }
                    if(searchNewsResponse.getData()!=null && searchNewsResponse.getData().size()>0){
                        mSearchResultText.setVisibility(View.VISIBLE);
                        mGlobalSearchNewsItemList.addAll(searchNewsResponse.getData());
                        // Paging stops once the item count reaches or passes the server total. For
                        // example, a total of 25 in pages of 10 stops after the third page (10+10+5).
                        noMoreNewsAvailable = searchNewsResponse.getTotalCount() <= mGlobalSearchNewsItemList.size() ? true : false;
                        setAdapter();
                    }else{
                        noMoreNewsAvailable=true;
                        showErrorMessage(getResources().getString(R.string.result_not_found));
                    }
                }else{
                    showErrorMessage(getResources().getString(R.string.please_retry));
                }

            } catch (Exception e) {
                e.printStackTrace();
                hideProgressIndicators();
            }
        }
    }

    @Override
    public void onErrorListener(int responseType, String errorResponse) {
        // getString needs the fragment attached to a context, so a detached fragment drops the
        // error without showing it.
        if (getActivity() == null) return;
        if (!isAdded()) {
            return;
        } else {
            showErrorMessage(getString(R.string.please_retry));
        }
    }


    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void registerBookmarkActionReceiver() {
        // Drops any earlier receiver first, so that repeated onResume calls leave only one
        // registration.
        unRegisterBookmarkActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("user_action_bookmark_broadcast");
        mBookmarkActionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // On each bookmark broadcast the whole list is redrawn, so rows reflect the latest
                // bookmark action.
                if (action != null && action.equalsIgnoreCase("user_action_bookmark_broadcast")) {
                    if (searchNewsAdapter != null)
                        searchNewsAdapter.notifyDataSetChanged();
                }
            }
        };
        if (getActivity() != null)
            getActivity().registerReceiver(mBookmarkActionReceiver, filter);
    }

    @Override
    public void unRegisterBookmarkActionReceiver() {
        // The field is cleared after unregistering, so a later call, such as the one in onDestroy,
        // does nothing.
        if (mBookmarkActionReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(mBookmarkActionReceiver);
            mBookmarkActionReceiver = null;
        }
    }

    @Override
    public void startStory() {

    }

    @Override
    public void onResume() {
        super.onResume();
        registerUpdateReceiver();
        registerBookmarkActionReceiver();
        // Before the first load succeeds, each resume clears the list and requests page 1 with the
        // current sort and filter; mPage is not touched here, which is why onPause resets it.
        if(!isDataLoaded){
            showProgress();
            mGlobalSearchNewsItemList.clear();
            String url = createDynamicUrl(1,SearchUtility.getIntance().getSelectedSortBy(),SearchUtility.getIntance().getSelectedFilter());
            if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                getSearchNews(url,RequestCode.SEARCH_NEWS_LIST);
            } else {
                showErrorMessage(getString(R.string.please_retry));
            }
        }

    }

    /**
     * Restarts the search from page 1; the adapter, if one exists, is kept and receives the
     * refilled list in setAdapter.
     */
    @Override
    public void updateFragment() {
        mPage = 1;
        showProgress();
        mErrorMessage.setVisibility(View.GONE);
        mGlobalSearchNewsItemList.clear();
        String url = createDynamicUrl(mPage,SearchUtility.getIntance().getSelectedSortBy(),SearchUtility.getIntance().getSelectedFilter());
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext))
            getSearchNews(url, RequestCode.SEARCH_NEWS_LIST);
        else
            showErrorMessage(getString(R.string.please_retry));

    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void setScrollToZero() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The page counter goes back to 1 when the fragment pauses before any data has loaded.
        if (!isDataLoaded) mPage = 1;
        unRegisterReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The bookmark receiver stays registered across pauses and is removed only here or by the
        // next registration.
        unRegisterBookmarkActionReceiver();
        super.onDestroy();
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void refreshFragment() {

    }

    @Override
    public void onPauseFragment() {

    }
    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();

    }

    /**
     * Shows msg and hides the progress bar; the list already shown is left in place.
     */
    private void showErrorMessage(String msg) {
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(msg);
        hideProgress();
    }

    // Fills the page, search text, category and sort placeholders of the search URL template
    private String createDynamicUrl(int currentPage,String sorting, String category) {
        // Returns null when the check on mSearchNewsUrl fails. Example: page 3 with the keyword
        // "red car" gives @@page_no@@ → 3 and @@search_text@@ → red%20car, and an empty keyword
        // removes that placeholder.
        String dynamicUrl = null;
        if (ValidationUtility.isEmptyOrNull(mSearchNewsUrl)) {
            dynamicUrl = mSearchNewsUrl.replaceAll("@@page_no@@", String.valueOf(currentPage));
            String searchKeyword=mSharedPreferenceManager.getString("search_keyword", "");
            if(!TextUtils.isEmpty(searchKeyword)) {
                // replace substitutes literally, while the other placeholders use replaceAll; the
                // @@ names contain no regex metacharacters, so both forms match the same text.
                dynamicUrl = dynamicUrl.replace("@@search_text@@", Uri.encode(searchKeyword));
            }else {
                dynamicUrl =dynamicUrl.replaceAll("@@search_text@@", "");
            }

            dynamicUrl = dynamicUrl.replaceAll("@@category_id@@", category);
            dynamicUrl=dynamicUrl.replaceAll("@@sort_by@@", sorting);
        }
        return dynamicUrl;
    }

    /**
     * The first call builds the adapter on the shared list, sets isDataLoaded and wires the
     * last-item listener to addDataToList; later calls hand over the list again and redraw every
     * row.
     */
    private void setAdapter() {
        if (searchNewsAdapter == null) {
            isDataLoaded=true;
            searchNewsAdapter = new SearchNewsListAdapter(mContext, mGlobalSearchNewsItemList, mTitle);
            mRecyclerView.setAdapter(searchNewsAdapter);
            searchNewsAdapter.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
                @Override
                public void onLastItemVisible() {
                    addDataToList();
                }
            });
        } else {
            searchNewsAdapter.setContentDataList(mGlobalSearchNewsItemList);
            searchNewsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing while offline or once noMoreNewsAvailable is set. Otherwise it raises mPage,
     * for example from 2 to 3, builds that page's URL and requests it, but only when the built URL
     * passes the same check as the template.
     */
    private void addDataToList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            if (!noMoreNewsAvailable) {
                String dynamicUrl = "";
                if (ValidationUtility.isEmptyOrNull(mSearchNewsUrl)) {
                    mPage++;
                    dynamicUrl = createDynamicUrl(mPage,SearchUtility.getIntance().getSelectedSortBy(),SearchUtility.getIntance().getSelectedFilter());
                }
                if (ValidationUtility.isEmptyOrNull(dynamicUrl)) {
                    getSearchNews(dynamicUrl, RequestCode.SEARCH_NEWS_LIST);
                }
            }
        }
    }
}
