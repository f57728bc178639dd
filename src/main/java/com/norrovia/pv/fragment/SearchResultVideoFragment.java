/*
 * Shows video search results as a paged two-column grid. getBundleData builds a URL template with
 * @@ placeholders, and onResume (first load) or updateFragment (reset) requests page 1 using the
 * sort and filter held by SearchUtility. onResponseListener appends each page to
 * mGlobalSearchNewsItemList and passes it to setAdapter. The adapter's last-item-visible callback
 * calls addDataToList, which requests the next page until noMoreNewsAvailable is set. mPage, the
 * list, noMoreNewsAvailable and isDataLoaded are shared by these paths, and createDynamicUrl also
 * overwrites mUrl.
 */
package com.norrovia.pv.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.SearchVideoListAdapter;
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
import java.util.regex.Matcher;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.ValidationUtility;

public class SearchResultVideoFragment extends BaseFragment {
    private RecyclerView mRecyclerViewSearchVideo;
    private SearchVideoListAdapter searchVideoListAdapter;
    /**
     * mSearchNewsUrl holds the placeholder template; mUrl is scratch space that createDynamicUrl
     * overwrites and addDataToList clears.
     */
    private String mUrl = "", mTitle,mSearchNewsUrl;
    /**
     * Holds results from every page loaded so far; the adapter receives this same list object.
     */
    private List<HomePageNodeData> mGlobalSearchNewsItemList = new ArrayList<>();
    /**
     * Recomputed after each non-empty page and cleared only by updateFragment.
     */
    private boolean noMoreNewsAvailable = false;
    private TextView mSearchResultText;

    private int mPage = 1;
    /**
     * Becomes true when the adapter is first created; after that onResume no longer refetches and
     * onPause no longer resets mPage, so results survive leaving and returning.
     */
    private boolean isDataLoaded = false;


