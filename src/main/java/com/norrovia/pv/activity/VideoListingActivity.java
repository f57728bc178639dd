/*
 * Shows one list of videos fetched once from a URL taken from the cached config, with the section
 * title passed in the intent. onCreate reads the title, binds the views, builds the URL and
 * requests the list. onResponseListener either fills the list or replaces it with a no-data
 * message. While the screen is resumed, a broadcast receiver listens for the bookmark action and
 * redraws the adapter so bookmark state shown in rows is refreshed. The receiver is registered in
 * onResume and removed in onPause.
 */
package com.norrovia.pv.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.VideoListingAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.video.VideoListResponse;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

@SuppressWarnings("all")
public class VideoListingActivity extends BaseActivity {
    private TextView ivCategoryTitle;      // Category title
    private RecyclerView rvVideoList; // Content list recyler view
    private CardView mLiteModeLayout;       // lite mode layout

    private LinearLayoutManager linearLayoutManager;// to set layout manager of main content list recylerview
    private ArrayList<HomePageNode> videoList;          // variable for home content data list
    private VideoListingAdapter videoListingAdapter;   // variable for home content list
    private String videoTitle;          // variable for section page name
    private ImageView imgBack;       // back image view
    private BroadcastReceiver mBookmarkActionReceiver;
    /**
     * Stays null unless the config holds a list-video path; in that case getVideoList sends no
     * request.
     */
    private String videoListUrl;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        // Runs before initView so the title is known when the title view is bound.
        getContentData();

        initView();

        setListener();

        // Must precede getVideoList, which needs the URL set here.
        getVideoUrl();
        // The lite mode layout is always hidden and the list made visible before the request.
        mLiteModeLayout.setVisibility(View.GONE);
        rvVideoList.setVisibility(View.VISIBLE);
        getVideoList(true);
    }

    /**
     * This method is used to get the data from previous screen
     */
    private void getContentData() {
        if (getIntent().hasExtra("video_title")) {
            videoTitle = getIntent().getStringExtra("video_title");
        }
    }

    /**
     * This method is used to set all the listeners on views
     */
    private void setListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * This method call the video list api
     *
     * @param isShowProgress, if it is true then progress bar will be shown.
     */
    private void getVideoList(boolean isShowProgress) {
        // When offline, the error message replaces the list and no request is made.
        if (NetworkUtility.getInstance().isNetworkAvailable(VideoListingActivity.this)) {

            // With no URL, nothing is requested and no message is shown, so the list stays empty.
            if (!TextUtils.isEmpty(videoListUrl) ) {
                if (isShowProgress) {
                    showProgress();
                }
                getVideoListAPI(videoListUrl, RequestCode.VIDEO_LIST);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Nothing is set when no config is cached or it has no list-video path.
     */
    private void getVideoUrl() {
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String mBaseUrl = configModel.getBaseUrl();
            if (configModel.getListVideo() != null) {
                videoListUrl = mBaseUrl + configModel.getListVideo();
            }

        }
    }

    /**
     * Initialize the views.
     */
    private void initView() {
        imgBack = findViewById(R.id.imgBack);
        ivCategoryTitle = findViewById(R.id.ivCategoryTitle);
        mErrorMessage = findViewById(R.id.errorMessage);        // error message
        mProgressBar = findViewById(R.id.progressBar);          // progress bar
        rvVideoList = findViewById(R.id.rvVideoList);       // recylerview bar


        mLiteModeLayout = findViewById(R.id.lite_mode_layout);  // lite mode layout

        if (!TextUtils.isEmpty(videoTitle)) {
            ivCategoryTitle.setText(videoTitle);
        }
    }

    /**
     * This method is used to set home content adapter
     *
     * @param videoList This is the arraylist variable which contains all home content list
     */
    void setAdapter(final List<HomePageNode> videoList) {

        // The backing list is reused but cleared, so a second response replaces the items rather
        // than appending to them.
        if(this.videoList==null){
            this.videoList=new ArrayList<>();
        }
        else{
            this.videoList.clear();
        }
        this.videoList.addAll(videoList);
        // A fresh layout manager and adapter are created on every call, so an earlier scroll
        // position is not kept.
        linearLayoutManager = new LinearLayoutManager(this);
        rvVideoList.setLayoutManager(linearLayoutManager);
        videoListingAdapter = new VideoListingAdapter(this, (ArrayList<HomePageNode>) videoList);
        rvVideoList.setAdapter(videoListingAdapter);
    }

    /**
     * This method shows the error view.
     *
     * @param errorMsg This is a string variable which contains an error msg needs to be shown
     * @return No return type.
     */
    private void showErrorMessage(String errorMsg) {
        // Unlike the paged category screen, any error hides the list entirely.
        rvVideoList.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(errorMsg);
        hideProgress();
    }

    public void unRegisterBookmarkActionReceiver() {

        // The null check lets onPause run safely even when no receiver was registered.
        if (mBookmarkActionReceiver != null) {
            unregisterReceiver(mBookmarkActionReceiver);
        }
    }

    /**
     * A new receiver is built on each call. It compares the action case-insensitively and only
     * redraws existing rows; it fetches no new data.
     */
    public void registerBookmarkActionReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("user_action_bookmark_broadcast");
        mBookmarkActionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null && action.equalsIgnoreCase("user_action_bookmark_broadcast")) {
                    if (videoListingAdapter != null) {
                        videoListingAdapter.notifyDataSetChanged();
                    }
                }
            }
        };

        registerReceiver(mBookmarkActionReceiver, filter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Bookmark broadcasts are received only while the screen is resumed. Resuming does not
        // itself redraw, so changes made while paused appear only after the next broadcast.
        registerBookmarkActionReceiver();
    }

    @Override
    public void onPause() {
        unRegisterBookmarkActionReceiver();
        // Nulled so a second onPause without an onResume in between does not unregister again,
        // which would throw.
        mBookmarkActionReceiver = null;
        super.onPause();
    }


    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onResponseListener(final int apiCode, final Object object) {
        try {
            // The progress bar is hidden for every API code, before the response is checked.
            hideProgress();
            if (apiCode == RequestCode.VIDEO_LIST) {
                if (object != null) {
                    VideoListResponse videoListResponse = (VideoListResponse) object;
                    // A response whose success flag is false is shown as no data, like an empty
                    // list.
                    if (videoListResponse.getSuccess()) {
                        if (videoListResponse != null && videoListResponse.getNodeList().size() > 0) {
                            setAdapter(videoListResponse.getNodeList());
                        } else {
                            showErrorMessage(getString(R.string.no_data_found));
                        }
                    } else {
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                } else {
                    showErrorMessage(getString(R.string.no_data_found));
                }
            }
        } catch (Exception e) {
            // Any failure while reading the response, such as a cast or null error, ends in the
            // no-data message.
            e.printStackTrace();
            showErrorMessage(getString(R.string.no_data_found));
        }

    }

    @Override
    public void onErrorListener(int apiCode, String errorMessage) {
        // The server's error text is ignored; the generic no-data message is always shown.
        showErrorMessage(getString(R.string.no_data_found));
    }
}
