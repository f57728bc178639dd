/*
 * Loads one category's page from a URL made of the stored config's base URL plus the tab's own
 * path, and shows the returned nodes in a RecyclerView through MajaaMaadiFragmentAdapter. On view
 * creation the views are bound first, then the URL is built, then the request is sent; the result
 * comes back through onResponseListener with RequestCode.GET_MAJAA_MANDI and is passed to
 * setHomePageAdapter. Pull-to-refresh and refreshFragment send the same request again without the
 * progress bar. The fragment also receives onSave and onDelete for calendar events, which need
 * both calendar permissions. After a save, a delete or a "back_from_namak_kestra" broadcast, it
 * clears the adapter's NammaKshetra loaded flag and refreshes its pager adapter.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.adapter.MajaaMaadiFragmentAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.customview.EdgeDecorator;
import com.norrovia.pv.listener.OnCalendarEventListener;
import com.norrovia.pv.listener.OnDeleteEventListener;
import com.norrovia.pv.listener.OnSaveEventListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.AllNewsTabData;
import com.norrovia.pv.model.home.allnews.HomePageModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.CalendarEvent;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

/**
 * The fragment passes itself to the adapter's constructor; onSave and onDelete each take a list
 * position and the node data to act on.
 */
public class MajaaMaadiCategoryFragment extends BaseFragment implements OnCalendarEventListener {

