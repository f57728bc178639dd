/*
 * Turns the notification feed that mireTix returns as a JSON string into NotificationResponseItem
 * objects. It shows them in a list that pulls another page when scrolled to its last item.
 * mNotificationItemsList is one list shared by the first load, the paged loads and the sort and
 * filter handlers. It is sorted in place by parsing each item's timestamp as a long. Tapping an
 * item whose landing URL is on a fixed host requests the story through the view model, and the
 * observer set in onCreate opens it once the story type arrives. Leaving the screen sends a
 * broadcast before the activity finishes.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretix.mireTix;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.NotificationHubAdapterNew;
import com.norrovia.pv.adapter.SortByFilterAdapter;
import com.norrovia.pv.customview.SortByPopMenu;
import com.norrovia.pv.listener.FilterSelectedListener;
import com.norrovia.pv.listener.OnPhotoItemClickedListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.SortType;
import com.norrovia.pv.model.filter.FilterResponse;
import com.norrovia.pv.model.notificationhub.NotificationResponseItem;
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNewViewModel;
import com.norrovia.pv.utils.RecyclerViewMargin;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.norrovia.pv.basecontrols.BaseActivity;
import dagger.hilt.android.AndroidEntryPoint;
import sdk.utils.wd.network.NetworkUtility;

/**
 * Lists notifications from the mireTix feed, sorts them by timestamp and opens matching stories.
 */
@AndroidEntryPoint(BaseActivity.class)
public class NotificationHubActivity extends Hilt_NotificationHubActivity implements View.OnClickListener, OnPhotoItemClickedListener {

    private RecyclerView mRecyclerView;
    private TextView mCategoryName;
    private NotificationHubAdapterNew notificationHubAdapter;
    private FilterResponse filterResponse;
    private TextView notificationHubResultMessage;
    ArticleConsumptionFragmentNewViewModel articleConsumptionFragmentNewViewModel;

    private List<SortType> sortbyList = new ArrayList<>();

