/*
 * Lists photo items in a RecyclerView with pull-to-refresh. The fragment arguments supply a
 * relative URL, a screen name and a padding flag, and the cached config's base URL is put in front
 * of the URL. Every resume starts a fetch, showing progress only before the first list exists. A
 * PHOTO_LISTING response either updates the existing adapter or creates it on first load. Error
 * messages appear only while no adapter exists, so a loaded list stays visible when later requests
 * fail.
 */
package com.norrovia.pv.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.adapter.PhotoListFragmentAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.AllNewsTabData;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.photo.PhotoListModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.RequestCode;

import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;

public class PhotoListingFragment extends BaseFragment {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rvPhotoListing;

    private PhotoListFragmentAdapter photoListFragmentAdapter;

    private CardView mLiteModeLayout;
    /**
     * Holds the relative path from the arguments until getTabData prepends the base URL. An empty
     * value makes getPhotoListResponse skip the request.
     */
    private String mPhotoTabUrl = "";
    private boolean isMarginToBeSet = false;

    private AllNewsTabData mTabData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_photo_listing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before initView because initView uses isMarginToBeSet to decide on
        // padding.
        getTabData();
        initView(view);
    }

    @Override
    public void updateFragment() {
        // do nothing
    }

    private void getTabData() {

        Bundle bundle = getArguments();
        if (null != bundle) {
            mPhotoTabUrl = bundle.getString("photo_list_url");
            mScreenName = bundle.getString("Category", "");
            isMarginToBeSet = bundle.getBoolean("category_set_margin", false);


        }

        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            // The base URL is prepended only when a config is cached; otherwise the relative value
            // is used as is. For example, base "B" and argument "/p" give "B/p".
            mPhotoTabUrl = mSharedPreferenceManager.getObject("config_response", ConfigModel.class).getBaseUrl() + mPhotoTabUrl;
        }
    }

    private void initView(View view) {
        mErrorMessage = view.findViewById(R.id.errorMessage);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        progressBar = view.findViewById(R.id.progressBar);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(true);
        mLiteModeLayout = view.findViewById(R.id.lite_mode_layout);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        // Pull-to-refresh only when the first item is fully visible
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                // rvPhotoListing is assigned further down, but this callback runs only on
                // gestures, after initView has finished.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvPhotoListing.getLayoutManager();
                int first = -1;
                if (null != layoutManager) {
                    first = layoutManager.findFirstCompletelyVisibleItemPosition();
                }

                // Any value other than 0 blocks the refresh gesture. This includes -1 when no
                // layout manager is set and positions where the first item is only partly visible.
                return first != 0;
            }
        });

        rvPhotoListing = (RecyclerView) view.findViewById(R.id.rvPhotoListing);
        // Padding is applied before the layout manager is attached, and only when the arguments
        // asked for it.
        if(isMarginToBeSet) {
            setPaddingForRecyclerView(rvPhotoListing);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvPhotoListing.setLayoutManager(linearLayoutManager);
        setClickListener();
    }

    private void setClickListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, the spinner is just stopped with no message. Online refreshes
                // fetch without the progress indicator.
                if (NetworkCheck.isNetworkAvailable(mContext)) {
                    getPhotoListResponse(false);
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void getPhotoListResponse(boolean showProgress) {
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            if (!TextUtils.isEmpty(mPhotoTabUrl)) {
                // Progress appears only on the first load and only when the caller asks; onResume
                // passes true, and both refresh paths pass false.
                if (photoListFragmentAdapter == null && showProgress) {
                    showProgress();
                }
                // Request code RequestCode.PHOTO_LISTING must match the check in onResponseListener.
                getPhotoList(RequestCode.PHOTO_LISTING, mPhotoTabUrl);
            }
        } else {
            // Offline, this stops the refresh spinner and hides progress; the message itself shows
            // only when no list has loaded yet.
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onResponseListener(int requestCode, Object object) {
        try {
            // Spinner, progress and error text are all cleared before the response is examined, so
            // a stale message never stays over new data.
            hideProgressIndicators();
            if (requestCode == RequestCode.PHOTO_LISTING && object != null) {
                PhotoListModel photoListModel = (PhotoListModel) object;
                List<HomePageNode> newsList = photoListModel.getHomePageNodeList();
                // An empty or missing list shows no_data_found, which showErrorMessage displays
                // only before the first successful load.
                if (null != newsList && newsList.size() > 0) {
                    rvPhotoListing.setVisibility(View.VISIBLE);
                    mErrorMessage.setVisibility(View.GONE);
                    setAdapter(newsList);
                } else {
                    showErrorMessage(getString(R.string.no_data_found));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    private void setAdapter(List<HomePageNode> newsList) {
        // Later loads replace the existing adapter's data in place, so the RecyclerView keeps the
        // same adapter.
        if (photoListFragmentAdapter != null) {
            photoListFragmentAdapter.setCategoryNewsList(newsList);
            photoListFragmentAdapter.notifyDataSetChanged();
        } else {
            photoListFragmentAdapter = new PhotoListFragmentAdapter(getActivity(), newsList);
            rvPhotoListing.setAdapter(photoListFragmentAdapter);
        }
    }

    private void hideProgressIndicators() {
        if(mSwipeRefreshLayout!= null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onPauseFragment() {
        // do nothing
    }

    @Override
    public void onResumeFragment() {
        //do nothing
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom bar, footer banner and adoption container are changed after
        // AppConstants.NORMAL_DELAY, and only when hosted by HomeActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mContext != null && mContext instanceof HomeActivity) {
                    ((HomeActivity) mContext).showBottomBar();
                    ((HomeActivity) mContext).showStickyFooterBanner();
                    ((HomeActivity) mContext).hideMyNewsAdoptionContainer();
                }
            }
        }, AppConstants.NORMAL_DELAY);
        mLiteModeLayout.setVisibility(View.GONE);
        rvPhotoListing.setVisibility(View.VISIBLE);
        // Every resume starts a fetch, not only the first, so returning to this screen reloads the
        // list.
        getPhotoListResponse(true);
    }

    @Override
    public void startStory() {
        // do nothing
    }

    @Override
    public void refreshFragment() {
        // Offline, a refresh request is ignored without any message.
        if(NetworkCheck.isNetworkAvailable(mContext)) {
            CustomLogUtility.logD("FragmentCheck", "Photo Fragment : Refresh Fragment");
            getPhotoListResponse(false);
        }
    }

    @Override
    public void setScrollToZero() {
        if(rvPhotoListing != null) {
            CustomLogUtility.logD("FragmentCheck", "Photo Fragment : Scroll to Zero");
            rvPhotoListing.scrollToPosition(0);
        }
    }

    private void showErrorMessage(String message) {
        if(mSwipeRefreshLayout!= null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Once a list has loaded, errors only stop the indicators and leave the list in place.
        if(photoListFragmentAdapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(message);
        }
        hideProgress();
    }

    @Override
    public void onErrorListener(int requestCode, String message) {
        // getString throws IllegalStateException when the fragment is detached, so late errors are
        // dropped instead.
        if (getActivity() != null && isAdded()) {
            showErrorMessage(getString(R.string.no_data_found));
        }
    }
}
