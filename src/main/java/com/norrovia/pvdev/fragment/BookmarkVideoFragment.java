/*
 * Lists the user's bookmarked video items in a two-column grid, reloading them on each resume and
 * on updateFragment. updateFragment turns the saved keyword, sort choice and category into a mode
 * stored in TYPE and runs fetchBookmark with it. A background task in fetchBookmark fetches all
 * video bookmarks, replaces the cache and filters or reverses it, and onPostExecute blanks the
 * keyword and sort before it either fills the adapter or shows a no-bookmarks message. The adapter
 * gets a refresh listener that reruns fetchBookmark, so actions inside the list can reload it in
 * the current mode.
 */
package com.norrovia.pvdev.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pvdev.R;
import com.norrovia.pvdev.adapter.BookmarkVideoListAdapter;
import com.norrovia.pvdev.basecontrols.BaseFragment;
import com.norrovia.pvdev.bookmark.BookmarkArticleType;
import com.norrovia.pvdev.bookmark.BookmarkCallback;
import com.norrovia.pvdev.bookmark.BookmarkModel;
import com.norrovia.pvdev.bookmark.BookmarkRefreshListener;
import com.norrovia.pvdev.bookmark.BookmarkUtils;
import com.norrovia.pvdev.utils.SearchUtility;

import java.util.ArrayList;
import java.util.Collections;