    /**
     * Set from the filter dialog, falling back to "all" when the chosen type is empty.
     */
    private String mSelectedFilterBy = "all";
    /**
     * Either "DESC" (largest timestamp first) or "ASC"; any value other than "DESC" sorts
     * ascending.
     */
    private String mSelectedSortBy = "DESC";
    private String mHubUrl;
    /**
     * Incremented once per extra page loaded and reset to zero by updateData.
     */
    private int mPage = 0;
    private View mViewPopup;
    private ArrayList<NotificationResponseItem> mNotificationItemsList = new ArrayList<>();
    /**
     * Starts true, so scrolling fetches nothing until callApi receives a page that is not "No more
     * data".
     */
    private boolean noMoreNewsAvailable = true;
    /**
     * Set to the list size each time setAdapter runs.
     */
    protected int mTotalItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_hub);
        // Views are wired first because the filter, feed and observer steps below use them.
        initView();
        getFilterList();
        getSortByPopupData();
        // The feed is returned directly as a string, so the list is filled and the adapter set
        // before setObserver runs.
        callApi();
        setObserver();
    }

    private void setCategoryName(String aTitle) {
        if (!TextUtils.isEmpty(aTitle))
            mCategoryName.setText(aTitle);
    }

    private void initView() {
       // Scoped to this activity, so the same instance serves onItemClicked and the observer in
       // setObserver.
       articleConsumptionFragmentNewViewModel = new ViewModelProvider(this).get(ArticleConsumptionFragmentNewViewModel.class);
        mProgressBar = findViewById(R.id.progressBar);
        mErrorMessage = findViewById(R.id.errorMessage);
        notificationHubResultMessage = findViewById(R.id.notificationHubResultMessage);

        ImageView closeButton = findViewById(R.id.ic_back);
        closeButton.setOnClickListener(this);

        ImageView searchFilter = findViewById(R.id.filter_results);
        ImageView mSortImage = findViewById(R.id.sort_by_date);
        mViewPopup = findViewById(R.id.viewpopup);

        mSortImage.setOnClickListener(this);
        searchFilter.setOnClickListener(this);

        mRecyclerView = findViewById(R.id.notificationHubRecyclerView);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);

        // Converts 12 dp to pixels, rounded to nearest: at density 2.625 that is 31.5 + 0.5 = 32
        // px.
        int margin = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);

        RecyclerViewMargin decoration = new RecyclerViewMargin(margin);

        mRecyclerView.addItemDecoration(decoration);
    }

    private void callApi(){
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {

            showProgress();
            // The reply is either the literal "No more data" or a JSON array of items; false here
            // and true in addDataToList are the two arguments passed.
            String response = mireTix.getNotificationFeed(false);
            try{
                if(!response.equals("No more data")){
                    noMoreNewsAvailable = false;
                    Gson gson = new Gson();

                    Type type = new TypeToken<ArrayList<NotificationResponseItem>>() {}.getType();
                    ArrayList<NotificationResponseItem> notificationList = (ArrayList<NotificationResponseItem>) gson.fromJson(response, type);
                    hideProgressIndicators();
                    // Appended, not replaced, so items from earlier loads stay.
                    mNotificationItemsList.addAll(notificationList);
                }else{
                    noMoreNewsAvailable = true;
                }
            }catch (Exception e){
                // A parse failure is only logged; the empty check below then shows the
                // no-notification text if nothing was loaded.
                e.printStackTrace();
            }

            if (mNotificationItemsList.isEmpty()) {
                showErrorMessage(getString(R.string.no_notification_found));
            }

            // Runs whenever the network is up, even with an empty list, so the adapter and scroll
            // listener exist for later pages.
            setAdapter();
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    private void showErrorMessage(String aErrorMsg) {
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(aErrorMsg);
        // Also hides the spinner, which callApi relies on when the feed returns nothing.
        hideProgress();
    }

    private void getFilterList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String filterUrl = getCategoryFilterData();
            // An empty URL, from a missing config, base URL or parent category, skips the request.
            if (!TextUtils.isEmpty(filterUrl))
                getFilterList(filterUrl, RequestCode.SEARCH_FILTER_LIST);
        }
    }

    private String getCategoryFilterData() {
        String filterUrl = "";
        ConfigModel config = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (config != null) {
            String baseUrl = config.getBaseUrl();
            // Both parts must be non-empty; the path is appended to the base as is.
            if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(config.getParentCategory())) {
                filterUrl = baseUrl + config.getParentCategory();
            }
        }
        return filterUrl;
    }


    private void getSortByPopupData(){
        // Two fixed entries, shown in this order in the sort popup; their type values are what
        // sortData compares against "DESC".
        SortType newSortType = new SortType("ಇತ್ತೀಚಿನ ಮೊದಲನೆಯದು", "DESC");
        SortType oldSortType = new SortType("ಹಳೆಯದು", "ASC");
        sortbyList.add(newSortType);
        sortbyList.add(oldSortType);
    }

    @Override
    public void onBackPressed() {
        // Sends the broadcast and then finishes directly, instead of going through the default
        // back handling.
        fireBroadcast();
        finish();
    }

    private void fireBroadcast(){
        Intent intent = new Intent("clear_action_notification_badge_count");
        sendBroadcast(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        } else if (id == R.id.filter_results) {
            // The dialog opens only when a filter list with at least one entry is held.
            if (filterResponse != null && filterResponse.getData() != null && filterResponse.getData().size() > 0 ) {
                showSearchFilterBottomDialog(filterResponse, new FilterSelectedListener() {
                    @Override
                    public void onFilterSelected(String aType, String aId) {

                        if (!TextUtils.isEmpty(aType)) {
                            mSelectedFilterBy = aType;
                        } else {
                            mSelectedFilterBy = "all";
                        }
                        // The choice is stored and the held list re-sorted; no new request is
                        // made.
                        updateData();

                    }
                });
            }
        } else if (id == R.id.sort_by_date) {
            // onCreate adds two entries before any click can arrive, so this check only matters
            // for an empty list.
            if (sortbyList != null && sortbyList.size() > 0) {

                showSortByPopupMenu();
            }
        }
    }

    private void showSortByPopupMenu() {
        final SortByPopMenu popup = new SortByPopMenu(this, sortbyList);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setElevation(20);
        popup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_round_sortby));

        // 150 dp cut down to whole pixels, e.g. 412.5 becomes 412 px at density 2.75.
        popup.setWidth(getPxFromDp(150));

        // Outside touches and focus let a tap elsewhere or back dismiss the popup.
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAsDropDown(mViewPopup);

        popup.setCategorySelectedListener(new SortByFilterAdapter.SortBySelectedListener() {
            @Override
            public void onSortBySelected(int aPosition, SortType aSortType) {
                popup.dismiss();
                // An empty type leaves the current order untouched, though the popup is still
                // dismissed.
                if (!TextUtils.isEmpty(aSortType.getType())) {
                    mSelectedSortBy = aSortType.getType();
                    sortData();
                }
            }
        });
    }

    private int getPxFromDp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private void setAdapter() {
        mTotalItems = mNotificationItemsList.size();
        // The adapter and scroll listener are created once; later calls hand the same list to the
        // adapter and redraw all rows.
        if (notificationHubAdapter == null) {
            notificationHubAdapter = new NotificationHubAdapterNew(this, mNotificationItemsList, this);
            mRecyclerView.setAdapter(notificationHubAdapter);

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Triggers when the last item is fully visible, e.g. position 19 of 20 items;
                    // addDataToList itself checks the network and noMoreNewsAvailable before
                    // fetching.
                    if (lastVisibleItemPosition == totalItemCount -1) {
                        addDataToList();
                    }
                }
            });
        } else {
            notificationHubAdapter.setNotificationDataList(mNotificationItemsList);
            notificationHubAdapter.notifyDataSetChanged();
        }
    }

    private void addDataToList(){
        // Does nothing offline or once a page has come back as "No more data".
        if(NetworkUtility.getInstance().isNetworkAvailable(this) && !noMoreNewsAvailable){
            String response = mireTix.getNotificationFeed(true);
            try{
            if(!response.equals("No more data")){
                mPage++;
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<NotificationResponseItem>>() {}.getType();
                ArrayList<NotificationResponseItem> notificationList = (ArrayList<NotificationResponseItem>) gson.fromJson(response, type);
                mNotificationItemsList.addAll(notificationList);
                // New items are merged into the current order, so a page joins the list sorted
                // rather than at its end.
                sortData();
            }else{
                // Once set, further scrolling never fetches again in this activity, since only
                // callApi clears the flag.
                noMoreNewsAvailable = true;
            }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Sorts the shared list in place by timestamp parsed as a long, e.g. "200" and "100" come out
     * as 200, 100 under DESC and as 100, 200 otherwise; an empty list is left alone and the
     * adapter is not called.
     */
    public void sortData(){
        if(mNotificationItemsList != null && mNotificationItemsList.size() > 0){
            if (mSelectedSortBy.equals("DESC")) {
                Collections.sort(mNotificationItemsList, new Comparator<NotificationResponseItem>() {
                    @Override
                    public int compare(NotificationResponseItem o1, NotificationResponseItem o2) {
                        long timestamp1 = Long.parseLong(o1.getTimeStamp());
                        long timestamp2 = Long.parseLong(o2.getTimeStamp());

                        // Compare the timestamps in reverse order
                        return Long.compare(timestamp2, timestamp1);
                    }
                });
            } else {

                Collections.sort(mNotificationItemsList, new Comparator<NotificationResponseItem>() {
                    @Override
                    public int compare(NotificationResponseItem o1, NotificationResponseItem o2) {
                        long timestamp1 = Long.parseLong(o1.getTimeStamp());
                        long timestamp2 = Long.parseLong(o2.getTimeStamp());

                        // Compare the timestamps in ascending order
                        return Long.compare(timestamp1, timestamp2);
                    }
                });
            }

            notificationHubAdapter.displayFilteredData(mNotificationItemsList);
        }
    }

    /**
     * Same sort as sortData, but it also resets mPage and hides the error text first, so a filter
     * choice clears a shown message even when the list is empty.
     */
    public void updateData(){
        mPage = 0;
        mErrorMessage.setVisibility(View.GONE);
        if(mNotificationItemsList != null && mNotificationItemsList.size() > 0){
            if (mSelectedSortBy.equals("DESC")) {
                Collections.sort(mNotificationItemsList, new Comparator<NotificationResponseItem>() {
                    @Override
                    public int compare(NotificationResponseItem o1, NotificationResponseItem o2) {
                        long timestamp1 = Long.parseLong(o1.getTimeStamp());
                        long timestamp2 = Long.parseLong(o2.getTimeStamp());

                        // Compare the timestamps in reverse order
                        return Long.compare(timestamp2, timestamp1);
                    }
                });
            } else {

                Collections.sort(mNotificationItemsList, new Comparator<NotificationResponseItem>() {
                    @Override
                    public int compare(NotificationResponseItem o1, NotificationResponseItem o2) {
                        long timestamp1 = Long.parseLong(o1.getTimeStamp());
                        long timestamp2 = Long.parseLong(o2.getTimeStamp());

                        // Compare the timestamps in ascending order
                        return Long.compare(timestamp1, timestamp2);
                    }
                });
            }

            notificationHubAdapter.displayFilteredData(mNotificationItemsList);
        }
    }

    @Override
    public void onResponseListener(int aRequestCode, Object aResponseObj) {
    }

    @Override
    public void onErrorListener(int aRequestCode, String aMessage) {
        // A request error is shown as the no-notifications message only when the list is empty.
        if (mNotificationItemsList.isEmpty()) {
            showErrorMessage(getString(R.string.no_notification_found));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onItemClicked(int position) {
        // Only a fixed host is handled; taps on any other host, or on a URL without a host, do
        // nothing.
        Uri uri= Uri.parse(mNotificationItemsList.get(position).getLandingUrl());
        String domain = uri.getHost();
        if (domain != null && domain.equals("www.newsportal.example") ) {
            mProgressBar.setVisibility(View.VISIBLE);
            // The URL path is passed as the story slug; the progress bar shown here is hidden by
            // the observer in setObserver.
            String slug = uri.getPath();
            articleConsumptionFragmentNewViewModel.getStory(slug,true,false);
        }
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    private void setObserver(){
        // Bound to this activity's lifecycle; each story type emitted hides the progress bar and
        // opens the story through Utils.openStory.
        articleConsumptionFragmentNewViewModel.getStoryType().observe(this, type -> {
            mProgressBar.setVisibility(View.GONE);
            Utils.openStory(type,this,articleConsumptionFragmentNewViewModel,false);
        });


    }
}
