/*
 * Shows the user's bookmarks in three tabs (news, photo, video) with a search box, a sort popup
 * and a category filter. onCreate wires the views, loads sort types from the cached config and
 * asks for storage permission if it is missing. onResume builds the pager, the tabs and the
 * category filter list once, after permission is granted. Search, sort, filter and back actions
 * store their choice in shared preferences or the SearchUtility singleton, then send an
 * UPDATE_FRAGMENT broadcast with no extras, so any receiver must read the choice from those
 * stores.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.BookmarkViewPagerAdapter;
import com.norrovia.pv.adapter.SortByFilterAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkFileUtils;
import com.norrovia.pv.bookmark.BookmarkItem;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.customview.CustomTabLayout;
import com.norrovia.pv.customview.SortByPopMenu;
import com.norrovia.pv.listener.FilterSelectedListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.SortType;
import com.norrovia.pv.model.filter.CategoryFilterData;
import com.norrovia.pv.model.filter.FilterResponse;
import com.norrovia.pv.utils.SearchResultViewType;
import com.norrovia.pv.utils.SearchUtility;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BookmarkActivity extends BaseActivity implements View.OnClickListener {
    public ImageView mBack;
    public ImageView mSearchIcon;
    private RelativeLayout searchBoxLayout;
    private EditText mSearchBox;
    private ImageView mSearchRemove, mMoreActions;
    private ViewPager mViewPagerBookmark;
    private CustomTabLayout mTabLayoutBookmark;
    /**
     * Stays null until the first createTabList call; onResume uses null to mean the pages are not
     * built yet.
     */
    private BookmarkViewPagerAdapter mBookmarkViewPagerAdapter = null;
    private View mViewPopup;
    /**
     * Null until the background thread in getFilterList assigns it; the filter button checks for
     * null before using it.
     */
    private FilterResponse filterResponse;
    /**
     * Starts empty and is replaced only when the cached config has at least one sort type; while
     * it is empty the sort button does nothing.
     */
    List<SortType> sortbyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        initView();
        getSortByPopupData();
        // Without permission the tabs are not built here; onResume builds them later, once the
        // permission check passes.
        if(!BookmarkUtils.getInstance().isStoragePermissionGranted()){
            askForBookmarkStoragePermission();
        }
    }

    private void initView() {
        searchBoxLayout = findViewById(R.id.searchBoxLayout);
        mSearchBox = findViewById(R.id.search_box);
        mSearchRemove = findViewById(R.id.searchRemove);
        mSearchIcon = findViewById(R.id.ic_search);
        mSearchIcon.setOnClickListener(this);
        mMoreActions = findViewById(R.id.ic_more_actions);
        mSearchIcon.setOnClickListener(this);
        mMoreActions.setOnClickListener(this);
        mBack = findViewById(R.id.ic_back);
        mBack.setOnClickListener(this);
        // mProgressBar and mErrorMessage are not declared in this class, so they are fields
        // inherited from BaseActivity.
        mProgressBar = findViewById(R.id.progressBar);
        mErrorMessage = findViewById(R.id.errorMessage);
        mProgressBar = findViewById(R.id.progressBar);
        mErrorMessage = findViewById(R.id.errorMessage);
        mViewPagerBookmark = findViewById(R.id.view_pager);
        mTabLayoutBookmark = findViewById(R.id.tabs);
        // Linking before any adapter exists means the tab layout fills its tabs from the adapter
        // that createViewPager installs later.
        mTabLayoutBookmark.setupWithViewPager(mViewPagerBookmark);
        ImageView mFilterNewsSearch = findViewById(R.id.filter_news_search);
        ImageView mSortByDate = findViewById(R.id.sort_by_date);
        // In dark theme both toolbar icons are tinted with a fixed white so they stay visible.
        if (Utils.checkThemeColorDarkSet(this)) {
            mFilterNewsSearch.setColorFilter(ContextCompat.getColor(this, R.color.no_change_white));
            mSortByDate.setColorFilter(ContextCompat.getColor(this, R.color.no_change_white));
        }
        mViewPopup = findViewById(R.id.viewpopup);
        mSortByDate.setOnClickListener(this);
        mFilterNewsSearch.setOnClickListener(this);
        mSearchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; empty text shows a toast and falls
                // through to return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(mSearchBox.getText().toString())) {
                        Utils.hideSoftKeyboard(v);
                        String searchKeyword = mSearchBox.getText().toString().trim();
                        // The keyword is stored trimmed, but the emptiness test above uses the
                        // untrimmed text, so input of only spaces is saved as an empty string.
                        mSharedPreferenceManager.saveString("search_keyword", searchKeyword);
                        Intent broadcastIntent = new Intent("UPDATE_FRAGMENT");
                        sendBroadcast(broadcastIntent);
                        return true;
                    } else {
                        showToast(BookmarkActivity.this, getString(R.string.please_enter_search_keyword));
                    }
                }
                // Returning false lets the system handle every other action and the empty-search
                // case.
                return false;
            }
        });
        mSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear icon is shown only while the box has text; clearing the text through
                // it hides it again.
                if (TextUtils.isEmpty(charSequence.toString()))
                    mSearchRemove.setVisibility(View.GONE);
                else
                    mSearchRemove.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mSearchRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchBox.getText().clear();
            }
        });
    }

    private void getSortByPopupData() {
        // Reads the config cached under "config_response"; if it is absent or has no sort types,
        // sortbyList stays empty.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            if (configModel.getSortTypes() != null && configModel.getSortTypes().size() > 0) {
                sortbyList = new ArrayList<>();
                sortbyList.addAll(configModel.getSortTypes());
            }
        }
    }

    /**
     * Builds a fixed list of three items with ids "1", "2" and "3". The order here sets the tab
     * positions: news is 0, photo is 1 and video is 2.
     */
    private void createTabList() {
        List<BookmarkItem> bookmarkList = new ArrayList<>();
        BookmarkItem bookmarkItem = new BookmarkItem();
        bookmarkItem.setTitle(SearchResultViewType.NEWS.getNewsType());
        bookmarkItem.setId("1");
        bookmarkList.add(bookmarkItem);

        BookmarkItem bookmarkItem1 = new BookmarkItem();
        bookmarkItem1.setTitle(SearchResultViewType.PHOTO.getNewsType());
        bookmarkItem1.setId("2");
        bookmarkList.add(bookmarkItem1);

        BookmarkItem bookmarkItem2 = new BookmarkItem();
        bookmarkItem2.setTitle(SearchResultViewType.VIDEO.getNewsType());
        bookmarkItem2.setId("3");
        bookmarkList.add(bookmarkItem2);

        // The adapter is installed before createTabs, so the linked tab layout already has one tab
        // per page when custom tab views are applied by index.
        createViewPager(bookmarkList);
        createTabs(bookmarkList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs again after the permission prompt closes, so the pages are built as soon
        // as permission is granted. The null check stops a second build on later resumes.
        if(BookmarkUtils.getInstance().isStoragePermissionGranted() && mBookmarkViewPagerAdapter == null){
            createTabList();
            getFilterList();
        }
    }

    private void createViewPager(List<BookmarkItem> bookmarkList) {
        // With this behavior only the fragment of the visible page reaches the resumed state;
        // neighbouring pages stay started.
        mBookmarkViewPagerAdapter = new BookmarkViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, bookmarkList);
        // Keeps one page on each side of the current page alive, so with three tabs the middle tab
        // holds all three pages.
        mViewPagerBookmark.setOffscreenPageLimit(1);
        mViewPagerBookmark.setAdapter(mBookmarkViewPagerAdapter);
    }

    private void createTabs(List<BookmarkItem> bookmarkList) {
        if (bookmarkList != null && bookmarkList.size() > 0) {
            for (int i = 0; i < bookmarkList.size(); i++) {
                mTabLayoutBookmark.setCustomTab(bookmarkList.get(i).getTitle(), i);
            }
            // Selects the first (news) tab after the custom views are set; the method does nothing
            // for an empty list.
            TabLayout.Tab tab = mTabLayoutBookmark.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }
    }

    private void getFilterList() {
        // The Handler is created on the main thread, so the runnable is posted there after 500 ms.
        // The actual file scan then runs on a new worker thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        filterResponse = new FilterResponse();
                        List<CategoryFilterData> filterData = new ArrayList<CategoryFilterData>();
                        // The id is incremented before each use, so the first category gets 101,
                        // the second 102, and so on.
                        int id = 100;
                        for (String str : BookmarkFileUtils.getInstance().getAllBookmarkCategories()) {
                            id++;
                            CategoryFilterData filterResponseObj = new CategoryFilterData();
                            filterResponseObj.setId(id);
                            filterResponseObj.setCategory(str);
                            filterData.add(filterResponseObj);
                        }
                        filterResponse.setData(filterData);
                    }
                });
                thread.start();
            }
        }, 500);
    }

    /**
     * Runs on a worker thread after 200 ms and drops every category that matches the given one,
     * ignoring case.
     */
    public void updateFilterList(String category) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        List<CategoryFilterData> filterData = filterResponse.getData();
                        for (int i = 0; i < filterData.size(); i++) {
                            CategoryFilterData filterItem = filterData.get(i);
                            if (filterItem.getCategory().equalsIgnoreCase(category)) {
                                filterData.remove(filterItem);
                                // Steps back after a removal so the element shifted into slot i is
                                // also checked. For example, [A, b, B] with "b" removes b at index
                                // 1, rechecks index 1, finds B and removes it too, leaving [A].
                                i--;
                            }
                        }
                        filterResponse.setData(filterData);
                    }
                });
                thread.start();
            }
        }, 200);
    }

    private void showSortByPopupMenu() {
        // A new popup is built on each tap, anchored below mViewPopup. Being outside-touchable and
        // focusable, it closes on a tap outside it.
        final SortByPopMenu popupMenu = new SortByPopMenu(this, sortbyList);
        popupMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupMenu.setElevation(20);
        popupMenu.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_round_sortby));
        popupMenu.setWidth(getPxFromDp(150));
        popupMenu.setOutsideTouchable(true);
        popupMenu.setFocusable(true);
        popupMenu.showAsDropDown(mViewPopup);
        popupMenu.setCategorySelectedListener(new SortByFilterAdapter.SortBySelectedListener() {
            @Override
            public void onSortBySelected(int position, SortType item) {
                popupMenu.dismiss();
                // The chosen type is stored in SearchUtility before the broadcast, so receivers
                // see the new sort order when they refresh.
                SearchUtility.getIntance().setSelectedSortBy(item.getType());
                Intent broadcastIntent = new Intent("UPDATE_FRAGMENT");
                sendBroadcast(broadcastIntent);
            }
        });
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and truncating. For example, 150
     * dp at density 2.75 gives 412.5, which becomes 412.
     */
    private int getPxFromDp(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) (dp * (displayMetrics.density));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ic_back: {
                // Back first closes an open search: it hides the box, clears the keyword and
                // broadcasts so the lists refresh without it. Only when no search is open does it
                // close the screen.
                if (searchBoxLayout.getVisibility() == View.VISIBLE) {
                    Utils.hideKeyboard(this);
                    searchBoxLayout.setVisibility(View.GONE);
                    mSearchBox.getText().clear();
                    Intent broadcastIntent = new Intent("UPDATE_FRAGMENT");
                    sendBroadcast(broadcastIntent);
                } else {
                    finish();
                }
                break;
            }
            case R.id.ic_search: {
                searchBoxLayout.setVisibility(View.VISIBLE);
                mSearchBox.requestFocus();
                mSearchBox.setFocusable(true);
                Utils.showSoftKeyboard(mSearchBox);
                break;
            }
            case R.id.sort_by_date: {
                // The sort popup opens only if the cached config supplied at least one sort type.
                if (sortbyList != null && sortbyList.size() > 0) {
                    showSortByPopupMenu();
                }
                break;
            }
            case R.id.filter_news_search: {
                // The filter sheet opens only after the background scan has produced at least one
                // category.
                if (filterResponse != null && filterResponse.getData() != null && filterResponse.getData().size() > 0) {
                    showSearchFilterBottomDialog(filterResponse, new FilterSelectedListener() {
                        @Override
                        public void onFilterSelected(String filterCode, String category) {
                            // The filter code and category are stored together in SearchUtility,
                            // then a single broadcast tells receivers to refresh.
                            SearchUtility.getIntance().setSelectedFilter(filterCode);
                            SearchUtility.getIntance().setSelectedFilterCategory(category);
                            Intent broadcastIntent = new Intent("UPDATE_FRAGMENT");
                            sendBroadcast(broadcastIntent);
                        }
                    });
                }
                break;
            }
        }
    }

    @Override
    public void onResponseListener(int requestCode, Object responseObj) {

    }

    @Override
    public void onErrorListener(int requestCode, String message) {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * Adds nothing to the base handling; the permission result is picked up by the onResume check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
