/*
 * Shows a paged list fetched from a URL given in the fragment arguments, and lets each row save or
 * remove a calendar event through CalendarEvent. onViewCreated reads the URL, the category and the
 * cached config base URL, requests the first page under request code 56, and registers a receiver
 * that redraws the list on the "back_from_inner_namak_kestra" action. Later pages are requested
 * when the adapter reports its last item visible, guarded by isLoading and moreDataAvailable, and
 * each response is appended to nammaListModelList. onDestroyView unregisters the receiver and
 * resets paging, so a rebuilt view starts again at page 0.
 */
package com.norrovia.pv.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.NammakshetraRecyclerViewAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.listener.OnCalendarEventListener;
import com.norrovia.pv.listener.OnDeleteEventListener;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.listener.OnSaveEventListener;
import com.norrovia.pv.model.NammakshetraResp.NammakshetraResp;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.CalendarEvent;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.ValidationUtility;

public class NammaKshetraFragment extends BaseFragment implements OnCalendarEventListener {
    private RecyclerView recyclerView;
    private String mListUrl;
    private String baseUrl;
    private String category;
    /**
     * Holds every loaded page and is shared with the adapter, which is handed this same list on
     * each update.
     */
    private List<HomePageNodeData> nammaListModelList = new ArrayList<>();
    NammakshetraRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Page number put into the URL's page placeholder; it is incremented before each load-more and
     * reset in onDestroyView.
     */
    private int mPage = 0;
    /**
     * True while a load-more request is outstanding; both callbacks clear it, so only one extra
     * page is requested at a time.
     */
    private boolean isLoading = false;
    /**
     * Set from each response by comparing the server total with the rows loaded; paging stops
     * while it is false.
     */
    private boolean moreDataAvailable = false;
    private List<NammakshetraResp> dataList = new ArrayList<>();
    /**
     * Request code passed with each calendar permission prompt.
     */
    private static final int PERMISSIONS_READ_WRITE = 100;
    private BroadcastReceiver broadCastNamakKshtra;
    private CalendarEvent calendarEvent;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nammakshetra, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The CalendarEvent singleton must be set before any row can call onSave or onDelete.
        calendarEvent = CalendarEvent.getInstance();
        initView(view);
        getHomeTabData();
        registerNamakketraReceiver();
    }

    /**
     * Register broadcast
     */
    private void registerNamakketraReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("back_from_inner_namak_kestra");
        broadCastNamakKshtra = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("back_from_inner_namak_kestra")) {
                    if (recyclerViewAdapter != null)
                        recyclerViewAdapter.notifyDataSetChanged();
                }
            }
        };
        // Registered on mContext for as long as the view exists; onDestroyView unregisters it.
        mContext.registerReceiver(broadCastNamakKshtra, intentFilter);
    }


    /**
     * init views
     */
    private void initView(View view) {
        mErrorMessage = view.findViewById(R.id.errorMessage);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.rv_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Getting data from Bundle
     */
    private void getHomeTabData() {
        // Without arguments, mListUrl and category stay null and callApi still runs; baseUrl stays
        // null when no config is cached.
        if (getArguments() != null) {
            mListUrl = getArguments().getString("namma_list_url");
            category = getArguments().getString("Category");
            if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
                ConfigModel mConfigModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
                baseUrl = mConfigModel.getBaseUrl();
            }
        }
        callApi(baseUrl);

    }

    /**
     * Making an API call for list data
     */
    private void callApi(String baseUrl) {
        // The first page shows the progress bar, and it is only requested when createDynamicUrl
        // returns a non-empty string.
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            String mUrl = createDynamicUrl();
            if (!TextUtils.isEmpty(mUrl)) {
                showProgress();
                // Request code 56 must match the check in onResponseListener, or the response is
                // ignored.
                getNammakshetraList(baseUrl + mUrl, 56);
            }
        } else
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
    }

    /**
     * error message
     */
    private void showErrorMessage(String message) {
        // Unlike the check-free version in other screens, this shows the message even when rows
        // are already listed.
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(message);
        hideProgress();
    }

    /**
     * Replace url with pageNo
     */
    private String createDynamicUrl() {
        // Returns mListUrl with mPage put in place of every @@page_no@@, or null when the
        // ValidationUtility check fails; for example, mPage 2 puts 2 in the URL.
        String mUrl = null;
        if (ValidationUtility.isEmptyOrNull(mListUrl)) {
            mUrl = mListUrl.replaceAll("@@page_no@@",
                    String.valueOf(mPage));
            return mUrl;
        }
        return mUrl;
    }


    /**
     * Setting data in adapter
     */
    private void setAdapter() {
        // The inherited mTotalItems tracks how many rows are loaded.
        mTotalItems = nammaListModelList.size();
        // The adapter is built only once per view; it gets this fragment as the calendar save and
        // delete listener and the category from the arguments.
        if (recyclerViewAdapter == null) {

            recyclerViewAdapter = new NammakshetraRecyclerViewAdapter(mContext, nammaListModelList, this, category);
            recyclerView.setAdapter(recyclerViewAdapter);
            // The last-item callback is what drives pagination; without it only the first page
            // would ever load.
            recyclerViewAdapter.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
                @Override
                public void onLastItemVisible() {
                    addDataToList();
                }
            });
        } else {
            // Later pages hand back the same accumulated list and redraw the whole list.
            recyclerViewAdapter.setNammakshetraDataList(nammaListModelList);
            recyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * To load data for last position
     */
    private void addDataToList() {
        // All three must hold: online, the server has more items, and no page request is in
        // flight.
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext) && moreDataAvailable && !isLoading) {
            String mUrl = "";
            if (!TextUtils.isEmpty(mListUrl)) {
                // The page is advanced before the URL is built, so the request targets the next
                // page.
                mPage += 1;
                mUrl = createDynamicUrl();
            }
            if (ValidationUtility.isEmptyOrNull(mUrl)) {
                // Set before the request so repeated last-item events do not send the same page
                // twice.
                isLoading = true;
                getNammakshetraList(baseUrl + mUrl, 56);
            }
        }
    }


    /**
     * Response callback
     */
    @Override
    public void onResponseListener(int requestCode, Object responseObject) {
        // Other request codes are ignored entirely, leaving the progress state as it is.
        if (requestCode == 56) {
            // Cleared before parsing, so a later last-item event can request again even if this
            // response throws.
            isLoading = false;
            try {
                if (responseObject != null) {
                    hideProgressIndicators();
                    NammakshetraResp mNammakshetraResp = (NammakshetraResp) responseObject;
                    if (mNammakshetraResp.getData() != null && mNammakshetraResp.getData().size() > 0) {
                        nammaListModelList.addAll(mNammakshetraResp.getData());
                        // set while the server still has items beyond those loaded
                        moreDataAvailable = mNammakshetraResp.getTotalCount() != nammaListModelList.size() ? true : false;
                        setAdapter();
                    } else {
                        // An empty page ends paging and shows the no-data message.
                        moreDataAvailable = false;
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                } else {
                    hideProgressIndicators();
                    showErrorMessage(getString(R.string.no_data_found));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    /**
     * error callback
     */
    @Override
    public void onErrorListener(int requestCode, String message) {
        isLoading = false;
        hideProgressIndicators();
        // Every error, including a failed load-more, shows the no-data message over the list.
        showErrorMessage(getString(R.string.no_data_found));
    }

    @Override
    public void onSave(int position, HomePageNodeData homePageNodeData) {
        // If either permission is missing, it is requested and this save is skipped; the user must
        // tap again after granting.
        if (isCalendarPermitted()) {
            calendarEvent.saveEvent(mContext, homePageNodeData.getTitle(), homePageNodeData.getBody(), homePageNodeData.getEventDate(), homePageNodeData.getOldNid(), new OnSaveEventListener() {
                @Override
                public void onSaveEvent(long timeInMillis) {
                    // A start time of 0 is treated as a failed save.
                    if (timeInMillis != 0) {
                        Toast.makeText(mContext, mContext.getString(R.string.save_event), Toast.LENGTH_LONG).show();
                        // Redraws only the saved row, so it can show its new saved state.
                        recyclerViewAdapter.notifyItemChanged(position);
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.save_event_error), Toast.LENGTH_LONG).show();
                    }

                }
            });
        }

    }

    /**
     * Returns null before the first data and after onDestroyView.
     */
    public NammakshetraRecyclerViewAdapter getAdapter() {
        return recyclerViewAdapter;
    }

    @Override
    public void onDelete(int position, HomePageNodeData homePageNodeData) {
        // Unlike onSave, there is no permission check here; a toast and row redraw happen only on
        // success, and a failed delete shows nothing.
        calendarEvent.deleteEvent(getActivity(), homePageNodeData.getOldNid(), new OnDeleteEventListener() {
            @Override
            public void onDeleteEvent(boolean isDeleted) {
                if (isDeleted) {
                    Toast.makeText(getActivity(), getString(R.string.delete_calendar_event), Toast.LENGTH_LONG).show();
                    recyclerViewAdapter.notifyItemChanged(position);
                }
            }
        });

    }

    boolean checkCalendarPermission() {
        String[] permission = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        // Returns true right after asking, without waiting for the user's answer.
        ActivityCompat.requestPermissions(getActivity(), permission, PERMISSIONS_READ_WRITE);
        return true;
    }

    /**
     * To check calendar permission, requesting it when missing
     */
    public boolean isCalendarPermitted() {
        // Both read and write calendar permissions must already be granted; otherwise both are
        // requested and false is returned at once.
        if (getActivity().checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                getActivity().checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            String[] permission = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
            ActivityCompat.requestPermissions(getActivity(), permission, PERMISSIONS_READ_WRITE);
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadCastNamakKshtra != null) {
            // The receiver is nulled after unregistering, so a second call to onDestroyView skips
            // it.
            mContext.unregisterReceiver(broadCastNamakKshtra);
            broadCastNamakKshtra = null;
        }
        // Dropping the adapter and clearing the rows lets the next onViewCreated build a fresh
        // adapter on the new RecyclerView and start again from page 0.
        recyclerViewAdapter = null;
        nammaListModelList.clear();
        mPage = 0;
        moreDataAvailable = false;
        isLoading = false;
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void startStory() {

    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void refreshFragment() {

    }

    @Override
    public void setScrollToZero() {

    }

    @Override
    public boolean onBackPress() {
        return false;
    }
}