    private MajaaMaadiFragmentAdapter majaaMaadiFragmentAdapter;
    private RecyclerView recyclerviewMajaaMaadi;
    private AllNewsTabData mTabData;
    /**
     * Stays empty until getMajaaMaadiTabData builds it; while it is empty, getMajaaMaadiResponse
     * sends no request and shows nothing.
     */
    private String mMajaaMaadiTabUrl = "";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CalendarEvent calendarEvent;
    /**
     * Request code passed with both calendar permission requests.
     */
    private static final int PERMISSIONS_READ_WRITE = 100;
    /**
     * Rebuilt as a new list on every setHomePageAdapter call, but filled only on the branch that
     * first creates the adapter.
     */
    ArrayList<HomePageNodeData> majaaMaadiPageNodeDataArrayList;
    ArrayList<HomePageNodeData> liveBlogNodeDataArrayList;
    /**
     * Created in initView and added to the RecyclerView only when the adapter is first created;
     * its callbacks do nothing beyond the superclass call.
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Kept so that onDestroyView can unregister the receiver registered in onViewCreated.
     */
    private BroadcastReceiver namakketraReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared CalendarEvent instance used by onSave and onDelete.
        calendarEvent = CalendarEvent.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_majaamaadi_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mNetworkUtility = NetworkUtility.getInstance();
        mNetworkUtility.registerCallback(this);
        // The order matters: initView must run first so the list, progress bar and error view
        // exist. getMajaaMaadiTabData must run before getMajaaMaadiResponse, which sends nothing
        // while the URL is empty.
        initView(view);
        getMajaaMaadiTabData();
        getMajaaMaadiResponse(true);
        // This receiver stays registered until onDestroyView.
        registerNamakketraReceiver();
    }

    @Override
    public void updateFragment() {
        // The adapter is null until the first non-empty response arrives, so early calls do
        // nothing.
        if(majaaMaadiFragmentAdapter!=null) {
            majaaMaadiFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerBookmarkActionReceiver();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Counterpart to the registration in onViewCreated, so the receiver does not outlive the
        // view; clearing the field stops a second unregister on a later call.
        if (namakketraReceiver != null) {
            mContext.unregisterReceiver(namakketraReceiver);
            namakketraReceiver = null;
        }
        super.onDestroyView();
    }

    private void registerNamakketraReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // onReceive checks this same action again, ignoring case.
        intentFilter.addAction("back_from_namak_kestra");
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("back_from_namak_kestra")) {
                    // A broadcast can arrive before any response has created the adapter, so the
                    // adapter and its pager adapter are both checked before use.
                    if(majaaMaadiFragmentAdapter!=null){
                        majaaMaadiFragmentAdapter.setNammaKshetraLoaded(false);
                        if(majaaMaadiFragmentAdapter.nammakshetraViewPagerAdapter!=null){
                            majaaMaadiFragmentAdapter.nammakshetraViewPagerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };
        namakketraReceiver = broadcastReceiver;
        mContext.registerReceiver(broadcastReceiver, intentFilter);

    }

    /**
     * Called only from onResponseListener, and only with a non-empty node list. The first call
     * creates the adapter; later calls, such as refreshes, hand the list to the existing adapter
     * and reattach it if the RecyclerView holds another one. A new LinearLayoutManager is set on
     * every call.
     */
    private void setHomePageAdapter(List<HomePageNode> homePageNodeList) {
        recyclerviewMajaaMaadi.setLayoutManager(new LinearLayoutManager(getActivity()));
        majaaMaadiPageNodeDataArrayList = new ArrayList<>();
        liveBlogNodeDataArrayList = new ArrayList<>();

        // Counts the top-level nodes, not the entries inside them.
        mTotalItems = homePageNodeList.size();
        if (majaaMaadiFragmentAdapter != null) {
            majaaMaadiFragmentAdapter.setHomeNewsList(homePageNodeList);
            if (recyclerviewMajaaMaadi.getAdapter() != majaaMaadiFragmentAdapter) {
                recyclerviewMajaaMaadi.setAdapter(majaaMaadiFragmentAdapter);
            }
            majaaMaadiFragmentAdapter.notifyDataSetChanged();
        } else {
            // An exception, for example a null view type or entry type, ends the loop early, but
            // the adapter is still created with whatever had been gathered by then.
            try {
                // For each node whose view type is "top_stories", ignoring case, its "Article" and
                // "Liveblog" entries are collected in order. For example, entries of type Article,
                // Video and Liveblog add the first and third.
                for(int i = 0;homePageNodeList.size() > i; i++){
                    if( homePageNodeList.get(i).getViewType().equalsIgnoreCase("top_stories")){
                        // The node index i is also used as the entry index. Entry i gets
                        // setSetPosition(i) only when the node has more than i entries: a
                        // top_stories node at index 2 with 5 entries marks entry 2 with position
                        // 2, while the same node with 2 entries marks none.
                        if (homePageNodeList.get(i).getHomePageNodeDataList().size() > i) {
                            homePageNodeList.get(i).getHomePageNodeDataList().get(i).setSetPosition(i);
                        }
                        for(HomePageNodeData homePageNodeData: homePageNodeList.get(i).getHomePageNodeDataList()){
                            if(homePageNodeData.getType().equalsIgnoreCase("Article") || homePageNodeData.getType().equalsIgnoreCase("Liveblog")){
                                majaaMaadiPageNodeDataArrayList.add(homePageNodeData);
                            }
                        }
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
            // Reached only when the adapter is created, so the listener is added once per adapter.
            attachScrollListenerToRecyclerView();

            // mScreenName is the tab category set in getMajaaMaadiTabData, or whatever it held
            // before if the tab had none.
            majaaMaadiFragmentAdapter = new MajaaMaadiFragmentAdapter(getActivity(), homePageNodeList, majaaMaadiPageNodeDataArrayList, liveBlogNodeDataArrayList, this, mScreenName);
            recyclerviewMajaaMaadi.setAdapter(majaaMaadiFragmentAdapter);
        }
    }

    /**
     * Does nothing until initView has created scrollListener.
     */
    public void attachScrollListenerToRecyclerView() {
        if (scrollListener != null) {
            if (recyclerviewMajaaMaadi != null) {
                recyclerviewMajaaMaadi.addOnScrollListener(scrollListener);
            }
        }
    }

    /**
     * Called once from initView; each call adds another EdgeDecorator, so the offsets would stack.
     */
    private void setItemDecorationRecyclerView(){
        if(recyclerviewMajaaMaadi != null){
            int offset = 0;
            float d = getResources().getDisplayMetrics().density;
            // Leave room at the bottom for the sticky ad when it is shown
            if(HomeActivity.isHomeStickyAdAvailable){
                // Converts dp to pixels, rounded to the nearest pixel: at density 2.0, (int)(90 *
                // 2 + 0.5) = 180 px, and the 50 dp case below gives 100 px.
                offset = (int) (90 * d + 0.5f);
                CustomLogUtility.logD("home_fragment_load", "ad loaded"+offset);
            }else{
                offset = (int) (50 * d + 0.5f);
                CustomLogUtility.logD("home_fragment_load", "ad failed"+offset);
            }
            recyclerviewMajaaMaadi.addItemDecoration(new EdgeDecorator(offset));
        }
    }

    private void initView(View view) {
        mErrorMessage = (TextView) view.findViewById(R.id.errorMessage);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        recyclerviewMajaaMaadi = view.findViewById(R.id.recyclerviewMajaaMaadi);
        setItemDecorationRecyclerView();
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(true);
        // Three copies of the same colour, so the refresh spinner never changes colour.
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary), ContextCompat.getColor(getActivity(), R.color.colorPrimary),ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        // Pull-to-refresh only when the list is empty or the first item is fully visible
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // The cast relies on setHomePageAdapter installing a LinearLayoutManager; before
                // that, the layout manager is null and the check below allows refresh.
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerviewMajaaMaadi.getLayoutManager();
                if (layoutManager == null || layoutManager.getItemCount() == 0) {
                    return false;
                }
                int firstVisibleItem = layoutManager != null ?
                        layoutManager.findFirstCompletelyVisibleItemPosition() : -1;
                // -1 means no item fully visible. Any value other than 0
                // counts as "can scroll up", so pull-to-refresh stays blocked until the first item
                // is fully shown. With no layout manager or no items yet, refresh is
                // allowed.
                return firstVisibleItem != 0;
            }
        });

        setClickListener();
        // Has no behaviour of its own.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        };
    }

    /**
     * The first load passes true to show the progress bar; pull-to-refresh and refreshFragment
     * pass false.
     */
    private void getMajaaMaadiResponse(boolean isShowProgress) {
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            // With an empty URL nothing is sent and no error is shown.
            if (!TextUtils.isEmpty(mMajaaMaadiTabUrl)) {
                if (isShowProgress) {
                    showProgress();
                }
                // Request code RequestCode.GET_MAJAA_MANDI must match the case in onResponseListener, or the result is
                // ignored.
                getMajaaMaadiData(RequestCode.GET_MAJAA_MANDI, mMajaaMaadiTabUrl);
            }
        }else {
            // Offline, the message appears only while no adapter exists, because of the rule in
            // showErrorMessage.
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * The message is shown only while no adapter exists, so a failed refresh keeps the earlier
     * list on screen and just stops the spinners.
     */
    private void showErrorMessage(String errorMessage) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        if (majaaMaadiFragmentAdapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(errorMessage);
        }
        hideProgress();

    }

    private void getMajaaMaadiTabData() {
        // The tab is read from the arguments under "majaamaadi_key_tab"; without it, neither the
        // screen name nor the URL is set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTabData = (AllNewsTabData) bundle.getSerializable("majaamaadi_key_tab");
            if (mTabData != null) {
                mScreenName = mTabData.getCategory();
            }
        }

        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            String baseUrl = mSharedPreferenceManager.getObject("config_response", ConfigModel.class).getBaseUrl();
            if (mTabData != null && !TextUtils.isEmpty(mTabData.getUrl()) && !TextUtils.isEmpty(baseUrl)) {
                // The two parts are joined as they are, with no separator added or removed, so any
                // slash between them must come from the stored values.
                mMajaaMaadiTabUrl = baseUrl + mTabData.getUrl();
            }
        }
    }

    private void setClickListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline, the spinner is stopped at once and no message is shown.
                if (NetworkCheck.isNetworkAvailable(mContext)) {
                    getMajaaMaadiResponse(false);
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void refreshFragment() {
        // Offline, this does nothing, and there is no spinner or message.
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            CustomLogUtility.logD("FragmentCheck", "MajaMaadi Category Fragment : Refresh Fragment");
            getMajaaMaadiResponse(false);
        }
    }

    @Override
    public void setScrollToZero() {
        if (recyclerviewMajaaMaadi != null) {
            CustomLogUtility.logD("FragmentCheck", "MajaMaadi Category Fragment : Scroll to Zero");
            recyclerviewMajaaMaadi.scrollToPosition(0);
        }
    }

    @Override
    public void onResponseListener(int requestCode, Object resultObject) {
        try {
            // The spinners and error view are cleared before the result is checked, so a null or
            // empty result leaves the screen without an error message and keeps any earlier list.
            hideProgressIndicators();

            switch (requestCode) {

                case RequestCode.GET_MAJAA_MANDI:
                    if (resultObject != null) {
                        // The cast assumes this request yields a HomePageModel; any exception in
                        // this branch is caught below.
                        HomePageModel homePageModel = (HomePageModel) resultObject;
                        List<HomePageNode> homePageNodeList = homePageModel.getNodeList();
                        if (homePageNodeList != null && homePageNodeList.size() > 0) {
                            // The model's toString text is stored only for non-empty lists, so an
                            // empty response leaves both the stored value and the shown list
                            // unchanged.
                            mSharedPreferenceManager.saveString("majaa_maadi_category_response", homePageModel.toString());
                            setHomePageAdapter(homePageNodeList);
                        }
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressIndicators();

        }
    }

    private void hideProgressIndicators() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        // Hides the error view on every response, even when it was showing an earlier failure.
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onSave(int position, HomePageNodeData homePageNodeData) {
        // If either permission is missing, a request is started and this save is dropped; this
        // code does not retry it after a grant.
        if (isCalendarPermitted()) {
            calendarEvent.saveEvent(mContext, homePageNodeData.getTitle(), homePageNodeData.getBody(), homePageNodeData.getEventDate(), homePageNodeData.getOldNid(),
                    new OnSaveEventListener() {
                        @Override
                        public void onSaveEvent(long timeInMillis) {
                            // This code treats a start time of 0 as a failed save.
                            boolean isEventSaved = timeInMillis != 0 ? true : false;
                            if (isEventSaved) {
                                Toast.makeText(mContext, mContext.getString(R.string.save_event), Toast.LENGTH_LONG).show();
                                // After a successful save, the adapter's NammaKshetra flag is
                                // cleared and its pager adapter refreshed, as the broadcast
                                // receiver does.
                                majaaMaadiFragmentAdapter.setNammaKshetraLoaded(false);
                                if (majaaMaadiFragmentAdapter.nammakshetraViewPagerAdapter != null) {
                                    majaaMaadiFragmentAdapter.nammakshetraViewPagerAdapter.notifyDataSetChanged();
                                }
                            } else {
                                Toast.makeText(mContext, mContext.getString(R.string.save_event_error), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }

    @Override
    public void onDelete(int position, HomePageNodeData homePageNodeData) {
        // Unlike onSave, no permission check runs before deleting, and a failed delete shows no
        // message.
        calendarEvent.deleteEvent(getActivity(), homePageNodeData.getOldNid(), new OnDeleteEventListener() {
            @Override
            public void onDeleteEvent(boolean isDeleted) {
                if (isDeleted) {
                    Toast.makeText(getActivity(), getString(R.string.delete_calendar_event), Toast.LENGTH_LONG).show();
                    majaaMaadiFragmentAdapter.setNammaKshetraLoaded(false);
                    if (majaaMaadiFragmentAdapter.nammakshetraViewPagerAdapter != null) {
                        majaaMaadiFragmentAdapter.nammakshetraViewPagerAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Always returns true, because requestPermissions only starts the request and does not wait
     * for the user's answer.
     */
    boolean checkCalendarPermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                PERMISSIONS_READ_WRITE);
        return true;

    }

    public boolean isCalendarPermitted() {
        // Both READ_CALENDAR and WRITE_CALENDAR must be granted. If either is missing, both are
        // requested again and false is returned at once, without waiting for the result.
        if ((getActivity().checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED)) {
            return true;
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                    PERMISSIONS_READ_WRITE);
            return false;
        }
    }

    @Override
    public void onErrorListener(int requestCode, String message) {
        // Errors that arrive after the fragment has left its activity are ignored, because
        // getString needs an attached context.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        hideProgressIndicators();
        // showErrorMessage clears the indicators again, and the retry text appears only if no
        // adapter has been created yet.
        showErrorMessage(getString(R.string.please_retry));
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void startStory() {

    }

    @Override
    public boolean onBackPress() {
        // Always returns false; this fragment takes no back action of its own.
        return false;
    }
}
