/*
 * Shows a paged list of notifications whose request URL comes from a config template with page,
 * category, sort and time placeholders. onCreate binds the views, builds the template from the
 * cached config, fetches the filter categories (request 23), reads the sort options from config
 * and loads page 0 (request 56). Picking a filter or sort resets to page 0 and clears the list.
 * Scrolling to the last item asks for the next page until the server's total count is reached.
 * mPage, mNotificationItemsList and noMoreNewsAvailable are shared by the response, error and
 * pagination paths. Leaving the screen broadcasts a request to clear the notification badge count.
 */
package com.norrovia.pvdev.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pvdev.R;
import com.norrovia.pvdev.adapter.NotificationHubAdapter;
import com.norrovia.pvdev.adapter.SortByFilterAdapter;
import com.norrovia.pvdev.basecontrols.BaseActivity;
import com.norrovia.pvdev.customview.SortByPopMenu;
import com.norrovia.pvdev.listener.FilterSelectedListener;
import com.norrovia.pvdev.listener.OnLastItemVisibleListener;
import com.norrovia.pvdev.model.config.ConfigModel;
import com.norrovia.pvdev.model.config.SortType;
import com.norrovia.pvdev.model.filter.FilterResponse;
import com.norrovia.pvdev.model.notificationhub.NotificationData;
import com.norrovia.pvdev.model.notificationhub.NotificationHubModel;
import com.norrovia.pvdev.utils.RecyclerViewMargin;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.ValidationUtility;

public class NotificationHubActivity extends BaseActivity implements View.OnClickListener {

