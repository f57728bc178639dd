/*
 * Search screen that shows result tabs for a keyword, a saved keyword history, suggestion lists,
 * and sort and filter controls. onCreate wires the views, then loads saved history and sort types
 * from stored config. The search page is fetched through getsearchtaplist when a suggestion-list
 * response arrives or a suggestion is tapped, and onResponseListener turns its schema list into
 * pager pages and tabs. A typed search does not refetch the page: the keyword goes to the shared
 * preference "search_keyword" and an "UPDATE_FRAGMENT" broadcast follows, the same broadcast sent
 * after a sort or filter choice is stored in SearchUtility. Filter and category choices are reset
 * in onPause and onDestroy.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.SearchResultViewPagerAdapter;
import com.norrovia.pv.adapter.SortByFilterAdapter;
import com.norrovia.pv.adapter.SugestKeywordAdapter;
import com.norrovia.pv.adapter.SugestionAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.customview.CustomTabLayout;
import com.norrovia.pv.customview.SortByPopMenu;
import com.norrovia.pv.listener.FilterSelectedListener;
import com.norrovia.pv.listener.OnSugestClickListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.SortType;
import com.norrovia.pv.model.filter.FilterResponse;
import com.norrovia.pv.model.searchpage.SearchPageResponse;
import com.norrovia.pv.model.searchpage.SearchSchema;
import com.norrovia.pv.model.searchtag.SearchSuggestionsResponse;
import com.norrovia.pv.model.searchtag.Suggestions;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.SearchUtility;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

/**
 * onClick dispatches by view id for history clearing, back, filter, sort and taps on the search
 * box.
 */
public class SearchResultActivity extends BaseActivity implements View.OnClickListener{

