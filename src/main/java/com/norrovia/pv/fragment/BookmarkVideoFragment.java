/*
 * Lists video bookmarks in a two-column grid, choosing among fetch-all, keyword filter, category
 * filter and two sort modes. updateFragment and onResume set TYPE and call fetchBookmark, which
 * does the work on a single-thread executor and posts the outcome to the main thread through a
 * Handler. The adapter's refresh listener calls fetchBookmark again with the current TYPE, so a
 * refresh requested from a row reloads under whichever mode is active at that moment. Error
 * callbacks show a retry message, and the update receiver is registered only between onResume and
 * onPause.
 */
package com.norrovia.pv.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.BookmarkVideoListAdapter;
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

public class BookmarkVideoFragment extends BaseFragment {

    /**
     * Unfiltered VIDEO list from the latest fetch, reversed in place by TYPE_SORT_REVERSE;
     * updateFragment checks that it is non-empty before allowing the keyword mode. It is set on
     * the executor thread and read on the main thread.
     */
    private ArrayList<BookmarkModel> mGlobalSearchItemList;
    private RecyclerView mRecyclerView;
    private BookmarkVideoListAdapter bookmarkVideoListAdapter;
    /**
     * A single worker runs queued fetches one at a time, so results reach the main thread in queue
     * order.
     */
    private final ExecutorService mFetchExecutor = Executors.newSingleThreadExecutor();
    /**
     * Stays 0 until the first mode is chosen; onResume replaces 0 with TYPE_ALL, and the refresh
     * listener reads the value at refresh time.
     */
    private int TYPE = 0;
    /**
     * Mode codes checked by fetchBookmark's branches; a value matching none leaves the result
     * null, which the posted block treats as empty.
     */
    private final int TYPE_ALL = 100;
    private final int TYPE_FILTER_KEY = 200;
    private final int TYPE_FILTER_CATEGORY = 300;
    private final int TYPE_SORT_NORMAL = 400;
    private final int TYPE_SORT_REVERSE = 500;
    
    
    public BookmarkVideoFragment() {
    }

    @Override
    public void startStory() {
 
        
    }

    @Override
    public boolean onBackPress() {
        return false;
    }
    
