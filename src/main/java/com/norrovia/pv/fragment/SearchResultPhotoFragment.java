/*
 * Loads photo search results for one search tab and adds more pages as the last item appears.
 * getBundleData builds a URL template from the stored config base URL and the tab's path.
 * createDynamicUrl fills in the page, keyword, category and sort for each request. onResume and
 * updateFragment ask for page 1, and each response is appended to mGlobalSearchNewsItemList and
 * passed to setAdapter. The first setAdapter call creates the adapter, marks data as loaded and
 * hooks the listener that calls addDataToList.
 */
package com.norrovia.pv.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.SearchPhotoListAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.searchnewsmodel.SearchNewsResponse;
import com.norrovia.pv.model.searchpage.SearchSchema;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.SearchUtility;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.ValidationUtility;

/**
 * Shows one search tab's photo results in a two-column grid and pages them in as the last item
 * appears. Its requests use response type RequestCode.SEARCH_PHOTO_LIST.
 */
public class SearchResultPhotoFragment extends BaseFragment {
    private SearchPhotoListAdapter searchPhotoListAdapter;
    private RecyclerView mRecyclerViewSearchPhoto;
    private String mUrl = "";
    /**
     * Results from all pages so far; this same list object is handed to the adapter at creation
     * and through setContentDataList.
     */
    private List<HomePageNodeData> mGlobalSearchNewsItemList = new ArrayList<>();
    /**
     * Number of the last page requested, raised by addDataToList and reset to 1 by updateFragment.
     */
    private int mPage = 1;
    /**
     * Starts false and is set only from a non-empty response, so an empty page leaves it
     * unchanged.
     */
    private boolean noMoreNewsAvailable = false;
    private String mSearchNewsUrl;
    /**
     * Set by the first setAdapter call; until then, each onResume requests page 1 again.
     */
    private boolean isDataLoaded = false;
    private String mTitle;
    private TextView mSearchResultText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_photo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBundleData();
        initView(view);
    }

    private void initView(View view) {
        progressBar = view.findViewById(R.id.progressBar);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        mRecyclerViewSearchPhoto = (RecyclerView) view.findViewById(R.id.search_photo_recyclerview);
        mSearchResultText=view.findViewById(R.id.search_result);
        // The grid's column count comes from AppConstants.SEARCH_PHOTO_GRID_LAYOUT_ITEM_SIZE.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, AppConstants.SEARCH_PHOTO_GRID_LAYOUT_ITEM_SIZE);
        mRecyclerViewSearchPhoto.setLayoutManager(gridLayoutManager);
    }


    /**
     * Reads the tab from the "key_tab" argument and joins the config base URL with the tab's URL;
     * createDynamicUrl depends on the result.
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

    @Override
    public void onResponseListener(int ressponseType, Object response) {
        // A null response shows the retry message, and an empty data list shows the not-found
        // message while leaving noMoreNewsAvailable as it was.
        if(ressponseType==RequestCode.SEARCH_PHOTO_LIST){
            try {
                if(response!=null){
                    hideProgressIndicators();
                    SearchNewsResponse searchNewsResponse=(SearchNewsResponse)response;
                    // The label is hidden here only when the data message is empty; a non-empty
                    // page shows it again below.
                    if(TextUtils.isEmpty(searchNewsResponse.getDataMessage())){
                        mSearchResultText.setText("");
                        mSearchResultText.setVisibility(View.GONE);
                    }
                    if(searchNewsResponse.getData()!=null && searchNewsResponse.getData().size()>0){
                        mSearchResultText.setVisibility(View.VISIBLE);
                        mGlobalSearchNewsItemList.addAll(searchNewsResponse.getData());
                        // Stops paging when the collected count reaches or passes the server total.
                        // For example, a total of 8 with pages of 4 stops after page 2.
                        noMoreNewsAvailable = searchNewsResponse.getTotalCount() <= mGlobalSearchNewsItemList.size() ? true : false;
                        setAdapter();
                    }else{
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
        // getString needs an attached context, so errors that arrive after detachment are ignored.
        if (getActivity() == null) return;
        if (!isAdded()) {
            return;
        } else {
            showErrorMessage(getString(R.string.please_retry));
        }
    }

    @Override
    public void startStory() {

    }

    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();

    }

    private void showErrorMessage(String msg) {
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(msg);
        hideProgress();
    }

    /**
     * The first call creates the adapter over the shared list, sets isDataLoaded and routes the
     * last-item callback to addDataToList; later calls pass the list again and redraw the grid.
     */
    private void setAdapter() {
        if (searchPhotoListAdapter == null) {
            isDataLoaded=true;
            searchPhotoListAdapter = new SearchPhotoListAdapter(mContext, mGlobalSearchNewsItemList);
            mRecyclerViewSearchPhoto.setAdapter(searchPhotoListAdapter);
            searchPhotoListAdapter.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
                @Override
                public void onLastItemVisible() {
                    addDataToList();
                }
            });
        } else {
            searchPhotoListAdapter.setContentDataList(mGlobalSearchNewsItemList);
            searchPhotoListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Skips the request while offline or once noMoreNewsAvailable is set. Otherwise mPage goes,
     * for example, from 1 to 2, and that page's URL is requested only if it passes the same check
     * as the template.
     */
    private void addDataToList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            if (!noMoreNewsAvailable) {
                String dynamicUrl = "";
                if (ValidationUtility.isEmptyOrNull(mSearchNewsUrl)) {
                    mPage++;
                    dynamicUrl = createDynamicUrl(mPage, SearchUtility.getIntance().getSelectedSortBy(), SearchUtility.getIntance().getSelectedFilter());
                }
                if (ValidationUtility.isEmptyOrNull(dynamicUrl)) {
                    getSearchPhoto(dynamicUrl, RequestCode.SEARCH_PHOTO_LIST);
                }
            }
        }
    }


    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * The framework recreates fragments through a public no-argument constructor.
     */
    public SearchResultPhotoFragment() {

    }

    @Override
    public void onResume() {
        super.onResume();
        registerUpdateReceiver();
        // Until the first load succeeds, each resume clears the list and requests page 1 with the
        // current sort and filter; mPage is reset by onPause rather than here.
        if(!isDataLoaded){
            showProgress();
            mGlobalSearchNewsItemList.clear();
            String url = createDynamicUrl(1, SearchUtility.getIntance().getSelectedSortBy(), SearchUtility.getIntance().getSelectedFilter());
            getSearchPhoto(url, RequestCode.SEARCH_PHOTO_LIST);
        }

    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void updateFragment() {
        // Clears the error and the list and resets mPage before asking for page 1; an existing
        // adapter is reused by setAdapter when the response arrives.
        showProgress();
        mErrorMessage.setVisibility(View.GONE);
        mGlobalSearchNewsItemList.clear();
        mPage = 1;
        String url = createDynamicUrl(1, SearchUtility.getIntance().getSelectedSortBy(), SearchUtility.getIntance().getSelectedFilter());
        getSearchPhoto(url, RequestCode.SEARCH_PHOTO_LIST);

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
    public void onResumeFragment() {

    }

    @Override
    public void refreshFragment() {

    }

    @Override
    public void onPauseFragment() {

    }
    // Fills the page, search text, category and sort placeholders of the search URL template
    private String createDynamicUrl(int currentPage,String sorting, String category) {
        // Returns null when the check on mSearchNewsUrl fails. Example: page 2 with the keyword
        // "blue sky" gives @@page_no@@ → 2 and @@search_text@@ → blue%20sky. Uri.encode output has
        // no $ or \, so it is inserted literally even by replaceAll.
        String dynamicUrl = null;
        if (ValidationUtility.isEmptyOrNull(mSearchNewsUrl)) {
            dynamicUrl = mSearchNewsUrl.replaceAll("@@page_no@@", String.valueOf(currentPage));
            String searchKeyword=mSharedPreferenceManager.getString("search_keyword", "");
            if(!TextUtils.isEmpty(searchKeyword)) {
                dynamicUrl = dynamicUrl.replaceAll("@@search_text@@", Uri.encode(searchKeyword));
            }else {
                dynamicUrl =dynamicUrl.replaceAll("@@search_text@@", "");
            }

            dynamicUrl = dynamicUrl.replaceAll("@@category_id@@", category);
            dynamicUrl=dynamicUrl.replaceAll("@@sort_by@@", sorting);
        }
        return dynamicUrl;
    }
}
