/*
 * Shows one photo album, named by the "nid" intent extra, and lets the user bookmark it and page
 * on to further albums. getPhotoTabData builds the album URL from the cached config and calls
 * getAlbumListResponse. When offline, it reads a bookmarked JSON copy through loadBookmarkedData
 * instead. Both reply paths take out any NEXT_ALBUM node as mPaginationUrl, append the rest to
 * mPhotoList and call setAdapter, whose last-item callback drives addDataToList.
 * photoConsumptionResponse feeds bookmarking and analytics, while onPause, onResume and the static
 * PVApplication.saveState flag decide whether the screen closes or goes home.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.PhotoConsumtionFragmentAdapter;
import com.norrovia.pv.application.PVApplication;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkFileUtils;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.photo.PhotoConsumptionResponse;
import com.norrovia.pv.model.photo.PhotoListNode;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.RequestCode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.ValidationUtility;

import wd.rapr.lib.base.RAPRTracker;
import wd.rapr.lib.info.article.ArticleInfo;
import wd.rapr.lib.info.article.ArticleType;
import wd.rapr.lib.info.article.Event;

public class PhotoConsumtionActivity extends BaseActivity {

    public ImageView imgBack;
    private RecyclerView rvPhotoConsumtionListing;
    private TextView ivTitle;
    private Toolbar mToolbar;
    private PhotoConsumtionFragmentAdapter adapter;
    private PhotoConsumptionResponse photoConsumptionResponse;
    private String mPhotoTabUrl = "",mPhotoTitle,mBaseUrl,category;
    private String mPaginationUrl,titleName;
    /**
     * Starts true, so no further page is requested until a NEXT_ALBUM node supplies mPaginationUrl
     * and clears it.
     */
    private boolean noMoreNewsAvailable = true;
    /**
     * mTotalItems tracks the size of mPhotoList after each setAdapter and is the denominator of
     * the bookmark scroll depth.
     */
    private int mPage = 0,mTotalItems;
    /**
     * listSize counts only the nodes received from NEXT_ALBUM_LIST pages, for comparison with the
     * reported total.
     */
    private int listSize = 0;
    private String albumPagingUrl;
    /**
     * The same list instance is passed to the adapter, so every page appended here is what the
     * adapter shows.
     */
    private List<PhotoListNode> mPhotoList = new ArrayList<>();
    private String nID;
    private ImageView iv_bookmark;
    private boolean isBookmarked,isDeepLink;
    private String mImgUrl;
    /**
     * Set in onPause and read in onResume to measure how long the screen was away.
     */
    private long articleGoesIntoBackgroundTime;
    private boolean isAppGoesIntoBackground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_consumtion);
        // The flag is static and onResume finishes the screen when it is true, so clearing it here
        // keeps this new screen open on its first resume.
        PVApplication.saveState = false;
        // initView must come first because getPhotoTabData writes to iv_bookmark and ivTitle.
        initView();
        getPhotoTabData();
        askForNotificationPermission();
    }
    private void getPhotoTabData() {

        // Without an "nid" extra nothing is loaded and only the toolbar title is set.
        if (getIntent() != null && getIntent().getStringExtra("nid") != null) {
            isDeepLink = getIntent().getBooleanExtra("is_deep_link",false);
            nID = getIntent().getStringExtra("nid");
            mImgUrl = getIntent().getStringExtra("img_url");

            if (!TextUtils.isEmpty(getIntent().getStringExtra("CategoryName")))
                category = getIntent().getStringExtra("CategoryName");


            if (!TextUtils.isEmpty(getIntent().getStringExtra("consumtion_title")))
                titleName = getIntent().getStringExtra("consumtion_title");

            // The bookmark state must be known before the network branch below, because the
            // offline fallback depends on isBookmarked.
            checkBookmark();

            // If any config piece is absent or empty, nothing is requested and no error message is
            // shown.
            if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
                ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
                if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl())) {
                    if (!TextUtils.isEmpty(configModel.getPhotoConsumptionpage())) {
                        if (!TextUtils.isEmpty(nID)) {
                            mBaseUrl = configModel.getBaseUrl();
                            mPhotoTabUrl = mBaseUrl + configModel.getPhotoConsumptionpage();
                            if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                getAlbumListResponse(true);
                            } else {
                                if(isBookmarked){
                                    loadBookmarkedData(nID);
                                }else {
                                    showErrorMessage(getResources().getString(R.string.please_check_your_internet_connection));
                                }
                            }
                        }
                    }
                }
            }
        }

            // The title falls back to the category name, and either one may be null when its extra
            // was empty.
            if (!TextUtils.isEmpty(titleName)) {
                ivTitle.setText(titleName);
            } else {
                ivTitle.setText(category);
            }

        }

    /**
     * Looks up the saved JSON path for nid in the bookmark map, parses it into the same response
     * type as the network reply, and then repeats the NEXT_ALBUM handling. Any failure, such as no
     * entry for nid or an unreadable file, is caught and printed and leaves the list empty with no
     * message.
     */
    private void loadBookmarkedData(String nid){
        try {
            BookmarkFileUtils bfUtils = BookmarkFileUtils.getInstance();
            Map bookmarkedJsonPaths=  bfUtils.getAllBookmarkIds();
            String singleStoryJsonPath= (String) bookmarkedJsonPaths.get(nid);
            File jsonFile = new File(singleStoryJsonPath);
            String response = bfUtils.getStringFromFile(jsonFile);

            Gson gson = new Gson();
            photoConsumptionResponse = gson.fromJson(response, PhotoConsumptionResponse.class);
            List<PhotoListNode> photoListNodeList= photoConsumptionResponse.getNode();

            if(photoListNodeList!=null && photoListNodeList.size()>0) {

                for(int i=0;i<photoListNodeList.size();i++) {
                    PhotoListNode photoListNode = photoListNodeList.get(i);
                    // View Next
                    if (!TextUtils.isEmpty(photoListNode.getViewType()) && photoListNode.getViewType().equalsIgnoreCase("NEXT_ALBUM") && !TextUtils.isEmpty(photoListNode.getApiUrl())) {
                        // mBaseUrl is assigned in getPhotoTabData before this runs.
                        mPaginationUrl = mBaseUrl + photoListNode.getApiUrl();
                        noMoreNewsAvailable = false;
                        photoListNodeList.remove(photoListNode);
                    }
                }
                mPhotoList.addAll(photoListNodeList);
                setAdapter();
            }else {
                showErrorMessage(getResources().getString(R.string.result_not_found));
            }
        }catch (Exception e){ e.printStackTrace();}
    }
    private void initView() {

        mToolbar = findViewById(R.id.toolbar);
        iv_bookmark = findViewById(R.id.iv_bookmark);
        ivTitle = mToolbar.findViewById(R.id.ivTitle);
        mErrorMessage = findViewById(R.id.errorMessage);
        imgBack = findViewById(R.id.imgBack);
        mErrorMessage = findViewById(R.id.errorMessage);
        mProgressBar = findViewById(R.id.progressBar);
        rvPhotoConsumtionListing = findViewById(R.id.rvPhotoConsumtionListing);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPhotoConsumtionListing.setLayoutManager(layoutManager);
        setClickListener();


        iv_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isBookmarked)
                    bookmarkAction();
                else if (photoConsumptionResponse != null && photoConsumptionResponse.getNode() != null && !photoConsumptionResponse.getNode().isEmpty()) {
                    // The flag is cleared before removal; removal needs the loaded album's
                    // first-node category, so a tap before loading does nothing.
                    isBookmarked=false;
                    removeBookmark(nID, BookmarkArticleType.PHOTO,photoConsumptionResponse.getNode().get(0).getCategory(),iv_bookmark, R.drawable.bookmark_article_consumption,true);
                }
            }
        });

    }

    private void bookmarkAction() {
        // Taps are ignored until an album has loaded, because the tracking and saved data come
        // from its first node.
        if(photoConsumptionResponse==null || photoConsumptionResponse.getNode()==null || photoConsumptionResponse.getNode().isEmpty())
            return;
        else{
            //setting RAPR Logs,bookmark tracking
            try {
                // A tracking failure is caught on its own so that the bookmark below is still
                // saved.
                RAPRTracker.instance().logArticle(new ArticleInfo.Builder().setEvent(Event.BOOKMARK).setId(nID)
                        .setPubDate(photoConsumptionResponse.getNode().get(0).getAuthored_on_stamp())
                        .setArticleType(ArticleType.PHOTO).setCategory(photoConsumptionResponse.getNode().get(0).getCategory()).setTags((ArrayList) photoConsumptionResponse.getNode().get(0).getTags()).setWeight(getWeight(Event.BOOKMARK.getEvent()))
                        .build());

            }catch (Exception e){e.printStackTrace();}
            // The intent's image URL is attached to the response before it is stored with the
            // bookmark.
            photoConsumptionResponse.setImageUrl(mImgUrl);
            addToBookmark(nID, photoConsumptionResponse,iv_bookmark, R.drawable.bookmark_consumption_filled);
            isBookmarked=true;
            // AnalyticsEventManager
            int maxScrolledPos = adapter != null ? adapter.getMaxScrolled() : 0;
            int scrollDepth = 0;
            if (adapter != null && maxScrolledPos != 0) {
                // This is the share of items scrolled past, as a percentage. For example,
                // maxScrolledPos 7 with mTotalItems 20 gives 35.
                scrollDepth = (maxScrolledPos * 100) / mTotalItems;

                scrollDepth = (scrollDepth > 100) ? 100 : scrollDepth;
            }

            if (scrollDepth != 0) {
                int multipleOf = 10;
                // The percentage is rounded to the nearest ten: 35 becomes round(3.5) = 4, and 4 ×
                // 10 gives 40.
                scrollDepth = (int) (Math.round(scrollDepth / (double) multipleOf) * multipleOf);
            }

            // The elapsed seconds since mResumeTime, a field inherited from BaseActivity.
            long timeSpent = (System.currentTimeMillis() - mResumeTime) / 1000l;
            addAnalyticsBookmark(new ArticleBuilder.Builder().setArticleId(nID).setArticleCategory( photoConsumptionResponse.getNode().get(0).getCategory()).setTitle(photoConsumptionResponse.getNode().get(0).getTitle()).setTimeSpent("" + timeSpent).setIsRecommended("false").setScrollDepth(scrollDepth).build(), "sc_photo_consumption");
        }
    }

    private void checkBookmark(){
        // iv_bookmark must already be bound by initView, because its icon is set here.
        isBookmarked = BookmarkUtils.getInstance().isBookmarked(nID);
        if(isBookmarked)
            iv_bookmark.setImageResource(R.drawable.bookmark_consumption_filled);
        else iv_bookmark.setImageResource(R.drawable.bookmark_article_consumption);
    }
    private void setClickListener() {
        imgBack.setOnClickListener(imgBackListener);
    }

    private View.OnClickListener imgBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    @Override
    public void onBackPressed() {
        PVApplication.saveState = true;
        // A deep-linked screen replaces itself with HomeActivity, so back leads home instead of
        // out of the app.
        if(isDeepLink) {
            launchActivityWithFinish(this, HomeActivity.class);
        }else {
            if (PVApplication.saveState) {
                finish();
            } else
                super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isAppGoesIntoBackground = true;
        // This timestamp is paired with onResume, which calls
        // checkTimeSpentByArticleInBackgroundState when isAppGoesIntoBackground is set.
        articleGoesIntoBackgroundTime = System.currentTimeMillis();
    }

    public void checkTimeSpentByArticleInBackgroundState(long articleEndTime) {
        // For example, paused at 1,000,000 ms and resumed at 1,450,000 ms gives 450 seconds.
        long timeSpentInBackground = (((articleEndTime) - articleGoesIntoBackgroundTime) / 1000);
        CustomLogUtility.logD("total_time_spent_by_article_in_background", String.valueOf(timeSpentInBackground));
        long maxBackgroundTimeInSeconds = AppConstants.BACKGROUND_REFRESH_TIME;
        // if the page stayed in background for 10 minutes or more, go back to home
        if (timeSpentInBackground >= maxBackgroundTimeInSeconds) {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Redirect to Home");
            launchActivityWithFinish(this, HomeActivity.class);
        } else {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Stay Here Only");
        }
        // Resetting both fields means a later resume without a new pause is not evaluated again.
        articleGoesIntoBackgroundTime = 0;
        isAppGoesIntoBackground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isAppGoesIntoBackground) {
            long articleEndTime = System.currentTimeMillis();
            checkTimeSpentByArticleInBackgroundState(articleEndTime);
        }

        // onBackPressed sets this static flag, and onCreate clears it.
        if (PVApplication.saveState) {
            finish();
        }
    }

    /**
     * Progress is shown only for the first load, before an adapter exists. The request code routes
     * the reply to the album branch of onResponseListener.
     */
    private void getAlbumListResponse(boolean isProgressRequired) {
        if (NetworkCheck.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(mPhotoTabUrl)) {
                if (adapter == null && isProgressRequired) {
                    showProgress();
                }
                // replaceAll reads its first argument as a regex, and this placeholder has no
                // special characters, so it matches literally.
                getPhotoConsumptionList(mPhotoTabUrl.replaceAll("@@node_id@@",nID), RequestCode.PHOTO_CONSUMPTION);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * PHOTO_CONSUMPTION is the first album load and NEXT_ALBUM_LIST a further page. Both append to mPhotoList and
     * refresh the adapter. Exceptions are caught and only hide the progress.
     */
    @Override
    public void onResponseListener(int requestCode, Object data) {
        try {
            // The error text and progress are cleared before either reply type is handled.
            hideProgressIndicators();
            if (requestCode == RequestCode.PHOTO_CONSUMPTION) {
                if (data != null) {
                    photoConsumptionResponse = (PhotoConsumptionResponse) data;
                    List<PhotoListNode> photoListNodeList= photoConsumptionResponse.getNode();

                    if(photoListNodeList!=null && photoListNodeList.size()>0) {

                        for(int i=0;i<photoListNodeList.size();i++) {
                            PhotoListNode photoListNode = photoListNodeList.get(i);
                            // View Next
                            if (!TextUtils.isEmpty(photoListNode.getViewType()) && photoListNode.getViewType().equalsIgnoreCase("NEXT_ALBUM") && !TextUtils.isEmpty(photoListNode.getApiUrl())) {
                                // Here the base URL is re-read from the config instead of using
                                // mBaseUrl.
                                ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
                                mPaginationUrl = configModel.getBaseUrl() + photoListNode.getApiUrl();
                                noMoreNewsAvailable = false;
                                photoListNodeList.remove(photoListNode);
                            }
                        }
                        rvPhotoConsumtionListing.setVisibility(View.VISIBLE);
                        mErrorMessage.setVisibility(View.GONE);
                        mPhotoList.addAll(photoListNodeList);
                        setAdapter();
                    }else {
                        showErrorMessage(getString(R.string.no_data_found));
                    }

                }
            } else if (requestCode == RequestCode.NEXT_ALBUM_LIST) {
                if (data != null) {
                    PhotoConsumptionResponse nextPageResponse = (PhotoConsumptionResponse) data;
                    List<PhotoListNode> photoListNode = nextPageResponse.getNode();
                    if (photoListNode != null && photoListNode.size() > 0) {
                        // For example, with a total of 25 and pages of 10, 10 and 5, listSize goes
                        // 10, 20, 25, and the third page sets the flag.
                        listSize += photoListNode.size();
                        mPhotoList.addAll(nextPageResponse.getNode());
                        // Paging stops once the items received across pages equal the reported
                        // total, or when a page arrives empty. listSize counts only NEXT_ALBUM_LIST pages.
                        noMoreNewsAvailable = nextPageResponse.getTotal() == listSize;
                        setAdapter();
                    } else {
                        // An empty or null page ends paging but leaves the list as it is.
                        noMoreNewsAvailable = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a failure the progress is hidden and the list stays as it was.
            hideProgressIndicators();
        }
    }
    /**
     * Triggered when the last item becomes visible. Nothing is requested while offline or once
     * noMoreNewsAvailable is true. Page requests use code RequestCode.NEXT_ALBUM_LIST.
     */
    private void addDataToList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            if (!noMoreNewsAvailable) {
                String paginationUrl = "";
                if (ValidationUtility.isEmptyOrNull(mPaginationUrl)) {
                    paginationUrl = createDynamicUrl(mPage);
                    mPage = mPage + 1;
                }
                if (ValidationUtility.isEmptyOrNull(paginationUrl)) {
                    getPhotoConsumptionList(paginationUrl, RequestCode.NEXT_ALBUM_LIST);
                }
            }
        }
    }
    private String createDynamicUrl(int page) {
        String url = mPaginationUrl;
        if (ValidationUtility.isEmptyOrNull(url)) {
            url = url.replaceAll("@@page_no@@", String.valueOf(page))
                    .replaceAll("@@items_per_page@@", String.valueOf(10));
        }
        return url;
    }
    /**
     * The first call wraps mPhotoList in a new adapter and registers the last-item listener that
     * requests further pages. Later calls hand over the same list and redraw it.
     */
    private void setAdapter() {
        try {
            if (adapter != null) {
                adapter.setCategoryNewsList(mPhotoList);
                adapter.notifyDataSetChanged();
            } else {
                adapter = new PhotoConsumtionFragmentAdapter(this, mPhotoList);
                rvPhotoConsumtionListing.setAdapter(adapter);
                adapter.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
                    @Override
                    public void onLastItemVisible() {
                        addDataToList();
                    }
                });
            }
            // This count is used in bookmarkAction as the scroll-depth denominator.
            mTotalItems = mPhotoList.size();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    private void hideProgressIndicators() {
        // This also hides any error text, not just the progress bar.
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    private void showErrorMessage(String message) {
        // A message is shown only while nothing is displayed; once content exists, an error just
        // hides the progress and keeps the list.
        if (adapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(message);
        }
        hideProgress();
    }

    @Override
    public void onErrorListener(int requestCode, String message) {
        // Every failed request shows the same no-data text, whatever its request code or message.
        showErrorMessage(getString(R.string.no_data_found));
    }

    @Override
    public void onInternetAvailable() {

    }
    @Override
    public void onInternetDisabled() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A READ event is logged each time the screen stops.
        addAnalytics();
    }

    private void addAnalytics() {
        try {
            // The first node supplies the publish date, category and tags. If no album has loaded,
            // the exception is caught and only printed.
            RAPRTracker.instance().logArticle(new ArticleInfo.Builder().setEvent(Event.READ).setId(nID)
                    .setPubDate(photoConsumptionResponse.getNode().get(0).getAuthored_on_stamp())
                    .setArticleType(ArticleType.PHOTO).setCategory(photoConsumptionResponse.getNode().get(0).getCategory()).setTags((ArrayList) photoConsumptionResponse.getNode().get(0).getTags()).setWeight(getWeight(Event.READ.getEvent()))
                    .build());

        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