    @Override
    public void onResumeFragment() {
        
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onInternetAvailable() {

    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_bookmark_video_list,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        // Assigns BaseFragment's progressBar and mErrorMessage; the posted block and
        // showErrorMessage both use mErrorMessage, so this must run before either.
        progressBar = view.findViewById(R.id.progressBar);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.bookmark_recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onErrorListener(int errorCode, String message) {
        // The error code and message are ignored; the user sees only the fixed please_retry text,
        // and the progress is hidden.
        showErrorMessage(getString(R.string.please_retry));
    }

    /**
     * Hides the message view and the progress together, leaving the grid's visibility as it was.
     */
    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    /**
     * Shows the message but leaves the grid's visibility unchanged, unlike the empty-result path
     * in fetchBookmark.
     */
    private void showErrorMessage(String errorMessage) {
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(errorMessage);
        hideProgress();
    }

    private void setAdapter(ArrayList<BookmarkModel> list) {
        // Built on every call but attached only when the adapter is first created; doRefresh
        // ignores its source type and ID and reloads the whole list under the current TYPE.
        BookmarkRefreshListener bookmarkRefreshListener = new BookmarkRefreshListener() {
            @Override
            public void doRefresh(String sourceType, String iD) {
                fetchBookmark(TYPE);
            }
        };

        if (bookmarkVideoListAdapter == null) {
            bookmarkVideoListAdapter = new BookmarkVideoListAdapter(mContext, list);
            mRecyclerView.setAdapter(bookmarkVideoListAdapter);
            bookmarkVideoListAdapter.setBookmarkRefreshListener(bookmarkRefreshListener);
        } else {
            // Reattaches the kept adapter when the RecyclerView holds a different one or none, as
            // with a RecyclerView newly assigned by initView while the adapter field survives.
            if (mRecyclerView.getAdapter() != bookmarkVideoListAdapter) {
                mRecyclerView.setAdapter(bookmarkVideoListAdapter);
            }
            bookmarkVideoListAdapter.setContentDataList(list);
            bookmarkVideoListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setScrollToZero() {

    }

    /**
     * Priority is keyword (only once a list is loaded), then sort, then category, then everything.
     * A fetch clears the keyword and sort afterwards but leaves the category, so with a category
     * still selected the next call filters by it.
     */
    @Override
    public void updateFragment() {
        
        if (!TextUtils.isEmpty(mSharedPreferenceManager.getString("search_keyword", "")) && mGlobalSearchItemList != null && mGlobalSearchItemList.size() > 0) {
            TYPE = TYPE_FILTER_KEY;
            fetchBookmark(TYPE);
        }
        else if (!TextUtils.isEmpty(SearchUtility.getIntance().getSelectedSortBy())) {

            // Compared case-insensitively: "DESC" or "desc" give TYPE_SORT_NORMAL, which keeps the
            // fetch order; any other non-empty value, for example "ASC", gives TYPE_SORT_REVERSE.
            if (SearchUtility.getIntance().getSelectedSortBy().equalsIgnoreCase("DESC")) {
                TYPE = TYPE_SORT_NORMAL;
                fetchBookmark(TYPE);
            }
            else {
                TYPE = TYPE_SORT_REVERSE;
                fetchBookmark(TYPE);
            }
        }
        else if (!TextUtils.isEmpty(SearchUtility.getIntance().getSelectedFilterCategory())) {
            TYPE = TYPE_FILTER_CATEGORY;
            fetchBookmark(TYPE);
        }
        else {
            TYPE = TYPE_ALL;
            fetchBookmark(TYPE);
        }
    }

    
    @Override
    public void refreshFragment() {
       
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered here and registered in onResume, so the receiver is live only while the
        // fragment is resumed.
        unRegisterReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued tasks still finish, but a later fetchBookmark, for example from the adapter's
        // refresh listener, would be rejected by the executor with RejectedExecutionException.
        mFetchExecutor.shutdown();
    }
    

    /**
     * Register the update receiver and reload bookmarks
     */
    @Override
    public void onResume() {
        super.onResume();
        registerUpdateReceiver();
        if (TYPE == 0) {
            TYPE = TYPE_ALL;
        }
        fetchBookmark(TYPE);
    }

    @Override
    public void onResponseListener(int responseType, Object response) {
       

    }

    /**
     * Runs the mode on the fragment's single-thread executor and posts the result to the main thread. The
     * posted block reads tempList after the BookmarkUtils call returns, so it sees only what the
     * callback set by then.
     */
    private void fetchBookmark(final int type) {

        // A main-looper Handler, so the posted block runs on the UI thread and may change the
        // views.
        Handler handler = new Handler(Looper.getMainLooper());
        showProgress();
        mFetchExecutor.execute(new Runnable() {
            // One per task, so the results of queued fetches never mix.
            ArrayList<BookmarkModel> tempList;
            @Override
            public void run() {
                //Background work here
                if (type == TYPE_ALL) {
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.VIDEO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> filteredList) {
                            // Every mode replaces the stored full list with a fresh fetch. The
                            // filter modes then narrow it, so repeated filters never start from an
                            // earlier filtered result.
                            mGlobalSearchItemList = filteredList;
                            tempList = mGlobalSearchItemList;
                        }
                    });
                }
                else if (type == TYPE_FILTER_KEY) {
                    // Read on the worker thread when the task starts, before the fetch.
                    final String searchKey = mSharedPreferenceManager.getString("search_keyword", "");
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.VIDEO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> allList) {
                            mGlobalSearchItemList = allList;
                            // Only tempList receives the filtered list; mGlobalSearchItemList
                            // still refers to the fetched list passed in.
                            BookmarkUtils.getInstance().filterByKey(searchKey, mGlobalSearchItemList, new BookmarkCallback() {
                                @Override
                                public void onFilerCompleted(ArrayList<BookmarkModel> filteredList) {
                                    tempList = filteredList;
                                }
                            });
                        }
                    });
                }
                else if (type == TYPE_FILTER_CATEGORY) {
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.VIDEO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> allList) {
                            mGlobalSearchItemList = allList;
                            BookmarkUtils.getInstance().filterByCategory(SearchUtility.getIntance().getSelectedFilterCategory(), mGlobalSearchItemList, new BookmarkCallback() {
                                @Override
                                public void onFilerCompleted(ArrayList<BookmarkModel> filteredList) {
                                    tempList = filteredList;
                                }
                            });
                        }
                    });
                }
                else if (type == TYPE_SORT_NORMAL) {
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.VIDEO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> filteredList) {
                            mGlobalSearchItemList = filteredList;
                            tempList = mGlobalSearchItemList;
                        }
                    });
                }
                else if (type == TYPE_SORT_REVERSE) {
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.VIDEO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> filteredList) {
                            mGlobalSearchItemList = filteredList;
                            tempList = mGlobalSearchItemList;
                            // Reverses in place. tempList and mGlobalSearchItemList are the same
                            // object, so the stored full list is reversed too.
                            Collections.reverse(tempList);
                        }
                    });
                }

                handler.post(new Runnable() {
                    public void run() {
                        // Clearing the keyword and sort after each fetch means they apply to one
                        // updateFragment call only.
                        mSharedPreferenceManager.saveString("search_keyword", "");
                        SearchUtility.getIntance().setSelectedSortBy("");
                        hideProgress();

                        // An unknown mode, a callback that had not run or an empty list all lead
                        // to no_bookmarks_found and a hidden grid.
                        if(tempList != null && tempList.size() > 0) {
                            setAdapter(tempList);
                            mErrorMessage.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        else {
                            mErrorMessage.setVisibility(View.VISIBLE);
                            mErrorMessage.setText(R.string.no_bookmarks_found);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }
}
