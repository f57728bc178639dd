/*
 * Shows photo bookmarks in a two-column grid and reloads them when the fragment resumes or
 * updateFragment is called. updateFragment picks one mode from the saved search keyword and from
 * the sort and category held by SearchUtility, stores it in TYPE and passes it to fetchBookmark.
 * fetchBookmark runs the fetch and any filter on a single-thread executor, then posts to the main
 * thread, which clears the keyword and sort, hides the progress and either fills the adapter or
 * shows the empty message. The update receiver is registered in onResume and unregistered in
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
import com.norrovia.pv.adapter.BookmarkPhotoListAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkCallback;
import com.norrovia.pv.bookmark.BookmarkModel;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.utils.SearchUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BookmarkPhotoFragment extends BaseFragment {

    private RecyclerView mRecyclerViewSearchPhoto;
    /**
     * Last full PHOTO list fetched, replaced by every mode; updateFragment uses it only to check
     * that some bookmark has been loaded. It is written on the executor thread and read on the
     * main thread.
     */
    private ArrayList<BookmarkModel> mBookmarkModelArrayList;
    private BookmarkPhotoListAdapter bookmarkPhotoListAdapter;
    /**
     * One worker thread, so fetches run one after another in the order they were queued, and their
     * results are posted in that same order.
     */
    private final ExecutorService mFetchExecutor = Executors.newSingleThreadExecutor();

    /**
     * Current mode; 0 means none chosen yet, which onResume turns into TYPE_ALL. It keeps the last
     * mode, so each resume repeats it.
     */
    private int TYPE = 0;
    /**
     * Mode codes compared in fetchBookmark; a value matching none fetches nothing and posts a null
     * result, which shows the empty message.
     */
    private final int TYPE_ALL = 100;
    private final int TYPE_FILTER_KEY = 200;
    private final int TYPE_FILTER_CATEGORY = 300;
    private final int TYPE_SORT_NORMAL = 400;
    private final int TYPE_SORT_REVERSE = 500;

    public BookmarkPhotoFragment() {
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

        return inflater.inflate(R.layout.fragment_bookmark_photolist,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);

    }

    private void initView(View view) {
        // progressBar and mErrorMessage are BaseFragment fields; the posted block in fetchBookmark
        // shows or hides mErrorMessage, so initView must run before a fetch result arrives.
        progressBar = view.findViewById(R.id.progressBar);
        mErrorMessage = view.findViewById(R.id.errorMessage);

        mRecyclerViewSearchPhoto = (RecyclerView) view.findViewById(R.id.bookmark_recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerViewSearchPhoto.setLayoutManager(gridLayoutManager);

    }

    @Override
    public void onErrorListener(int errorCode, String message) {

    }

    /**
     * The first non-empty result creates the adapter and attaches it; later results reuse that
     * adapter, hand it the new list and redraw all rows. It is only called with a non-empty list.
     */
    private void setAdapter(ArrayList<BookmarkModel> list) {
        if (bookmarkPhotoListAdapter == null) {
            bookmarkPhotoListAdapter = new BookmarkPhotoListAdapter(mContext, list);
            mRecyclerViewSearchPhoto.setAdapter(bookmarkPhotoListAdapter);
        } else {
            bookmarkPhotoListAdapter.setContentDataList(list);
            bookmarkPhotoListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setScrollToZero() {

    }

    /**
     * Chooses one mode in priority order: keyword, then sort, then category, else all. The posted
     * block clears the keyword and sort but not the category, so a later call with a category
     * still selected lands on TYPE_FILTER_CATEGORY.
     */
    @Override
    public void updateFragment() {
        // The keyword filter is skipped until at least one bookmark has been loaded.
        if (!TextUtils.isEmpty(mSharedPreferenceManager.getString("search_keyword", "")) && mBookmarkModelArrayList != null && mBookmarkModelArrayList.size() > 0) {

            TYPE = TYPE_FILTER_KEY;
            fetchBookmark(TYPE);
        }
        else if (!TextUtils.isEmpty(SearchUtility.getIntance().getSelectedSortBy())) {

            // A sort value of "DESC" in any case maps to TYPE_SORT_NORMAL, which keeps the fetch
            // order; any other non-empty value, such as "asc", maps to TYPE_SORT_REVERSE.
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
        // Pairs with registerUpdateReceiver in onResume, so the receiver is registered only while
        // the fragment is resumed.
        unRegisterReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tasks already queued still run, but a new execute after shutdown is rejected with
        // RejectedExecutionException, so fetchBookmark must not be called after onDestroy.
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
        // Repeats the last chosen mode rather than always fetching everything.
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

        // Bound to the main looper, so the result block runs on the UI thread, where the views may
        // be changed.
        Handler handler = new Handler(Looper.getMainLooper());
        showProgress();

        mFetchExecutor.execute(new Runnable() {
            // A field of this task, so each fetchBookmark call has its own result and queued calls
            // never share one.
            private ArrayList<BookmarkModel> tempList;

            @Override
            public void run() {

                if (type == TYPE_ALL) {
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.PHOTO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> filteredList) {
                            // Every mode replaces the stored full list with a fresh fetch. The
                            // filter modes then narrow it.
                            mBookmarkModelArrayList = filteredList;
                            tempList = mBookmarkModelArrayList;
                        }
                    });
                }
                else if (type == TYPE_FILTER_KEY) {
                    // Read on the worker thread when the task runs, not when it is queued.
                    final String searchKey = mSharedPreferenceManager.getString("search_keyword", "");
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.PHOTO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> allList) {
                            mBookmarkModelArrayList = allList;
                            // Only tempList gets the filter's result; mBookmarkModelArrayList
                            // keeps referring to the fetched list passed in.
                            BookmarkUtils.getInstance().filterByKey(searchKey, mBookmarkModelArrayList, new BookmarkCallback() {
                                @Override
                                public void onFilerCompleted(ArrayList<BookmarkModel> filteredList) {
                                    tempList = filteredList;
                                }
                            });
                        }
                    });
                }
                else if (type == TYPE_FILTER_CATEGORY) {
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.PHOTO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> allList) {
                            mBookmarkModelArrayList = allList;
                            BookmarkUtils.getInstance().filterByCategory(SearchUtility.getIntance().getSelectedFilterCategory(), mBookmarkModelArrayList, new BookmarkCallback() {
                                @Override
                                public void onFilerCompleted(ArrayList<BookmarkModel> filteredList) {
                                    tempList = filteredList;
                                }
                            });
                        }
                    });
                }
                else if (type == TYPE_SORT_NORMAL) {
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.PHOTO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> filteredList) {
                            mBookmarkModelArrayList = filteredList;
                            tempList = mBookmarkModelArrayList;
                        }
                    });
                }
                else if (type == TYPE_SORT_REVERSE) {
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.PHOTO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> filteredList) {
                            mBookmarkModelArrayList = filteredList;
                            tempList = mBookmarkModelArrayList;
                            // Reverses in place. tempList is the same object as
                            // mBookmarkModelArrayList, so the stored full list is reversed too.
                            Collections.reverse(tempList);
                        }
                    });
                }

                handler.post(new Runnable() {
                    public void run() {
                        // Cleared after every mode, including TYPE_ALL, so keyword and sort apply
                        // to one updateFragment call only unless they are set again.
                        mSharedPreferenceManager.saveString("search_keyword", "");
                        SearchUtility.getIntance().setSelectedSortBy("");
                        hideProgress();

                        // Null covers an unknown mode or a callback that had not run; both, like
                        // an empty list, show no_bookmarks_found and hide the grid.
                        if (tempList != null && tempList.size() > 0) {
                            setAdapter(tempList);
                            mErrorMessage.setVisibility(View.GONE);
                            mRecyclerViewSearchPhoto.setVisibility(View.VISIBLE);
                        }
                        else {
                            mErrorMessage.setVisibility(View.VISIBLE);
                            mErrorMessage.setText(R.string.no_bookmarks_found);
                            mRecyclerViewSearchPhoto.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }
}
