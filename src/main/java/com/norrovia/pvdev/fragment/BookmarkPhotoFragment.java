/*
 * Shows the user's bookmarked photo items in a two-column grid and reloads them each time the
 * fragment resumes or is told to update. updateFragment picks one display mode from the saved
 * search keyword, the chosen sort order and the chosen category, and stores it in TYPE. It then
 * passes that mode to fetchBookmark, whose background task fetches all photo bookmarks, replaces
 * the cached list and then filters it or reverses it. onPostExecute hands the result to setAdapter
 * or shows a no-bookmarks message, and it blanks the keyword and sort choice so each is applied
 * once. initView has to run first, because the result path uses the views it looks up.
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
import com.norrovia.pvdev.adapter.BookmarkPhotoListAdapter;
import com.norrovia.pvdev.basecontrols.BaseFragment;
import com.norrovia.pvdev.bookmark.BookmarkArticleType;
import com.norrovia.pvdev.bookmark.BookmarkCallback;
import com.norrovia.pvdev.bookmark.BookmarkModel;
import com.norrovia.pvdev.bookmark.BookmarkUtils;
import com.norrovia.pvdev.utils.SearchUtility;

import java.util.ArrayList;
import java.util.Collections;

public class BookmarkPhotoFragment extends BaseFragment {
    private RecyclerView mRecyclerViewSearchPhoto;
    private BookmarkPhotoListAdapter bookmarkPhotoListAdapter;
    /**
     * Holds the last full photo fetch. updateFragment chooses keyword filtering only when this
     * list holds at least one item, and reverse mode reverses this same list in place.
     */
    private ArrayList<BookmarkModel> mBookmarkModelArrayList;
    /**
     * The current display mode. A value of 0 means no mode has been chosen yet, and onResume turns
     * it into TYPE_ALL. It survives pauses, so a resume repeats the last chosen mode.
     */
    private int TYPE = 0;
    /**
     * The mode codes are only compared for equality, so they just need to be distinct from each
     * other and from 0, which marks the unset state.
     */
    private final int TYPE_ALL = 100;
    private final int TYPE_FILTER_KEY = 200;
    private final int TYPE_FILTER_CATEGORY = 300;
    private final int TYPE_SORT_NORMAL = 400;
    private final int TYPE_SORT_REVERSE = 500;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bookmark_photolist, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onResponseListener(int responseCode, Object response) {

    }

    @Override
    public void onErrorListener(int responseCode, String errorMessage) {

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

    private void initView(View view) {
        // progressBar and mErrorMessage are inherited fields. They must be bound here before
        // showProgress, hideProgress or onPostExecute touch them.
        progressBar = view.findViewById(R.id.progressBar);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        mRecyclerViewSearchPhoto = view.findViewById(R.id.bookmark_recyclerview);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerViewSearchPhoto.setLayoutManager(mGridLayoutManager);
    }


    /**
     * The first call creates the adapter and attaches it. Later calls swap the list into that same
     * adapter and signal a full data change, so the RecyclerView keeps a single adapter instance.
     */
    private void setAdapter(ArrayList<BookmarkModel> contentDataList) {
        if (bookmarkPhotoListAdapter == null) {
            bookmarkPhotoListAdapter = new BookmarkPhotoListAdapter(mContext, contentDataList);
            mRecyclerViewSearchPhoto.setAdapter(bookmarkPhotoListAdapter);
        } else {
            bookmarkPhotoListAdapter.setContentDataList(contentDataList);
            bookmarkPhotoListAdapter.notifyDataSetChanged();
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
        // The checks run in priority order: keyword (only once the cache is non-empty), then sort,
        // then category, then all. For example, with keyword set, five cached items and sort
        // "DESC", keyword filtering wins and the sort is skipped; onPostExecute then blanks both.
        if (!TextUtils.isEmpty(mSharedPreferenceManager.getString("search_keyword", ""))
                && mBookmarkModelArrayList != null && mBookmarkModelArrayList.size() > 0) {
            TYPE = TYPE_FILTER_KEY;
            fetchBookmark(TYPE_FILTER_KEY);
        } else if (!TextUtils.isEmpty(SearchUtility.getIntance().getSelectedSortBy())) {
            // "DESC" in any letter case maps to TYPE_SORT_NORMAL, which keeps the fetched order.
            // Any other non-empty value maps to TYPE_SORT_REVERSE.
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
        // This pairs with the registerUpdateReceiver call in onResume, so the receiver is
        // registered only while the fragment is resumed.
        unRegisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerUpdateReceiver();
        if (TYPE == 0) {
            TYPE = TYPE_ALL;
        }
        // The list is refetched on every resume, using whatever mode the last updateFragment
        // chose.
        fetchBookmark(TYPE);
    }

    /**
     * Every mode replaces the cached mBookmarkModelArrayList with a fresh fetch. The keyword and
     * category filters then filter that refreshed cache.
     */
    private void fetchBookmark(final int type) {
        // The task's result type is Void, so the outcome reaches onPostExecute only through
        // tempList, which the callbacks below set.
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
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.PHOTO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> mArrayList) {
                            mBookmarkModelArrayList = mArrayList;
                            tempList = mBookmarkModelArrayList;
                        }
                    });
                }else if (type == TYPE_FILTER_KEY) {
                    // The keyword is read when the task runs, not when the mode was chosen. A
                    // resume that repeats keyword mode after onPostExecute has blanked it
                    // therefore reads "".
                    final String mKey = mSharedPreferenceManager.getString("search_keyword","");
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.PHOTO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> mAllList) {
                            mBookmarkModelArrayList = mAllList;
                            BookmarkUtils.getInstance().filterByKey(mKey, mBookmarkModelArrayList,new BookmarkCallback() {
                                @Override
                                public void onFilerCompleted(ArrayList<BookmarkModel> mArrayList) {
                                    tempList = mArrayList;
                                }
                            });
                        }
                    });
                } else if (type == TYPE_FILTER_CATEGORY) {
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.PHOTO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> mAllList) {
                            mBookmarkModelArrayList = mAllList;
                            // The category is read from SearchUtility when this callback runs.
                            // Unlike the keyword and sort, it is never blanked here, so it stays
                            // in effect.
                            BookmarkUtils.getInstance().filterByCategory(SearchUtility.getIntance().getSelectedFilterCategory(), mBookmarkModelArrayList,new BookmarkCallback() {
                                @Override
                                public void onFilerCompleted(ArrayList<BookmarkModel> mArrayList) {
                                    tempList = mArrayList;
                                }
                            });
                        }
                    });
                } else  if(type ==TYPE_SORT_NORMAL){
                    // Sort-normal keeps the fetched order unchanged, and the result is the cache
                    // itself.
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.PHOTO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> mArrayList) {
                            mBookmarkModelArrayList = mArrayList;
                            tempList = mBookmarkModelArrayList;
                        }
                    });
                }else  if(type ==TYPE_SORT_REVERSE){
                    BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.PHOTO, new BookmarkCallback() {
                        @Override
                        public void onFilerCompleted(ArrayList<BookmarkModel> mArrayList) {
                            mBookmarkModelArrayList = mArrayList;
                            tempList = mBookmarkModelArrayList;
                            // tempList is the same object as the cache, so this also reverses the
                            // cached list.
                            Collections.reverse(tempList);
                        }
                    });

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Blanking these makes keyword and sort one-shot: the next updateFragment finds
                // them empty and falls through to category or all.
                mSharedPreferenceManager.saveString("search_keyword", "");
                SearchUtility.getIntance().setSelectedSortBy("");
                hideProgress();
                // A null list and an empty list both lead to the no-bookmarks message and a hidden
                // grid.
                if (tempList != null && tempList.size() > 0) {
                    setAdapter(tempList);
                    mErrorMessage.setVisibility(View.GONE);
                    mRecyclerViewSearchPhoto.setVisibility(View.VISIBLE);
                } else {
                    mErrorMessage.setVisibility(View.VISIBLE);
                    mErrorMessage.setText(R.string.no_bookmarks_found);
                    mRecyclerViewSearchPhoto.setVisibility(View.GONE);
                }
            }
        }.execute();
    }
}