public class BookmarkVideoFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private BookmarkVideoListAdapter bookmarkVideoListAdapter;
    /**
     * Holds the last full video fetch. Keyword mode in updateFragment is chosen only when this
     * list is non-empty, and reverse mode reverses this very list.
     */
    private ArrayList<BookmarkModel> mGlobalSearchItemList;
    /**
     * The display mode, where 0 means unset. onResume replaces 0 with TYPE_ALL, and the value
     * persists so later resumes and adapter refreshes reuse it.
     */
    private int TYPE = 0;
    /**
     * The mode codes only need to differ from one another and from 0, because they are compared
     * with == alone.
     */
    private final int TYPE_ALL = 100;
    private final int TYPE_FILTER_KEY = 200;
    private final int TYPE_FILTER_CATEGORY = 300;
    private final int TYPE_SORT_NORMAL = 400;
    private final int TYPE_SORT_REVERSE = 500;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bookmark_video_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        // These inherited views must be bound here before any progress or error display, and
        // before onPostExecute runs.
        progressBar = view.findViewById(R.id.progressBar);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        mRecyclerView = view.findViewById(R.id.bookmark_recyclerview);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
    }

    @Override
    public void onResponseListener(int responseCode, Object response) {

    }

    @Override
    public void onErrorListener(int responseCode, String errorMessage) {
        // Any error reported through this callback shows the generic retry text and stops the
        // spinner.
        showErrorMessage(getString(R.string.please_retry));
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void refreshFragment() {

    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    /**
     * Hides the error text first, then stops the progress indicator.
     */
    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    private void showErrorMessage(String errorMessage) {
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(errorMessage);
        hideProgress();
    }

    private void setAdapter(ArrayList<BookmarkModel> contentDataList) {
        // doRefresh ignores both of its arguments and reads the TYPE field at call time, so it
        // repeats whatever mode is current when the list asks for a refresh.
        BookmarkRefreshListener bookmarkRefreshListener = new BookmarkRefreshListener() {
            @Override
            public void doRefresh(String filterType, String filterValue) {
                fetchBookmark(TYPE);
            }
        };
        // The listener is attached only when the adapter is first created. Later calls reuse that
        // adapter and its listener, swapping in the new list and signalling a full change.
        if (bookmarkVideoListAdapter == null) {
            bookmarkVideoListAdapter = new BookmarkVideoListAdapter(mContext, contentDataList);
            mRecyclerView.setAdapter(bookmarkVideoListAdapter);
            bookmarkVideoListAdapter.setBookmarkRefreshListener(bookmarkRefreshListener);
        } else {
            bookmarkVideoListAdapter.setContentDataList(contentDataList);
            bookmarkVideoListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void setScrollToZero() {

    }

    @Override
    public void startStory() {

    }

    @Override
    public void updateFragment() {
        // Priority order is keyword (needs a non-empty cache), then sort, then category, then all.
        // For example, if keyword and category are both set and the cache holds 3 items, keyword
        // mode runs and the category waits for a later call.
        if (!TextUtils.isEmpty(mSharedPreferenceManager.getString("search_keyword", ""))
                && mGlobalSearchItemList != null && mGlobalSearchItemList.size() > 0) {
            TYPE = TYPE_FILTER_KEY;
            fetchBookmark(TYPE_FILTER_KEY);
        } else if (!TextUtils.isEmpty(SearchUtility.getIntance().getSelectedSortBy())) {
            // A case-insensitive "DESC" selects TYPE_SORT_NORMAL, which leaves the fetched order
            // alone. Any other non-empty value selects TYPE_SORT_REVERSE.
            if (SearchUtility.getIntance().getSelectedSortBy().equalsIgnoreCase("DESC")) {
                TYPE = TYPE_SORT_NORMAL;
                fetchBookmark(TYPE_SORT_NORMAL);
            } else {
                TYPE = TYPE_SORT_REVERSE;
                fetchBookmark(TYPE_SORT_REVERSE);
            }
        } else if (!TextUtils.isEmpty(SearchUtility.getIntance().getSelectedFilterCategory())) {
            TYPE = TYPE_FILTER_CATEGORY;
            fetchBookmark(TYPE_FILTER_CATEGORY);
        } else {
            TYPE = TYPE_ALL;
            fetchBookmark(TYPE_ALL);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // This undoes the registerUpdateReceiver call made in onResume, keeping the two calls
        // paired across the lifecycle.
        unRegisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerUpdateReceiver();
        if (TYPE == 0) {
            TYPE = TYPE_ALL;
        }
        // Every resume refetches from scratch in the stored mode, so bookmarks changed elsewhere
        // show up on return.
        fetchBookmark(TYPE);
    }

    /**
     * Every mode replaces the cached mGlobalSearchItemList with a fresh fetch. The keyword and
     * category filters then filter that refreshed cache.
     */
    private void fetchBookmark(final int type) {
        // Nothing is returned through the task's result type. tempList, set inside the callbacks,
        // is the only path from doInBackground to onPostExecute.
        new AsyncTask<Void, Void, Void>() {
            private ArrayList<BookmarkModel> tempList;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                if(type == TYPE_ALL){
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.VIDEO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> mArrayList) {
                            mGlobalSearchItemList = mArrayList;
                            tempList = mGlobalSearchItemList;
                        }
                    });
                }else if (type == TYPE_FILTER_KEY) {
                    // The keyword is captured at fetch time. Once onPostExecute has blanked it, a
                    // repeated keyword-mode fetch from onResume or a refresh reads "".
                    final String mKey = mSharedPreferenceManager.getString("search_keyword","");
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.VIDEO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> mAllList) {
                            mGlobalSearchItemList = mAllList;
                            BookmarkUtils.getInstance().filterByKey(mKey, mGlobalSearchItemList, new BookmarkCallback() {
                                @Override
                                public void onFilerCompleted(ArrayList<BookmarkModel> mArrayList) {
                                    tempList = mArrayList;
                                }
                            });
                        }
                    });
                } else if (type == TYPE_FILTER_CATEGORY) {
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.VIDEO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> mAllList) {
                            mGlobalSearchItemList = mAllList;
                            // The selected category is fetched again inside the callback, and
                            // nothing here clears it, so category mode stays in force across
                            // updates.
                            BookmarkUtils.getInstance().filterByCategory(SearchUtility.getIntance().getSelectedFilterCategory(), mGlobalSearchItemList, new BookmarkCallback() {
                                @Override
                                public void onFilerCompleted(ArrayList<BookmarkModel> mArrayList) {
                                    tempList = mArrayList;
                                }
                            });
                        }
                    });
                } else  if(type ==TYPE_SORT_NORMAL){
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.VIDEO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> mArrayList) {
                            mGlobalSearchItemList = mArrayList;
                            tempList = mGlobalSearchItemList;
                        }
                    });
                }else  if(type ==TYPE_SORT_REVERSE){
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.VIDEO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> mArrayList) {
                            mGlobalSearchItemList = mArrayList;
                            tempList = mGlobalSearchItemList;
                            // tempList and the cache are the same object, so this reverses the
                            // cached list too. For example, a fetch of A, B, C leaves both lists
                            // as C, B, A.
                            Collections.reverse(tempList);
                        }
                    });

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The keyword and sort are blanked so they take effect only once. The category is
                // left set.
                mSharedPreferenceManager.saveString("search_keyword", "");
                SearchUtility.getIntance().setSelectedSortBy("");
                hideProgress();
                // Both a null list and an empty list show the no-bookmarks message and hide the
                // grid.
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
        }.execute();
    }
}