    private ViewPager mViewPagerSearch;
    private CustomTabLayout mTabLayoutSearch;
    private RelativeLayout mHeaderTabsLayout;
    /**
     * Sort options for the sort popup. getSortByPopupData replaces them with the config sort
     * types, and the list stays empty when config has none, in which case the sort button does
     * nothing.
     */
    List<SortType> sortbyList = new ArrayList<>();
    private EditText mSearchBox;
    private RecyclerView rvSugestion, rvSugestKeyword;
    private ImageView searchRemove;
    private CoordinatorLayout mSearchCoordinator;
    private LinearLayoutManager linearLayoutManager,linearLayoutManagerKeyboard;
    private LinearLayout searchTagLayout;
    private SugestionAdapter sugestionAdapter;
    private TextView selectSuggestions;
    private AppBarLayout appBarLayout;
    private SugestKeywordAdapter sugestKeywordAdapter;
    private View mViewPopup;
    private TextView clearUserSearchHistory;
    /**
     * Keyword history shown by the keyword adapter. setSugestKeywordAdapter loads it from
     * "save_keyword", and saveKeywords and clearUserSearchHistoryData change it in place and then
     * notify the adapter.
     */
    List<String> searchKeywordList = new ArrayList<>();
    /**
     * Last filter list received with SEARCH_FILTER_LIST; while it is null or empty, the filter
     * button opens nothing.
     */
    private FilterResponse filterResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        // initView runs first because the response and click handlers all use the views it looks
        // up.
        initView();
        getSearchList();
        getSortByPopupData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    private void getSearchList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)){
            // Only resolves the suggestions URL; no request is made here.
            getSearchData();
        }
    }
    /**
     * With intent extras, puts the "searchText" extra in the box with the cursor at its end and
     * loads the search page. With no extras, it loads with an empty keyword. The callers then
     * overwrite the box text with their own title.
     */
    private void getSearchKeyword() {
        if (getIntent().getExtras() != null){
            String searchText =  getIntent().getStringExtra("searchText");
            mSearchBox.setText(searchText);
            mSearchBox.setSelection(searchText.length());
            getSearchPageData(searchText);
        }else {
            getSearchPageData("");
        }
    }
    private void initView() {
        clearUserSearchHistory = findViewById(R.id.clearUserSearchHistory);
        clearUserSearchHistory.setOnClickListener(this);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mErrorMessage = findViewById(R.id.errorMessage);
        mSearchCoordinator = findViewById(R.id.search_coordinator);
        findViewById(R.id.ic_search_back).setOnClickListener(this);
        mViewPagerSearch = findViewById(R.id.view_pager);
        mTabLayoutSearch = findViewById(R.id.tabs);
        // Links the tabs to the pager before any adapter exists; createTabs later sets a custom
        // tab for each schema title.
        mTabLayoutSearch.setupWithViewPager(mViewPagerSearch);
        ImageView filterNews = findViewById(R.id.filter_news_search);
        ImageView sortByNews = findViewById(R.id.sort_by_date);
        // In the dark theme, the filter and sort icons are tinted a fixed white.
        if (Utils.checkThemeColorDarkSet(this)){
            filterNews.setColorFilter(ContextCompat.getColor(this,R.color.no_change_white));
            sortByNews.setColorFilter(ContextCompat.getColor(this,R.color.no_change_white));
        }
        mHeaderTabsLayout = findViewById(R.id.tabsRl);
        searchTagLayout = findViewById(R.id.search_tag_layout);
        mViewPopup = findViewById(R.id.viewpopup);
        sortByNews.setOnClickListener(this);
        filterNews.setOnClickListener(this);
        mSearchBox = findViewById(R.id.search_box);
        mSearchBox.setOnClickListener(this);
        mSearchBox.requestFocus();
        mSearchBox.setFocusable(true);
        searchRemove = findViewById(R.id.searchRemove);
        rvSugestion = (RecyclerView)findViewById(R.id.rvSugestion);
        rvSugestKeyword = findViewById(R.id.rvSugestKeyword);
        linearLayoutManagerKeyboard = new LinearLayoutManager(this);
        rvSugestKeyword.setLayoutManager(linearLayoutManagerKeyboard);
        // Must come after clearUserSearchHistory is looked up, since it sets that view's
        // visibility from the saved history.
        setSugestKeywordAdapter();
        appBarLayout = (AppBarLayout)findViewById(R.id.appBarLayout);
        linearLayoutManager = new LinearLayoutManager(this);
        rvSugestion.setLayoutManager(linearLayoutManager);
        selectSuggestions = findViewById(R.id.chooseSuggestions);
        mSearchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false on an empty box leaves the IME action unconsumed. The check uses
                // the trimmed text, which is also the value saved below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(TextUtils.isEmpty(mSearchBox.getText().toString().trim())){
                        showToast(SearchResultActivity.this,getString(R.string.please_enter_search_keyword));
                        return false;
                    }
                    Utils.hideSoftKeyboard(v);
                    String searchText = mSearchBox.getText().toString().trim();

                    if (!TextUtils.isEmpty(searchText)) {
                        addAnalyticsSearchItem(searchText);
                    }

                    // Leaves search mode: hides the history and suggestion panel that a tap on the
                    // box opened and restores the primary app bar colour.
                    searchTagLayout.setVisibility(View.GONE);
                    Drawable drawable = ContextCompat.getDrawable(SearchResultActivity.this, R.color.colorPrimary);
                    appBarLayout.setBackground(drawable);
                    // The broadcast below carries no extras, so the keyword is saved here first,
                    // where receivers can read it from the preference.
                    mSharedPreferenceManager.saveString("search_keyword", searchText);
                    Intent intent = new Intent("UPDATE_FRAGMENT");
                    sendBroadcast(intent);
                    // Adds the trimmed keyword to the history; a keyword already there is skipped.
                    saveKeywords(searchText);
                    // Writes the trimmed text back, so the box drops any spaces the user typed
                    // around it.
                    mSearchBox.setText(searchText);
                    mSearchBox.setSelection(searchText.length());
                    return true;
                }
                return false;
            }
        });

        mSearchBox.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text. Clearing the box from the icon
                // fires this again with empty text, which hides the icon.
                if (TextUtils.isEmpty(s.toString())) {
                    searchRemove.setVisibility(View.GONE);
                } else {
                    searchRemove.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the Editable in place triggers the watcher above.
                mSearchBox.getText().clear();
            }
        });
    }
    /**
     * Builds the history adapter. The clear-history button shows only when "save_keyword" has a
     * stored array; otherwise the list stays the empty one from the field initializer.
     */
    private void setSugestKeywordAdapter() {
        if (mSharedPreferenceManager.getStringArray("save_keyword") != null){
            clearUserSearchHistory.setVisibility(View.VISIBLE);
            searchKeywordList = mSharedPreferenceManager.getStringArray("save_keyword");
        }else{
            clearUserSearchHistory.setVisibility(View.GONE);
        }
        sugestKeywordAdapter = new SugestKeywordAdapter(this, searchKeywordList, new OnSugestClickListener() {
            @Override
            public void onClickSugestion(String title) {
                // Same steps as a typed search, except that getSearchKeyword also reloads the
                // search page and the title is not added to the history. The box is set to the
                // title afterwards, so the title replaces whatever getSearchKeyword put there.
                if (!TextUtils.isEmpty(title)) {
                    addAnalyticsSearchItem(title);
                }
                searchTagLayout.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(SearchResultActivity.this,R.color.colorPrimary);
                appBarLayout.setBackground(drawable);
                mSharedPreferenceManager.saveString("search_keyword", title);
                sendBroadcast(new Intent("UPDATE_FRAGMENT"));
                getSearchKeyword();
                mSearchBox.setText(title);
                mSearchBox.setSelection(title.length());
            }
        });
        rvSugestKeyword.setAdapter(sugestKeywordAdapter);
    }
    /**
     * Adds a new keyword and saves the list under "save_keyword"; a keyword already present
     * changes nothing. When the list holds exactly KEYWORD_LIMIT entries, the oldest one at index
     * 0 is removed first: with a limit of three, [a, b, c] plus d becomes [b, c, d].
     */
    private void saveKeywords(String searchText) {
        if (searchKeywordList != null && !searchKeywordList.contains(searchText)) {
            clearUserSearchHistory.setVisibility(View.VISIBLE);
            if (searchKeywordList.size() == AppConstants.KEYWORD_LIMIT) {
                searchKeywordList.remove(0);
                searchKeywordList.add(searchText);
            } else {
                searchKeywordList.add(searchText);
            }
            mSharedPreferenceManager.saveStringArray((ArrayList<String>) searchKeywordList, "save_keyword");
            sugestKeywordAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Joins the stored config's base URL with its search page path. It returns an empty string
     * when the config or either part is missing, and getSearchPageData reports that as an error.
     */
    private String getSearchDataKeyword(String keyword) {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response",ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getSearch_page())){
            return configModel.getBaseUrl()+configModel.getSearch_page();
        }
        return "";
    }
    /**
     * Same join with the suggestions path, and empty when the config or either part is missing.
     */
    private String getSearchData() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response",ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getSearchSuggestions_page())){
            return configModel.getBaseUrl()+configModel.getSearchSuggestions_page();
        }
        return "";
    }
    /**
     * Request codes: SEARCH_PAGE_RESPONSE is the search page, SEARCH_FILTER_LIST is filters, SEARCH_TAG_LIST is suggestions. Any exception, such
     * as a failed cast, is logged and the progress indicator is hidden.
     */
    @Override
    public void onResponseListener(int request, Object object) {
        try {
            // The error view and progress are hidden and the tabs header shown before the schema
            // check, so an empty schema list leaves the header with no pages.
            if (request == RequestCode.SEARCH_PAGE_RESPONSE&&object!=null){
                hideProgressIndicators();
                mHeaderTabsLayout.setVisibility(View.VISIBLE);
                SearchPageResponse response = (SearchPageResponse)object;
                if (response.getSchema() != null && response.getSchema().size()>0){
                    createViewPager(response.getSchema());
                    createTabs(response.getSchema());
                }
            }
            if (request == RequestCode.SEARCH_FILTER_LIST&&object!=null){
                filterResponse = (FilterResponse)object;
            }
            // A non-empty list fills the suggestion adapter, stores the first title as
            // "search_keyword" and then loads the search page. An empty or missing list hides the
            // suggestions label and loads nothing.
            if (request == RequestCode.SEARCH_TAG_LIST&&object!=null){
                SearchSuggestionsResponse response = (SearchSuggestionsResponse)object;
                if (response != null && response.getData()!=null && response.getData().size()>0){
                    setSugestionAdapter(response.getData());
                    mSharedPreferenceManager.saveString("search_keyword",response.getData().get(0).getTitle());
                    getSearchKeyword();
                }else{
                    selectSuggestions.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            hideProgressIndicators();
        }

    }
    /**
     * Each call builds a new suggestion adapter. Its tap handler follows the history-tap steps, so
     * a tap reloads the page and does not add the title to the keyword history.
     */
    private void setSugestionAdapter(List<Suggestions> list) {
        sugestionAdapter = new SugestionAdapter(this,list, new OnSugestClickListener() {
            @Override
            public void onClickSugestion(String title) {
                if (!TextUtils.isEmpty(title)) {
                    addAnalyticsSearchItem(title);
                }
                searchTagLayout.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(SearchResultActivity.this,R.color.colorPrimary);
                appBarLayout.setBackground(drawable);
                mSharedPreferenceManager.saveString("search_keyword", title);
                sendBroadcast(new Intent("UPDATE_FRAGMENT"));
                getSearchKeyword();
                mSearchBox.setText(title);
                mSearchBox.setSelection(title.length());
            }
        });
        rvSugestion.setAdapter(sugestionAdapter);
    }
    @Override
    public void onErrorListener(int request, String message) {
        // A failure of any request code replaces the result area with the retry message.
        showErrorMessage(getString(R.string.please_retry));
    }


    private void createViewPager(List<SearchSchema> schemas) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state. The offscreen limit of 1 keeps one neighbour on each side built. Each page
        // response gets a new adapter.
        SearchResultViewPagerAdapter adapter = new SearchResultViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,schemas);
        mViewPagerSearch.setOffscreenPageLimit(1);
        mViewPagerSearch.setAdapter(adapter);
    }

    /**
     * Tab i gets the title of schema i, so the tabs line up with the pager pages built from the
     * same list; the first tab is then selected explicitly.
     */
    private void createTabs(List<SearchSchema> schemas) {
        if (schemas != null && schemas.size()>0){
            for (int i=0;i<schemas.size();i++){
                mTabLayoutSearch.setCustomTab(schemas.get(i).getTitle(),i);
            }
            TabLayout.Tab tab = mTabLayoutSearch.getTabAt(0);
            if (tab != null){
                tab.select();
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
     * The request code must match the search page branch in onResponseListener.
     */
    private void getSearchPageData(String searchText) {
        // Progress is shown only when a request is actually sent; both failure paths show the
        // error view instead.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)){
            String searchPageURL = getSearchDataKeyword(searchText);
            if (!TextUtils.isEmpty(searchPageURL)){
                showProgress();
                getsearchtaplist(searchPageURL,RequestCode.SEARCH_PAGE_RESPONSE);
            }else{
                showErrorMessage(getString(R.string.please_retry));
            }
        }else{
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }
    /**
     * Joins the base URL with the parent category path, and is empty when the config or either
     * part is missing.
     */
    private String getCategoryFilterData() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response",ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getParentCategory())){
            return configModel.getBaseUrl()+configModel.getParentCategory();
        }
        return "";
    }
    private void getFilterList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)){
            // Only resolves the filter URL; no request is made here.
            getCategoryFilterData();
        }
    }
    /**
     * Copies the config sort types into a new list. With no config or no types, the field keeps
     * its earlier value, which is empty on the first call.
     */
    private void getSortByPopupData() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response",ConfigModel.class);
        if (configModel!= null && configModel.getSortTypes()!=null && configModel.getSortTypes().size()>0){
            sortbyList = new ArrayList<>();
            sortbyList.addAll(configModel.getSortTypes());
        }
    }
    /**
     * Removes the stored history, empties the in-memory list and hides the clear button until
     * saveKeywords adds an entry again.
     */
    private void clearUserSearchHistoryData() {
        CustomLogUtility.logD("clear_user_search","clear search performed");
        mSharedPreferenceManager.clearDataWithKey("save_keyword");
        searchKeywordList.clear();
        sugestKeywordAdapter.notifyDataSetChanged();
        clearUserSearchHistory.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.clearUserSearchHistory:
                clearUserSearchHistoryData();
                break;
            case R.id.ic_search_back:
                finish();
                break;
            case R.id.filter_news_search:
                // Opens only once a filter-list response with entries has been stored. The chosen
                // type and category are kept in SearchUtility and then UPDATE_FRAGMENT is
                // broadcast.
                if (filterResponse != null && filterResponse.getData()!=null && filterResponse.getData().size()>0){
                    showSearchFilterBottomDialog(filterResponse, new FilterSelectedListener() {
                        @Override
                        public void onFilterSelected(String categoryType,String category) {
                            SearchUtility.getIntance().setSelectedFilter(categoryType);
                            SearchUtility.getIntance().setSelectedFilterCategory(category);
                            Intent intent = new Intent("UPDATE_FRAGMENT");
                            sendBroadcast(intent);
                        }
                    });
                }
                break;
            case R.id.sort_by_date:
                /*
                Show sort by pop up data
                 */
                if (sortbyList != null && sortbyList.size()>0){
                    showSortByPopupMenu();
                }
                break;
            // Tapping the box enters search mode: the history and suggestion panel is shown and
            // the app bar turns white. A search or a suggestion tap reverses both.
            case R.id.search_box:{
                searchTagLayout.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(this,R.color.white);
                appBarLayout.setBackground(drawable);
            }
            break;

        }
    }
    /**
     * Together with showErrorMessage, swaps which of the result area and the error text is
     * visible; both hide the progress indicator.
     */
    private void hideProgressIndicators(){
        mErrorMessage.setVisibility(View.GONE);
        mSearchCoordinator.setVisibility(View.VISIBLE);
        hideProgress();
    }
    private void showErrorMessage(String errorMessage){
        mSearchCoordinator.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(errorMessage);
        hideProgress();
    }
    /**
     * Anchors the popup below mViewPopup, 150 dp wide and converted to pixels. A selection
     * dismisses it, stores the sort type in SearchUtility and broadcasts UPDATE_FRAGMENT.
     */
    private void showSortByPopupMenu() {
        SortByPopMenu popupWindow = new SortByPopMenu(this,sortbyList);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setElevation(20);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_round_sortby));
        popupWindow.setWidth(getPxFromDp(150));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mViewPopup);
        popupWindow.setCategorySelectedListener(new SortByFilterAdapter.SortBySelectedListener() {
            @Override
            public void onSortBySelected(int position, SortType filter) {
                popupWindow.dismiss();
                SearchUtility.getIntance().setSelectedSortBy(filter.getType());
                Intent intent = new Intent("UPDATE_FRAGMENT");
                sendBroadcast(intent);
            }
        });

    }
    /**
     * Scales by screen density and truncates: 150 dp at a density of 2.75 gives 412.5, which is
     * returned as 412.
     */
    private int getPxFromDp(int dp)
    {
        return (int)(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Filter and category are cleared each time the screen pauses, so they do not carry over. The
     * sort choice set in showSortByPopupMenu is not reset here or in onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SearchUtility.getIntance().setSelectedFilter("");
        SearchUtility.getIntance().setSelectedFilterCategory("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SearchUtility.getIntance().setSelectedFilter("");
        SearchUtility.getIntance().setSelectedFilterCategory("");
    }
}