    private TextView mCategoryName;
    private List<SortType> sortbyList = new ArrayList<>();
    private FilterResponse filterResponse;
    /**
     * "all" is both the starting category and the value restored when a filter with an empty id is
     * chosen.
     */
    private String mSelectedFilterBy = "all";
    private String mSelectedSortBy = "";
    private View mViewPopup;
    private String mHubUrl;
    private RecyclerView mRecyclerView;
    private int mPage = 0;
    protected int mTotalItems;
    private List<NotificationData> mNotificationItemsList = new ArrayList<>();
    private NotificationHubAdapter notificationHubAdapter;
    private TextView notificationHubResultMessage;
    /**
     * Starts true so that no page request can come from scrolling before the first response has
     * set it.
     */
    private boolean noMoreNewsAvailable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_hub);
        // initView must run first because the request and response paths use the progress bar,
        // error text and recycler view. getIntentData must run before callApi so that mHubUrl
        // holds the template.
        initView();
        getIntentData();
        getFilterList();
        getSortByPopupData();
        callApi();
    }

    /**
     * Builds mHubUrl by putting the config's base URL in front of its notification hub path. The
     * result is a template with placeholders, not a finished URL.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
                ConfigModel configurationResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
                String baseUrl = configurationResponse.getBaseUrl();
                if (!TextUtils.isEmpty(configurationResponse.getNotificationHubUrl())) {
                    mHubUrl = configurationResponse.getNotificationHubUrl();
                }
                if (!TextUtils.isEmpty(baseUrl)) {
                    mHubUrl = baseUrl + mHubUrl;
                }
            }
        }
    }

    /* Set the category name*/
    private void setCategoryName(String label) {
        if (!TextUtils.isEmpty(label)) {
            mCategoryName.setText(label);
        }
    }

    /* Initialize view  */
    private void initView() {

        mProgressBar = findViewById(R.id.progressBar);
        mErrorMessage = findViewById(R.id.errorMessage);
        notificationHubResultMessage = findViewById(R.id.notificationHubResultMessage);
        ImageView ivBack = findViewById(R.id.ic_back);
        ivBack.setOnClickListener(this);

        ImageView mFilterw = findViewById(R.id.filter_results);
        ImageView mSortby = findViewById(R.id.sort_by_date);
        mViewPopup = findViewById(R.id.viewpopup);

        mSortby.setOnClickListener(this);
        mFilterw.setOnClickListener(this);

        mRecyclerView = findViewById(R.id.notificationHubRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Converts 12dp to pixels and rounds to the nearest pixel. For example, at density 2.625
        // the value is 31.5 + 0.5 = 32.
        int marginPixels = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        RecyclerViewMargin decoration = new RecyclerViewMargin(marginPixels);
        mRecyclerView.addItemDecoration(decoration);
    }

    /* Load the first page of notifications */

    private void callApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String compositeUrl = createDynamicUrl();
            if (!TextUtils.isEmpty(compositeUrl)) {
                showProgress();
                // Request code 56 must match the notification case in onResponseListener and the
                // page rollback in onErrorListener.
                getNotificationHubList(compositeUrl, 56);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /* Hide progress bar and error message */
    private void hideProgressIndicators() {

        mErrorMessage.setVisibility(View.GONE);
        hideProgress();

    }

    /*Show error message*/
    private void showErrorMessage(String message) {

        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(message);
        hideProgress();

    }

    /*Get filter list*/
    private void getFilterList() {
        // No error is shown when offline. The filter button simply does nothing until
        // filterResponse has arrived.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String compositeUrl = getCategoryFilterData();
            if (!TextUtils.isEmpty(compositeUrl)) {
                getFilterList(compositeUrl, 23);
            }
        }
    }

    /*Create filter list url dynamically from config response.*/
    private String getCategoryFilterData() {
        // Returns an empty string unless both the base URL and the parent category are set, so
        // that the caller skips the request.
        String compositeUrl = "";
        ConfigModel configurationResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configurationResponse != null) {
            if (!TextUtils.isEmpty(configurationResponse.getBaseUrl()) && !TextUtils.isEmpty(configurationResponse.getParentCategory())) {
                String baseUrl = configurationResponse.getBaseUrl();
                String url = configurationResponse.getParentCategory();
                compositeUrl = baseUrl + url;
            }
        }
        return compositeUrl;
    }

    /*Get Sort by data from config*/
    private void getSortByPopupData() {
        ConfigModel configurationResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configurationResponse != null && configurationResponse.getSortTypes() != null && configurationResponse.getSortTypes().size() > 0) {
            // The config list is copied into a fresh list. When config has no sort types, the
            // previous list is kept and the sort button stays inactive while it is empty.
            sortbyList = new ArrayList<>();
            sortbyList.addAll(configurationResponse.getSortTypes());
        }
    }

    /*Create dynamic url*/
    private String createDynamicUrl() {

        String compositeUrl = null;
        String nurUrl = mHubUrl;
        if (ValidationUtility.isEmptyOrNull(nurUrl)) {
            // Fills the template from the current state: mPage, mSelectedFilterBy, mSelectedSortBy
            // and the current time in milliseconds. The time value makes each URL distinct.
            // replaceAll treats its pattern as a regex and its replacement as a regex replacement,
            // so a '$' or '\' in a value would be read as a group reference or an escape.
            compositeUrl = nurUrl.replaceAll("@@page_no@@", String.valueOf(mPage));
            compositeUrl = compositeUrl.replaceAll("@@category_id@@", mSelectedFilterBy);
            compositeUrl = compositeUrl.replaceAll("@@sort_by@@", mSelectedSortBy);
            compositeUrl = compositeUrl.replaceAll("@@time@@", String.valueOf(System.currentTimeMillis()));
            CustomLogUtility.logD("timestamp", String.valueOf(System.currentTimeMillis()));
        }
        return compositeUrl;

    }

    @Override
    public void onBackPressed() {
        // The activity finishes directly without calling the superclass, so the broadcast is sent
        // on both the system back and the back icon path.
        fireBroadcast();
        finish();
    }

    private void fireBroadcast() {
        Intent breastFedNotificationIntent = new Intent("clear_action_notification_badge_count");
        sendBroadcast(breastFedNotificationIntent);
    }

    /*Handle actions on back, sort by, filter*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.filter_results:
                if (filterResponse != null && filterResponse.getData() != null && filterResponse.getData().size() > 0) {
                    showSearchFilterBottomDialog(filterResponse, new FilterSelectedListener() {
                        @Override
                        public void onFilterSelected(String labelId, String label) {
                            // A selection with an empty id falls back to "all". Any selection then
                            // reloads from page 0.
                            if (!TextUtils.isEmpty(labelId)) {
                                mSelectedFilterBy = labelId;
                            } else {
                                mSelectedFilterBy = "all";
                            }
                            updateData();
                        }
                    });
                }
                break;
            case R.id.sort_by_date:
                if (sortbyList != null && sortbyList.size() > 0) {
                    showSortByPopupMenu();
                }
                break;
        }
    }

    /*Sort by popup*/
    private void showSortByPopupMenu() {
        final SortByPopMenu popupWindow = new SortByPopMenu(this, sortbyList);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setElevation(20.0f);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_round_sortby));
        popupWindow.setWidth(getPxFromDp(150));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mViewPopup);

        popupWindow.setCategorySelectedListener(new SortByFilterAdapter.SortBySelectedListener() {
            @Override
            public void onSortBySelected(int position, SortType sortType) {
                // The popup closes on every pick, but only a non-empty sort type changes
                // mSelectedSortBy and triggers a reload.
                popupWindow.dismiss();
                if (!TextUtils.isEmpty(sortType.getType())) {
                    mSelectedSortBy = sortType.getType();
                    updateData();
                }
            }
        });
    }

    private int getPxFromDp(int dp) {
        // Truncates rather than rounds. For example, the 150dp popup width at density 2.625 gives
        // 393.75, which becomes 393 pixels.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /*Handle response*/
    @Override
    public void onResponseListener(int requestCode, Object object) {
        try {
            switch (requestCode) {
                // Stores the filter categories that the filter button needs. Until this arrives,
                // tapping filter has no effect.
                case 23:
                    if (object != null) {
                        filterResponse = (FilterResponse) object;
                    }
                    break;

                case 56:
                    if (object != null) {
                        hideProgressIndicators();

                        NotificationHubModel notificationHubModel = (NotificationHubModel) object;
                        String dataMessage = notificationHubModel.getDataMessage();
                        if(!TextUtils.isEmpty(dataMessage)){
                            notificationHubResultMessage.setText(dataMessage);
                        }else{
                            notificationHubResultMessage.setText("");
                        }
                        List<NotificationData> notificationDataList = notificationHubModel.getNotificationDataList();
                        if (notificationDataList != null && notificationHubModel.getNotificationDataList().size() > 0) {
                            mNotificationItemsList.addAll(notificationHubModel.getNotificationDataList());
                            // Pagination stops once the accumulated item count equals the server's
                            // total. For example, with a total of 25 and pages of 10, the counts
                            // go 10, then 20 (more to load), then 25 (done).
                            noMoreNewsAvailable = (notificationHubModel.getTotalCount() == mNotificationItemsList.size());
                            setAdapter();
                        } else {
                            // An empty page stops pagination and shows the "no notification found"
                            // message, even when earlier pages are already listed.
                            noMoreNewsAvailable = true;
                            showErrorMessage(getString(R.string.no_notification_found));
                        }
                    } else {
                        showErrorMessage(getString(R.string.no_notification_found));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*set adapter*/
    private void setAdapter() {
        mTotalItems = mNotificationItemsList.size();
        // The first call creates the adapter and hooks the last-item callback that drives
        // pagination. Later calls pass the same accumulated list and refresh all rows.
        if (notificationHubAdapter == null) {
            notificationHubAdapter = new NotificationHubAdapter(NotificationHubActivity.this, mNotificationItemsList);
            mRecyclerView.setAdapter(notificationHubAdapter);
            notificationHubAdapter.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
                @Override
                public void onLastItemVisible() {
                    addDataToList();
                }
            });
        } else {
            notificationHubAdapter.setNotificationDataList(mNotificationItemsList);
            notificationHubAdapter.notifyDataSetChanged();
        }
    }

    /*Add data on pagination*/
    private void addDataToList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(NotificationHubActivity.this)) {
            // The page number is raised before the URL is built, and onErrorListener lowers it
            // again if request 56 fails. A later scroll then retries the same page.
            if (!noMoreNewsAvailable) {
                String compositeUrl = "";
                if (!TextUtils.isEmpty(mHubUrl)) {
                    mPage = mPage + 1;
                    compositeUrl = createDynamicUrl();
                }
                if (ValidationUtility.isEmptyOrNull(compositeUrl)) {
                    getNotificationHubList(compositeUrl, 56);
                }
            }
        }
    }

    /*Update filter and sort by  data*/
    public void updateData() {
        // The page is reset and the old rows are removed before the request, so the next response
        // is appended to an empty list rather than to results from the previous filter or sort.
        mPage = 0;
        mErrorMessage.setVisibility(View.GONE);
        if (mNotificationItemsList != null && mNotificationItemsList.size() > 0) {
            showProgress();
            int itemCount = mNotificationItemsList.size();
            mNotificationItemsList.clear();
            if (notificationHubAdapter != null)
                notificationHubAdapter.notifyItemRangeRemoved(0, itemCount);
        }
        String compositeUrl = createDynamicUrl();
        // When offline, no request is sent and the list stays empty after being cleared.
        if (NetworkUtility.getInstance().isNetworkAvailable(NotificationHubActivity.this) && !TextUtils.isEmpty(compositeUrl)) {
            showProgress();
            getNotificationHubList(compositeUrl, 56);
        }
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onErrorListener(int requestCode, String errorResponse) {
        // Undoes the increment from addDataToList when a later page fails. The message below is
        // shown for every failed request, including the filter request 23.
        if (requestCode == 56 && mPage > 0) {
            mPage = mPage - 1;
        }
        showErrorMessage(getString(R.string.no_notification_found));
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
