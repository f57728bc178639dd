/*
 * Shows one district's news feed in a pull-to-refresh list and pages more items into it.
 * onViewCreated builds the views, forms the feed URL from the tab argument and the cached config,
 * draws any cached feed and then asks for a fresh one. Replies arrive in onResponseListener: a
 * full feed has its last paginated node moved to the end as a CATEGORY_PAGER node, and then
 * setDistrictPageAdapter creates or refreshes the adapter and reads the pager URL and total from
 * that last node. Load-more requests put offset into the pager URL, and each non-empty page is
 * appended to the pager node and advances offset.
 */
package com.norrovia.pv.fragment;

import android.Manifest;
import android.app.Activity;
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
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.DistrictFragmentAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.customview.EdgeDecorator;
import com.norrovia.pv.listener.OnCalendarEventListener;
import com.norrovia.pv.listener.OnDeleteEventListener;
import com.norrovia.pv.listener.OnPagerLoadModeClickedListener;
import com.norrovia.pv.listener.OnSaveEventListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.home.district.CategoryPagerModel;
import com.norrovia.pv.model.home.district.DistrictMenu;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.CalendarEvent;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

/**
 * Passes itself to DistrictFragmentAdapter twice, so the adapter's calendar save and delete
 * actions and its load-more control call back into this fragment.
 */
public class DistrictCategoryFragment extends BaseFragment implements OnCalendarEventListener, OnPagerLoadModeClickedListener {

