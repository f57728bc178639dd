/*
 * Shows a pull-to-refresh list of video items fetched from a category URL, built from the fragment
 * arguments and a cached config base URL. On view creation the arguments are read, the views are
 * wired and a first request is sent. The reply arrives in onResponseListener, which fills one
 * reused list, creates the adapter once and afterwards only refreshes it. Error and offline
 * messages appear only while no adapter exists, so a failed refresh leaves the current list on
 * screen. While resumed, a broadcast receiver redraws the rows when a bookmark changes, and a
 * delayed task asks a HomeActivity host to show its bottom bar and footer banner.
 */
package com.norrovia.pv.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.adapter.VideoListingAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.video.VideoListResponse;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;

/**
 * Lists videos for one category URL. Request code RequestCode.VIDEO_LIST tags this fragment's list request, and only
 * replies carrying that code are bound.
 */
public class VideoListingFragment extends BaseFragment {

    /**
     * Holds a relative path from the arguments until getTabData prefixes it with the config base
     * URL. An empty value makes getVideoListResponse send nothing.
     */
    private String mVideoTabUrl = "";
    private RecyclerView rvVideoList;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CardView mLiteModeLayout;

    private VideoListingAdapter videoListingAdapter;
    private List<HomePageNode> homeNewsList;
    /**
     * Read from the arguments and used once in initView to pad the list.
     */
    private boolean isMarginToBeSet = false;
    /**
     * Replaced on each registerBookmarkActionReceiver call, so unRegisterBookmarkActionReceiver
     * only reaches the most recent receiver.
     */
    private BroadcastReceiver mBookmarkActionReceiver;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_listing, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getTabData must run before initView, which reads isMarginToBeSet. Both must run before
        // the request, because the reply handler uses the views.
        getTabData();
        initView(view);
        getVideoListResponse(true);
    }

    private void getTabData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mVideoTabUrl = bundle.getString("video_list_url");
            mScreenName = bundle.getString("Category", "");
            isMarginToBeSet = bundle.getBoolean("category_set_margin", false);
        }
        // The URL gets the base URL prefix only when a config object is cached. Otherwise the
        // argument value is used as it stands.
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            mVideoTabUrl = mSharedPreferenceManager.getObject("config_response", ConfigModel.class).getBaseUrl() + mVideoTabUrl;
        }
    }

    private void initView(View view) {
        mErrorMessage = view.findViewById(R.id.errorMessage);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        progressBar = view.findViewById(R.id.progressBar);
        mLiteModeLayout = view.findViewById(R.id.lite_mode_layout);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary)
        );
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {

                // Returning true blocks the pull-to-refresh gesture. It is allowed only when item
                // 0 is fully visible. If there is no layout manager or no fully visible item, the
                // position is -1 (RecyclerView.NO_POSITION), so the gesture stays blocked.
                int position = -1;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvVideoList.getLayoutManager();

                if (linearLayoutManager != null) {
                    position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                }
                return position != 0;
            }
        });
        rvVideoList = view.findViewById(R.id.rvVideoList);

        // The flag comes from the "category_set_margin" argument and defaults to false.
        if (isMarginToBeSet) {
            setPaddingForRecyclerView(rvVideoList);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvVideoList.setLayoutManager(layoutManager);
        setClickListener();
    }

    /**
     * Set click listener
     */
    private void setClickListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, the spinner is stopped at once, so the gesture ends with no
                // request and no message.
                if (NetworkCheck.isNetworkAvailable(mContext)) {
                    getVideoListResponse(false);
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Callers pass true only for the first load from onViewCreated. Pull-to-refresh and
     * refreshFragment pass false because the swipe indicator or a silent reload stands in for the
     * spinner.
     */
    private void getVideoListResponse(boolean isLoaderEnable) {

        if (NetworkCheck.isNetworkAvailable(mContext)) {
            if (!TextUtils.isEmpty(mVideoTabUrl)) {
                // The full-screen spinner is shown only before the first successful bind. Later
                // reloads keep the list visible.
                if (videoListingAdapter == null) {
                    if (isLoaderEnable) {
                        showProgress();
                    }
                }

                // RequestCode.VIDEO_LIST must match the request code checked in onResponseListener.
                getVideoListAPI(mVideoTabUrl, RequestCode.VIDEO_LIST);
            }
        } else {
            // The text appears only while no adapter exists, as showErrorMessage decides.
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    @Override
    public void onResponseListener(int requestCode, Object object) {
        try {
            // Spinners and the error text are cleared for every reply before the request code is
            // checked.
            hideProgressIndicators();
            if (requestCode == RequestCode.VIDEO_LIST) {
                // A null reply leaves the screen as it is, with indicators already hidden.
                if (object != null) {
                    List<HomePageNode> homePageNode = ((VideoListResponse) object).getNodeList();
                    if (null != homePageNode && homePageNode.size() > 0) {
                        rvVideoList.setVisibility(View.VISIBLE);
                        mErrorMessage.setVisibility(View.GONE);
                        setAdapter(homePageNode);
                    } else {
                        // An empty or null node list shows "no data" only on the first load. After
                        // that the old list remains.
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                }
            }
        } catch (Exception e) {
            // A reply of another type fails the cast and lands here, leaving the list unchanged.
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    private void setAdapter(List<HomePageNode> homePageNodes) {
        // One list instance is kept and refilled, so the adapter holds the same object across
        // reloads. The ArrayList casts below hold because this is the only place the list is
        // created.
        if (homeNewsList == null) {
            homeNewsList = new ArrayList<>();
        } else {
            homeNewsList.clear();
        }

        homeNewsList.addAll(homePageNodes);

        // After the first bind, only the data is swapped and the whole list is redrawn. The
        // RecyclerView adapter is set just once.
        if (videoListingAdapter != null) {
            videoListingAdapter.setContentDataListList((ArrayList<HomePageNode>) homeNewsList);
            videoListingAdapter.notifyDataSetChanged();
        } else {
            videoListingAdapter = new VideoListingAdapter(mContext, (ArrayList<HomePageNode>) homeNewsList);
            rvVideoList.setAdapter(videoListingAdapter);
        }
    }

    private void showErrorMessage(String errorMessage) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Once data has been shown, errors hide the spinners but keep the list and skip the
        // message.
        if (videoListingAdapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(errorMessage);
        }
        hideProgress();
    }

    private void hideProgressIndicators() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onErrorListener(int requestCode, String errorCode) {
        // getString needs an attached fragment, so errors that arrive after detach are dropped.
        if (getActivity() != null && isAdded()) {
            showErrorMessage(getString(R.string.no_data_found));
        }
    }

    @Override
    public void unRegisterBookmarkActionReceiver() {
        if (mBookmarkActionReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(mBookmarkActionReceiver);
        }
    }

    @Override
    public void registerBookmarkActionReceiver() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("user_action_bookmark_broadcast");
        // A bookmark broadcast only redraws the existing rows so their bookmark state updates. No
        // request is sent.
        mBookmarkActionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("user_action_bookmark_broadcast")) {
                    if (videoListingAdapter != null) {
                        videoListingAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        if (getActivity() != null) {
            getActivity().registerReceiver(mBookmarkActionReceiver, intentFilter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is registered on every resume.
        registerBookmarkActionReceiver();
        // After AppConstants.NORMAL_DELAY, a HomeActivity host shows its bottom bar and sticky
        // footer banner and hides its adoption container. Other hosts are left alone.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (mContext != null) {
                    if (mContext instanceof HomeActivity) {
                        ((HomeActivity) mContext).showBottomBar();
                        ((HomeActivity) mContext).showStickyFooterBanner();
                        ((HomeActivity) mContext).hideMyNewsAdoptionContainer();
                    }
                }
            }
        }, AppConstants.NORMAL_DELAY);
        // Each resume hides the lite mode layout and makes the list visible.
        mLiteModeLayout.setVisibility(View.GONE);
        rvVideoList.setVisibility(View.VISIBLE);

    }

    @Override
    public void onInternetAvailable() { }

    @Override
    public void onInternetDisabled() { }

    @Override
    public void refreshFragment() {
        // When offline, a refresh request does nothing and shows no message.
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            CustomLogUtility.logD("FragmentCheck", "Video Fragment : Refresh Fragment");
            getVideoListResponse(false);
        }
    }

    @Override
    public void setScrollToZero() {
        // This can be called before initView has run, when the list view is still null.
        if (rvVideoList != null) {
            CustomLogUtility.logD("FragmentCheck", "Video Fragment : Scroll to Zero");
            rvVideoList.scrollToPosition(0);
        }
    }

    @Override
    public void updateFragment() { }

    @Override
    public boolean onBackPress() {
        // Returns false, so this fragment never consumes the back press.
        return false;
    }

    @Override
    public void onPauseFragment() { }

    @Override
    public void onResumeFragment() { }

    @Override
    public void startStory() { }
}
