/*
 * Lists the user's bookmarked news articles and reloads them each time the screen resumes or the
 * search, sort or filter state changes. The field TYPE picks one of five queries: all, keyword
 * filter, category filter, stored order or reversed order. Each query runs through BookmarkUtils
 * on a single background thread, and the result is posted to the main thread, which shows either
 * the list or a no-bookmarks message. After every fetch the saved search keyword and the sort
 * choice in SearchUtility are cleared. Removing a bookmark from the list drops it from the full
 * list and runs the current query again.
 */
package com.norrovia.pv.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.BookmarkActivity;
import com.norrovia.pv.adapter.BookmarkNewsListAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkCallback;
import com.norrovia.pv.bookmark.BookmarkModel;
import com.norrovia.pv.bookmark.BookmarkRefreshListener;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.utils.SearchUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BookmarkNewsFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private BookmarkNewsListAdapter bookmarkNewsListAdapter;
    /**
     * The full, unfiltered bookmark list from the last fetch. It is written in callbacks on the
     * worker thread and read on the main thread by updateFragment and the remove listener.
     */
    private ArrayList<BookmarkModel> mGlobalSearchNewsItemList;
    /**
     * A single thread runs fetches one after another, in the order they were submitted. onDestroy
     * shuts it down, after which no further fetch can be submitted.
     */
    private final ExecutorService mFetchExecutor = Executors.newSingleThreadExecutor();
    /**
     * 0 means no mode has been chosen yet, and onResume turns it into TYPE_ALL. The constants
     * below are just distinct codes that fetchBookmark compares against.
     */
    private int TYPE = 0;
    private final int TYPE_ALL = 100;
    private final int TYPE_FILTER_KEY = 200;
    private final int TYPE_FILTER_CATEGORY = 300;
    private final int TYPE_SORT_NORMAL = 400;
    private final int TYPE_SORT_REVERSE = 500;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bookmark_newslist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        progressBar = view.findViewById(R.id.progressBar);
        mErrorMessage = view.findViewById(R.id.errorMessage);

        mRecyclerView = view.findViewById(R.id.bookmark_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so the receiver is only active while the
        // fragment is resumed.
        registerUpdateReceiver();
        // The first resume defaults to all bookmarks. Later resumes run whichever mode
        // updateFragment last chose.
        if (TYPE == 0) {
            TYPE = TYPE_ALL;
        }
        fetchBookmark(TYPE);

    }

    private void fetchBookmark(final int type) {
        showProgress();

        // Fetches run one at a time on the fragment's single-thread executor, and results are
        // delivered back on the main thread.
        final Handler mHandler = new Handler(Looper.getMainLooper());
        mFetchExecutor.execute(new Runnable() {
            // Passes the result from the callbacks to the main-thread post. The post reads it
            // right after the queries return, so it only sees what the callbacks have set by then,
            // and null or empty shows the no-bookmarks message.
            private ArrayList<BookmarkModel> tempList;

            @Override
            public void run() {
                if (type == TYPE_ALL) {
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.NEWS, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> bookmarkModels) {
                            mGlobalSearchNewsItemList = bookmarkModels;
                            tempList = mGlobalSearchNewsItemList;
                        }
                    });
                } else if (type == TYPE_FILTER_KEY) {
                    // The key and category filters reload the full list first, then narrow it.
                    final String key = mSharedPreferenceManager.getString("search_keyword", "");
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.NEWS, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> allModels) {
                            mGlobalSearchNewsItemList = allModels;
                            BookmarkUtils.getInstance().filterByKey(key, mGlobalSearchNewsItemList, new BookmarkCallback() {
                                @Override
                                public void onFilerCompleted(ArrayList<BookmarkModel> bookmarkModels) {
                                    tempList = bookmarkModels;
                                }
                            });
                        }
                    });
                } else if (type == TYPE_FILTER_CATEGORY) {
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.NEWS, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> allModels) {
                            mGlobalSearchNewsItemList = allModels;
                            BookmarkUtils.getInstance().filterByCategory(SearchUtility.getIntance().getSelectedFilterCategory(), mGlobalSearchNewsItemList,
                                    new BookmarkCallback() {
                                        @Override
                                        public void onFilerCompleted(ArrayList<BookmarkModel> bookmarkModels) {
                                            tempList = bookmarkModels;
                                        }
                                    });
                        }
                    });
                } else if (type == TYPE_SORT_NORMAL) {
                    // This branch behaves the same as TYPE_ALL and keeps the stored order.
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.NEWS, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> bookmarkModels) {
                            mGlobalSearchNewsItemList = bookmarkModels;
                            tempList = mGlobalSearchNewsItemList;
                        }
                    });
                } else if (type == TYPE_SORT_REVERSE) {
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.NEWS, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> bookmarkModels) {
                            mGlobalSearchNewsItemList = bookmarkModels;
                            tempList = mGlobalSearchNewsItemList;
                            // The reversal is in place on the same object as
                            // mGlobalSearchNewsItemList, so the stored full list is reversed as
                            // well.
                            Collections.reverse(tempList);
                        }
                    });
                }

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared after every fetch, whatever the mode, so a keyword or sort
                        // choice is acted on by the fetch that follows it.
                        mSharedPreferenceManager.saveString("search_keyword", "");
                        SearchUtility.getIntance().setSelectedSortBy("");
                        hideProgress();
                        if (tempList != null && tempList.size() > 0) {
                            setAdapter(tempList);
                            mErrorMessage.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            mErrorMessage.setVisibility(View.VISIBLE);
                            mErrorMessage.setText(R.string.no_bookmarks_found);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                });

            }
        });

    }


    @Override
    public void onErrorListener(int type, String errorMsg) {

    }

    @Override
    public void refreshFragment() {

    }

    @Override
    public void setScrollToZero() {
    }

    @Override
    public void onResponseListener(int apiFetchConstant, Object responseModel) {
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void startStory() {

    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void updateFragment() {
        // Priority order: the keyword first, which only counts once a non-empty full list has been
        // loaded, then the sort choice, then the category, else all bookmarks.
        if (!TextUtils.isEmpty(mSharedPreferenceManager.getString("search_keyword", "")) && mGlobalSearchNewsItemList != null && mGlobalSearchNewsItemList.size() > 0) {
            TYPE = TYPE_FILTER_KEY;
            fetchBookmark(TYPE);
        } else if (!TextUtils.isEmpty(SearchUtility.getIntance().getSelectedSortBy())) {
            // "DESC", in any case, keeps the stored order. Any other non-empty value, for example
            // "ASC", selects the reversed order.
            if (SearchUtility.getIntance().getSelectedSortBy().equalsIgnoreCase("DESC")) {
                TYPE = TYPE_SORT_NORMAL;
                fetchBookmark(TYPE);
            } else {
                TYPE = TYPE_SORT_REVERSE;
                fetchBookmark(TYPE);
            }

        } else if (!TextUtils.isEmpty(SearchUtility.getIntance().getSelectedFilterCategory())) {
            TYPE = TYPE_FILTER_CATEGORY;
            fetchBookmark(TYPE);
        } else {
            TYPE = TYPE_ALL;
            fetchBookmark(TYPE);
        }
    }


    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }


    @Override
    public void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFetchExecutor.shutdown();
    }

    private void setAdapter(ArrayList<BookmarkModel> bookmarkModels) {
        BookmarkRefreshListener bookmarkRefreshListener = new BookmarkRefreshListener() {
            @Override
            public void doRefresh(String id, String parentType) {
                // Removes every entry whose id matches, ignoring case. i-- re-checks the slot that
                // the removal shifted into. For example, with ids [a, b, b], removing b at i=1
                // leaves [a, b] and i returns to 1 to check the second b.
                for (int i = 0; i < mGlobalSearchNewsItemList.size(); i++) {
                    BookmarkModel temp = mGlobalSearchNewsItemList.get(i);
                    if (temp.getId().equalsIgnoreCase(id)) {
                        mGlobalSearchNewsItemList.remove(temp);
                        i--;
                    }
                }
                // Only a BookmarkActivity host is told the parent type, and only when one is
                // given.
                if (mContext instanceof BookmarkActivity && !TextUtils.isEmpty(parentType)) {
                    ((BookmarkActivity) mContext).updateFilterList(parentType);
                }

                // Reloads from storage with the current mode, so the shown list reflects the
                // removal as stored.
                fetchBookmark(TYPE);

            }
        };

        // The adapter and its remove listener are set up once. Later results replace its list and
        // redraw it.
        if (bookmarkNewsListAdapter == null) {
            bookmarkNewsListAdapter = new BookmarkNewsListAdapter(mContext,
                    bookmarkModels);
            mRecyclerView.setAdapter(bookmarkNewsListAdapter);
            bookmarkNewsListAdapter.setBookmarkRefreshListener(bookmarkRefreshListener);
        } else {
            bookmarkNewsListAdapter.setList(bookmarkModels);
            bookmarkNewsListAdapter.notifyDataSetChanged();
        }
    }
}