    public SearchResultVideoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_search_result_video, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getBundleData must run first: the requests sent later from onResume need mSearchNewsUrl
        // already built.
        getBundleData();
        initView(view);
    }

    private void initView(View view) {
        progressBar = view.findViewById(R.id.progressBar);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        mRecyclerViewSearchVideo = view.findViewById(R.id.search_video_recyclerview);
        mSearchResultText = view.findViewById(R.id.search_result);
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext,2);
        mRecyclerViewSearchVideo.setLayoutManager(mLayoutManager);

    }

    @Override
    public void onResponseListener(int requestCode, Object data) {
        // RequestCode.SEARCH_VIDEO_LIST is the request code sent with every search request here. Responses with any other
        // code are ignored.
        if (requestCode == RequestCode.SEARCH_VIDEO_LIST ) {
            try {
                if (data != null) {
                    // Clears progress and any earlier error before the response is inspected.
                    hideProgressIndicators();
                    SearchNewsResponse searchNewsResponse = (SearchNewsResponse) data;
                    // An empty data message hides the result label, but the label is shown again
                    // just below if the page has items.
                    if (TextUtils.isEmpty(searchNewsResponse.getDataMessage()))
                    {
                        mSearchResultText.setText("");
                        mSearchResultText.setVisibility(View.GONE);
                    }
                    if (null != searchNewsResponse.getData() && (searchNewsResponse.getData().size() > 0)) {
                        mSearchResultText.setVisibility(View.VISIBLE);
                        mGlobalSearchNewsItemList.addAll(searchNewsResponse.getData());
                        // Paging stops once the accumulated size reaches or passes the server's total.
                        // For example, a total of 30 stops further requests once the list holds
                        // 30 or more items.
                        noMoreNewsAvailable = searchNewsResponse.getTotalCount().intValue() <= mGlobalSearchNewsItemList.size();
                        setAdapter();
                    } else {
                        // An empty page also lands here on a later page; earlier items stay in the
                        // list and the error text shows over them.
                        showErrorMessage(getResources().getString(R.string.result_not_found));
                    }
                }else {
                    showErrorMessage(getResources().getString(R.string.please_retry));
                }
            } catch (Exception e) {
                // A failed cast or a null total count ends up here; progress is hidden but no
                // message is shown.
                e.printStackTrace();
                hideProgressIndicators();
            }
        }
    }

    @Override
    public void onErrorListener(int requestCode, String errorMessage) {
        // Responses can arrive after the fragment is detached, and getString needs an attached
        // fragment.
        if (getActivity() != null && isAdded()) {
            showErrorMessage(getString(R.string.please_retry));
        }
    }

    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    private void showErrorMessage(String errorMessage) {
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(errorMessage);
        hideProgress();
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerUpdateReceiver();
        // Only before the first successful load; the list is cleared so page 1 is not appended to
        // stale entries.
        if (!isDataLoaded) {
            showProgress();
            mGlobalSearchNewsItemList.clear();
            getSearchVideo(createDynamicUrl(1, SearchUtility.getIntance().getSelectedSortBy(), SearchUtility.getIntance().getSelectedFilter()), RequestCode.SEARCH_VIDEO_LIST);
        }
    }

    /**
     * Resets paging to page 1 with the current sort and filter; an existing adapter is kept and
     * refreshed through the else branch of setAdapter.
     */
    @Override
    public void updateFragment() {
        showProgress();
        mErrorMessage.setVisibility(View.GONE);
        mPage = 1;
        noMoreNewsAvailable = false;
        mGlobalSearchNewsItemList.clear();
        getSearchVideo(createDynamicUrl(1, SearchUtility.getIntance().getSelectedSortBy(), SearchUtility.getIntance().getSelectedFilter()), RequestCode.SEARCH_VIDEO_LIST);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page counter resets on pause only while nothing is loaded; the list and isDataLoaded stay as they are.
        if (!isDataLoaded) {
            mPage = 1;
        }
        unRegisterReceiver();

    }

    @Override
    public void onPauseFragment() {

    }


    @Override
    public void onInternetDisabled() {

    }


    @Override
    public void onResumeFragment() {
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void refreshFragment() {

    }

    @Override
    public void setScrollToZero() {

    }

    @Override
    public void startStory() {

    }

    /**
     * The first call creates the adapter and hooks up paging; later calls give it the same list
     * again and redraw everything.
     */
    private void setAdapter() {
        if (searchVideoListAdapter == null) {
            isDataLoaded = true;
            searchVideoListAdapter = new SearchVideoListAdapter(mContext, mGlobalSearchNewsItemList,mTitle);
            mRecyclerViewSearchVideo.setAdapter(searchVideoListAdapter);
            searchVideoListAdapter.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
                @Override
                public void onLastItemVisible() {
                    // Reaching the last visible item is the only trigger for loading further
                    // pages.
                    addDataToList();

                }
            });

        } else {

            searchVideoListAdapter.setContentDataList(mGlobalSearchNewsItemList);
            searchVideoListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs only with network and while more results remain. The pre-increment moves mPage before
     * the URL is built, so after page 1 the next request is for page 2.
     */
    private void addDataToList() {

        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {

            if (!noMoreNewsAvailable) {
                // Cleared so that a URL from an earlier call is not requested again when no new
                // one is built.
                mUrl = "";
                if (ValidationUtility.isEmptyOrNull(mSearchNewsUrl)) {
                    mUrl = createDynamicUrl(++mPage, SearchUtility.getIntance().getSelectedSortBy(), SearchUtility.getIntance().getSelectedFilter());
                }
                if (ValidationUtility.isEmptyOrNull(mUrl)) {
                    getSearchVideo(mUrl, RequestCode.SEARCH_VIDEO_LIST);
                }
            }
        }

    }

    /**
     * Reads the SearchSchema stored under "key_tab"; its title goes to the adapter. The template
     * is built only when both the schema URL and the stored config base URL are non-empty;
     * otherwise mSearchNewsUrl stays null.
     */
    private void getBundleData() {
        Bundle args = getArguments();
        if (args != null) {
            SearchSchema searchSchema = (SearchSchema) args.getSerializable("key_tab");
            mTitle = searchSchema != null ? searchSchema.getTitle() : null;
            if (searchSchema != null && !TextUtils.isEmpty(searchSchema.getUrl())) {
                ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
                if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl())) {
                    mSearchNewsUrl = configModel.getBaseUrl() + searchSchema.getUrl();
                }
            }
        }
    }

    private String createDynamicUrl(int mPage, String mSelectedSortBy, String mSelectedFilter) {
        String searchNewsUrl = null;
        if (ValidationUtility.isEmptyOrNull(mSearchNewsUrl)) {

            mUrl = mSearchNewsUrl.replaceAll("@@page_no@@", String.valueOf(mPage));
            String searchText = mSharedPreferenceManager.getString("search_keyword", "");
            // the keyword is user text, so it is inserted literally
            mUrl = TextUtils.isEmpty(searchText) ? mUrl.replaceAll("@@search_text@@", "") : mUrl.replaceAll("@@search_text@@", Matcher.quoteReplacement(searchText));
            // The filter and sort values are inserted exactly as SearchUtility supplies them.
            mUrl = mUrl.replaceAll("@@category_id@@", mSelectedFilter).replaceAll("@@sort_by@@", mSelectedSortBy);
            searchNewsUrl = mUrl;
        }
        return searchNewsUrl;
    }


}