    private CalendarEvent calendarEvent;

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }

    /**
     * Request code sent with every calendar permission request made by this fragment.
     */
    private static final int PERMISSIONS_READ_WRITE = 100;

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void startStory() {

    }

    private Activity activity;
    /**
     * Listens for the back_from_namak_kestra action. It is registered in onViewCreated and
     * unregistered in onDestroyView, so it lives only as long as the view.
     */
    private BroadcastReceiver broadCastNamakKshtra;
    /**
     * Config base URL followed directly by the tab's path, with no separator added. It stays empty
     * when either part is missing, and then getDistrictResponse sends no request.
     */
    private String mDistrcitTabUrl = "";
    private DistrictMenu mTabData;
    /**
     * Article and Liveblog items gathered from top_stories nodes, only when the adapter is first
     * built.
     */
    ArrayList<HomePageNodeData> distrcitPageNodeList;
    ArrayList<HomePageNodeData> liveBlogNodeDataArrayList;
    private DistrictFragmentAdapter districtFragmentAdapter;
    private RecyclerView recyclerviewDistrict;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Toolbar mToolbar;
    List<HomePageNode> nodeArrayList;
    /**
     * Index of the CATEGORY_PAGER node appended to the latest RequestCode.GET_DISTRICT response, or 0 when it
     * had no pager node. addCategoryPagerData appends pages to the node at this index.
     */
    int categoryWithPagerIndex = 0;
    private int pastVisiblesItems = 0;
    private int visibleItemCount = 0;
    private int totalVisibleItemCount = 0;
    /**
     * Item total that the server reports for the pager node. performLoadMore stops once the loaded
     * count reaches it.
     */
    private int totalCount = 0;
    private boolean loading = true; // flag to register the current state
    private int offset = 0;// counting page number for pagination
    private String pagerUrl;
    private LinearLayoutManager linearLayoutManager;


    public DistrictCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        calendarEvent = CalendarEvent.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_district_page, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNetworkUtility = NetworkUtility.getInstance();
        mNetworkUtility.registerCallback(this);
        initView(view);
        // getDistrictTabData must run before checkForOfflineData, because the request uses
        // mDistrcitTabUrl and an empty URL sends nothing.
        getDistrictTabData();
        checkForOfflineData();
        // highImpactStatus is a static flag that AllNewsFragment also reads.
        // setDistrictPageAdapter sets it again once the feed's first node is known.
        if (isHighImpactEnabled) {
            AllNewsFragment.highImpactStatus = true;
            if (recyclerviewDistrict != null) {
                AllNewsFragment.toVisibleBottomBar = true;
                attachScrollListenerToRecyclerView();
            }
        }else {
            AllNewsFragment.highImpactStatus = false;
        }
        registerNamakketraReceiver();
    }

    @Override
    public void updateFragment() {
        if (districtFragmentAdapter != null) {
            districtFragmentAdapter.notifyDataSetChanged();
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
        if (broadCastNamakKshtra != null) {
            // Clearing the field makes a second call skip the unregister step.
            mContext.unregisterReceiver(broadCastNamakKshtra);
            broadCastNamakKshtra = null;
        }
        super.onDestroyView();
    }

    private void registerNamakketraReceiver() {
        IntentFilter intentFilterSearch = new IntentFilter();
        intentFilterSearch.addAction("back_from_namak_kestra");
        broadCastNamakKshtra = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is checked again, case-insensitively, before the inner pager adapter
                // of the district adapter is redrawn.
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("back_from_namak_kestra")) {
                    if (districtFragmentAdapter != null) {
                        if (districtFragmentAdapter.nammakshetraViewPagerAdapter != null) {
                            districtFragmentAdapter.nammakshetraViewPagerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };
        mContext.registerReceiver(broadCastNamakKshtra, intentFilterSearch);
    }

    private void checkForOfflineData() {
        // Paging restarts at page 0 because the whole feed is fetched again.
        offset = 0;
        loading = true;
        // There are three cases. With no adapter and a cached feed, the cache is drawn and a
        // refresh is sent without a spinner. With no adapter and no cache, the fetch shows the
        // spinner. With an adapter already built, the fetch is sent without a spinner.
        if (districtFragmentAdapter == null && isDataAvailableForOffline("district_category_response")) {
            loadWithOfflineData();
            getDistrictResponse(false); // Refreshing with latest data
        } else if (districtFragmentAdapter == null) {
            getDistrictResponse(true);
        } else {
            getDistrictResponse(false);
        }
    }

    private void loadWithOfflineData() {
        Gson gson = new Gson();
        // Parses the string that onResponseListener saved under the same key into a HomePageModel.
        HomePageModel modelResponse = gson.fromJson(getOfflineModelStr("district_category_response"), HomePageModel.class);
        hideProgress();
        setDistrictPageAdapter(modelResponse.getNodeList());
    }

    /**
     * The list must hold at least one node, because its last node is read at the end.
     * onResponseListener checks this before it calls here.
     */
    private void setDistrictPageAdapter(List<HomePageNode> nodeList) {
        liveBlogNodeDataArrayList = new ArrayList<>();
        distrcitPageNodeList = new ArrayList<>();
        nodeArrayList = nodeList;
        mTotalItems = nodeArrayList.size();
        // Only the first node decides the high-impact layout. Note that isHighImpactEnabled is set
        // to true here but never reset to false.
        if (nodeArrayList.size() > 0
                && nodeArrayList.get(0).getViewType().equalsIgnoreCase(HomeNewsViewType.HIGH_IMPACT.getType())) {
            isHighImpactEnabled = true;
            AllNewsFragment.highImpactStatus = true;
        } else {
            AllNewsFragment.highImpactStatus = false;
        }
        if (isHighImpactEnabled && recyclerviewDistrict != null) {
            if (AllNewsFragment.toVisibleBottomBar) {
                attachScrollListenerToRecyclerView();
            }
        }
        DistrictFragmentAdapter districtPageAdapter;
        // On a refresh the adapter instance stays and receives the new list. Clearing
        // end-of-pagination lets paging run again after an earlier empty page.
        if (districtFragmentAdapter != null) {
            districtFragmentAdapter.setHomeNewsList(nodeArrayList);
            districtFragmentAdapter.setEndOfPagination(false);
            districtFragmentAdapter.notifyDataSetChanged();
        } else {
            try {
                // Runs only on the first build and collects the Article and Liveblog items of
                // every top_stories node.
                for (int j = 0; nodeList.size() > j; j++) {
                    if (nodeList.get(j).getViewType().equalsIgnoreCase("top_stories")) {
                        // In the j-th node only the item at index j is touched, and only when it
                        // exists. For example, at j = 2 the third item of the third node gets
                        // position 2.
                        if (j < nodeList.get(j).getHomePageNodeDataList().size()) {
                            nodeList.get(j).getHomePageNodeDataList().get(j).setSetPosition(j);
                        }
                        for (HomePageNodeData node : nodeList.get(j).getHomePageNodeDataList()) {
                            if (node.getType().equalsIgnoreCase("Article") || node.getType().equalsIgnoreCase("Liveblog")) {
                                distrcitPageNodeList.add(node);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            districtPageAdapter = new DistrictFragmentAdapter(getActivity(), nodeArrayList, distrcitPageNodeList, liveBlogNodeDataArrayList, DistrictCategoryFragment.this, mScreenName, this, false);
            recyclerviewDistrict.setAdapter(districtPageAdapter);
            districtFragmentAdapter = districtPageAdapter;
        }
// code for reading pager information from the last element
        if (!TextUtils.isEmpty(nodeArrayList.get(nodeArrayList.size() - 1).getPagerUrl())) {
            // The pager values change only when the last node has a pager URL. Otherwise the
            // earlier URL and total stay in place.
            totalCount = nodeArrayList.get(nodeArrayList.size() - 1).getTotalCount();
            pagerUrl = nodeArrayList.get(nodeArrayList.size() - 1).getPagerUrl();
        }
    }

    private void setScrollListener() {
        recyclerviewDistrict.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalVisibleItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalVisibleItemCount) {
                            loading = false;
                            // Do pagination.. i.e. fetch new data
                            int pageCount = nodeArrayList.get(nodeArrayList.size() - 1).getHomePageNodeDataList().size();
                            performLoadMore(pageCount);
                        }
                    }
                }
            }
        });
    }

    public void performLoadMore(final int pageCount) {

        if (pageCount < totalCount) {
            if (NetworkCheck.isNetworkAvailable(mContext)) {
                if (!TextUtils.isEmpty(pagerUrl)) {
                    mSharedPreferenceManager.saveString("district_loadmore_api", pagerUrl);
                    String districtLoadMoreUrl = pagerUrl.replaceAll("@@page_no@@", String.valueOf(offset));
                    showProgress();
// getting more data in the same screen with the same REST API call
                    getCategoryPagerAPI(RequestCode.GET_DISTRICT_CATEGORY_LOAD_MORE, districtLoadMoreUrl);
                }
            } else {
                // showErrorMessage shows text only while no adapter exists, so a list that has
                // already loaded stays on screen.
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
            }

        }
    }

    private void setItemDecorationRecyclerView() {
        if (recyclerviewDistrict != null) {
            // Converts 50 dp to pixels with rounding. At density 2.0 this gives 100.5, which the
            // cast turns into 100.
            int convertedPixels = (int) (getResources().getDisplayMetrics().density * 50.0f + 0.5f);
            recyclerviewDistrict.addItemDecoration(new EdgeDecorator(convertedPixels));
        }
    }

    private void initView(View view) {
        mErrorMessage = view.findViewById(R.id.errorMessage);
        progressBar = view.findViewById(R.id.progressBar);
        // The toolbar is looked up in the host activity, not in this fragment's layout.
        mToolbar = getActivity().findViewById(R.id.toolbar);
        recyclerviewDistrict = view.findViewById(R.id.recyclerviewDistrict);
        setItemDecorationRecyclerView();
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerviewDistrict.setLayoutManager(linearLayoutManager);

        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutDistrict);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        // Pull-to-refresh may start only when the first item is fully visible.
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerviewDistrict.getLayoutManager();
                int firstItem = layoutManager != null ? layoutManager.findFirstCompletelyVisibleItemPosition() : -1;
                // A missing layout manager gives -1, which counts as scrolled and so also blocks
                // the refresh.
                if (firstItem != 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        setClickListener();
    }


    /**
     * isApiCall controls only the spinner. If mDistrcitTabUrl is empty, nothing is requested and
     * no error is shown. RequestCode.GET_DISTRICT routes the reply to the full-feed branch of onResponseListener.
     */
    private void getDistrictResponse(boolean isApiCall) {
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            if (!TextUtils.isEmpty(mDistrcitTabUrl)) {
                mSharedPreferenceManager.saveString("district_api", mDistrcitTabUrl);
                if (isApiCall) {
                    showProgress();
                }
                getDistrictData(RequestCode.GET_DISTRICT, mDistrcitTabUrl);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }


    /**
     * Always stops both spinners. The message replaces the list area only before any adapter
     * exists.
     */
    private void showErrorMessage(String message) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (districtFragmentAdapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(message);
        }
        hideProgress();
    }


    private void getDistrictTabData() {
        if (getArguments() != null) {
            // The tab's category also becomes mScreenName, which is passed to the adapter.
            mTabData = (DistrictMenu) getArguments().getSerializable("district_key_tab");
            if (mTabData != null) {
                mScreenName = mTabData.getCategory();
            }
        }

        // Without a cached config the URL stays empty, and every later fetch is skipped.
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            String baseUrl = mSharedPreferenceManager.getObject("config_response", ConfigModel.class).getBaseUrl();
            if (mTabData != null && !TextUtils.isEmpty(mTabData.getUrl()) && !TextUtils.isEmpty(baseUrl)) {
                mDistrcitTabUrl = baseUrl + mTabData.getUrl();
            }
        }
    }

    private void setClickListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the full feed, so the paging state is reset to its first
                // page.
                offset = 0;
                loading = true;
                if (NetworkCheck.isNetworkAvailable(mContext)) {
                    getDistrictResponse(false);
                } else {
                    // No request is sent here, so the spinner is stopped at once and no error text
                    // is shown.
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void refreshFragment() {
        // Without a network nothing happens and no message is shown.
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            CustomLogUtility.logD("FragmentCheck", "District Category Fragment : Refresh Fragment");
            getDistrictResponse(false);
        }
    }

    @Override
    public void setScrollToZero() {
        if (recyclerviewDistrict != null) {
            CustomLogUtility.logD("FragmentCheck", "District Category Fragment : Scroll to Zero");
            recyclerviewDistrict.scrollToPosition(0);
        }
    }


    /**
     * GET_DISTRICT is the full feed and GET_DISTRICT_CATEGORY_LOAD_MORE is one extra page. Any exception resets loading so that
     * paging can be tried again.
     */
    @Override
    public void onResponseListener(int requestCode, Object response) {
        try {
            // Runs for every reply, so the error text is hidden even when the checks below drop
            // the reply.
            hideProgressIndicators();
            if (requestCode == RequestCode.GET_DISTRICT && response != null) {
                HomePageModel responseModel = (HomePageModel) response;
                List<HomePageNode> nodeList = responseModel.getNodeList();
                if (nodeList != null && nodeList.size() > 0) {
                    HomePageNode node = new HomePageNode();
                    HomePageNode pagerNode = null;
                    categoryWithPagerIndex = 0;
                    for (int i = 0; i < nodeList.size(); i++) {
                        // When the loop ends, pagerNode holds the last element with a pager URL,
                        // and that element is copied below.
                        node = nodeList.get(i);
                        if (node != null && !TextUtils.isEmpty(node.getPagerUrl())) {
                            categoryWithPagerIndex = i;
                            pagerNode = node;
                        }
                    }
                    // The pager node is removed from its old slot and a CATEGORY_PAGER copy is
                    // appended, so setDistrictPageAdapter reads the pager URL and total from the
                    // last element.
                    if (pagerNode != null) {
                        // For example, [A, B(pager), C] becomes [A, C] after B is removed from
                        // index 1. Appending B's copy gives [A, C, B'], and the index becomes 2.
                        nodeList.remove(categoryWithPagerIndex);
                        HomePageNode homePageNode = generateUpdatedHomePageNode(pagerNode);
                        nodeList.add(homePageNode);
                        categoryWithPagerIndex = nodeList.size() - 1;
                    }
                    setDistrictPageAdapter(nodeList);
                    // The response is stored only after the adapter has been updated, so a failure
                    // in setDistrictPageAdapter leaves the earlier cache in place.
                    mSharedPreferenceManager.saveString("district_category_response", responseModel.toString());
                }
            }
            if (requestCode == RequestCode.GET_DISTRICT_CATEGORY_LOAD_MORE) {
                hideProgress();
                // loading is reset before parsing, so the next request may page again even when
                // this reply is empty or null.
                loading = true;
                if (response != null) {
                    CategoryPagerModel pagerModelResponse = (CategoryPagerModel) response;
                    List<HomePageNodeData> nodeDataList = pagerModelResponse.getNodeList();
                    if (nodeDataList != null && nodeDataList.size() > 0) {
                        addCategoryPagerData(nodeDataList);
                    } else {
                        // An empty page is passed to the adapter as the end of pagination. offset
                        // is not advanced.
                        districtFragmentAdapter.setEndOfPagination(true);
                        districtFragmentAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            loading = true;
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    /**
     * Only the view type changes, to CATEGORY_PAGER. View name, data list, pager URL and total are
     * carried over, and no other field of the source node is set on the copy.
     */
    private HomePageNode generateUpdatedHomePageNode(HomePageNode node) {
        HomePageNode generateNode = new HomePageNode();
        generateNode.setViewType(HomeNewsViewType.CATEGORY_PAGER.getType());
        generateNode.setViewName(node.getViewName());
        generateNode.setHomePageNodeDataList(node.getHomePageNodeDataList());
        generateNode.setPagerUrl(node.getPagerUrl());
        generateNode.setTotalCount(node.getTotalCount());
        return generateNode;
    }

    private void addCategoryPagerData(List<HomePageNodeData> nodeDataList) {
        // nodeArrayList is the list given to the adapter, so the new items show after the notify.
        // offset rises only here, so a failed page is requested again with the same number.
        nodeArrayList.get(categoryWithPagerIndex).getHomePageNodeDataList().addAll(nodeDataList);
        offset = offset + 1;
        districtFragmentAdapter.notifyDataSetChanged();
    }


    private void hideProgressIndicators() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Hiding the error text on every reply clears any message left by an earlier failed fetch.
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }


    @Override
    public void onErrorListener(int requestCode, String errorMessage) {
        // Replies can arrive after the fragment is detached. In that case its views and activity
        // are left alone.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        hideProgressIndicators();
        if (requestCode == RequestCode.GET_DISTRICT_CATEGORY_LOAD_MORE) {
            // Only a failed load-more reopens paging. A failed full-feed fetch just stops the
            // spinners.
            loading = true;
        }
    }


    public void attachScrollListenerToRecyclerView(){
    }


    @Override
    public void onSave(int position, HomePageNodeData nodeData) {
        // When permission is missing, the request is made and nothing is saved, so the user has to
        // tap again after granting it.
        if (isCalendarPermitted()) {
            calendarEvent.saveEvent(mContext, nodeData.getTitle(), nodeData.getBody(), nodeData.getEventDate(), nodeData.getOldNid(), new OnSaveEventListener() {
                @Override
                public void onSaveEvent(long timeInMillis) {
                    // A time of 0 is treated as a failed save. Success also redraws the inner
                    // pager adapter so the card can reflect the saved event.
                    if (timeInMillis != 0) {
                        Toast.makeText(mContext, mContext.getString(R.string.save_event), Toast.LENGTH_LONG).show();
                        if (districtFragmentAdapter.nammakshetraViewPagerAdapter != null) {
                            districtFragmentAdapter.nammakshetraViewPagerAdapter.notifyDataSetChanged();
                        }
                    } else
                        Toast.makeText(mContext, mContext.getString(R.string.save_event_error), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onDelete(int position, HomePageNodeData nodeData) {
        // Deleting does not check permission the way onSave does. Only a successful delete shows
        // the message and redraws the inner pager.
        calendarEvent.deleteEvent(getActivity(), nodeData.getOldNid(), new OnDeleteEventListener() {
            @Override
            public void onDeleteEvent(boolean delete) {
                if (delete) {
                    Toast.makeText(getActivity(), getString(R.string.delete_calendar_event), Toast.LENGTH_LONG).show();
                    if (districtFragmentAdapter.nammakshetraViewPagerAdapter != null) {
                        districtFragmentAdapter.nammakshetraViewPagerAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    boolean checkCalendarPermission() {
        String permissions[] = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSIONS_READ_WRITE);
        return true;
    }

    /**
     * Both read and write must be granted. Otherwise both are requested under
     * PERMISSIONS_READ_WRITE, and false is returned at once, before the user answers.
     */
    public boolean isCalendarPermitted() {
        int res1 = getActivity().checkSelfPermission(Manifest.permission.READ_CALENDAR);
        int res2 = getActivity().checkSelfPermission(Manifest.permission.WRITE_CALENDAR);
        if (res1 == PackageManager.PERMISSION_GRANTED && res2 == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        String permissions[] = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSIONS_READ_WRITE);
        return false;
    }

    @Override
    public void onLoadMoreClicked(int pageCount) {
        // performLoadMore compares the caller's count with totalCount before it sends anything.
        performLoadMore(pageCount);
    }
}
