/*
 * Shows one video item. It reads the item's ids from the launching intent, loads its details
 * either from a saved bookmark file or from the network, and fills the title, publish time,
 * description web view, related-videos list, comments view and recommendation unit. Playback uses
 * a YouTube player view whose ready callback starts the video according to a stored autoplay
 * preference: always, Wi-Fi only, or never, which shows a manual play button instead. Rotation and
 * the player's fullscreen button share the mFullscreen, isButtonClick and isBackPressEnable flags,
 * which decide when orientation is locked and when it is released to the sensor. Links tapped in
 * the comments view go through a deep-link request whose response, handled in onResponseListener,
 * opens the matching screen and finishes this one.
 */
package com.norrovia.pv.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.taboola.android.TBLClassicPage;
import com.taboola.android.TBLClassicUnit;
import com.taboola.android.Taboola;
import com.taboola.android.listeners.TBLClassicListener;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.VideoConsumptionAdapter;
import com.norrovia.pv.application.PVApplication;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkFileUtils;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.TaboolaConfiguration;
import com.norrovia.pv.model.config.VuukleConfiguration;
import com.norrovia.pv.model.deeplink.DeepLinkResponseModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.video.VideoConsumptionResponseModel;
import com.norrovia.pv.model.video.VideoData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.CustomPullBackLayout;
import com.norrovia.pv.utils.CustomWebViewClient;
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.Utils;
import com.norrovia.pv.utils.VideosListingViewType;
import com.vuukle.sdk.VuukleManager;
import com.vuukle.sdk.exeptions.VuukleException;
import com.vuukle.sdk.listeners.VuukleErrorListener;
import com.vuukle.sdk.listeners.VuukleEventListener;
import com.vuukle.sdk.model.VuukleEvent;
import com.vuukle.sdk.widget.VuukleView;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkType;
import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;
import wd.rapr.lib.info.article.ArticleInfo;
import wd.rapr.lib.info.article.ArticleType;
import wd.rapr.lib.info.article.Event;

/**
 * Acts as the pull-back layout's callback, so a completed pull closes the screen; the start,
 * progress and cancel hooks are empty.
 */
public class VideoConsumptionTypeYoutubeActivity extends BaseActivity implements CustomPullBackLayout.Callback {

    /**
     * mVideoId is what the player loads, and nid keys the details request, the bookmark store and
     * analytics. Each of these stays null when its intent extra is missing or empty.
     */
    private String mVideoId, nid, mDuration, category, titleName;
    /**
     * Holds the text "true" or "false", converted from the boolean extra, and is passed to the
     * bookmark analytics builder.
     */
    private String isRecommended;
    /**
     * Whether the player is treated as fullscreen; the button toggle flips it and
     * onConfigurationChanged resets it from the new orientation.
     */
    private boolean mFullscreen = false;
    /**
     * Set by a back press in landscape. It stops onConfigurationChanged from re-entering landscape
     * and makes setPlayerToPortrait wait 3000 ms before releasing orientation to the sensor, after
     * which it is cleared.
     */
    private boolean isBackPressEnable = false;
    public RelativeLayout root;
    /**
     * True while the current orientation came from the fullscreen button; setPlayerToPortrait
     * clears it, and setPlayerToLandscape keeps the landscape lock while it is set.
     */
    boolean isButtonClick = false;
    private ImageView mShare, playVideoManually;
    private CustomPullBackLayout pullBackLayout;
    private TextView mTitle, mPublishTime, ivCategoryTitle;
    private ProgressBar playerProgressBar;
    private ImageView imgBookmark;
    /**
     * Decided in checkBookmark from the stored bookmarks; it chooses offline loading in onCreate
     * and which action the bookmark icon takes, and the icon's click handler flips it.
     */
    private boolean isBookmarked = false;
    private RecyclerView mVideosRecyclerView;
    /**
     * Only computed under the Wi-Fi-only setting in applyPlayerSettings; the ready callback reads
     * it to decide whether to start playback.
     */
    private boolean isWifiOn = false;
    private Toolbar toolbar;
    private Display display;
    private WebView mVideoDescription;
    private WebSettings mWebSettings;
    private int mTotalItems;
    /**
     * Autoplay preference read in onCreate with the always value as default; the code compares it
     * against always, only on Wi-Fi and never.
     */
    private String selectedVideoAutoPlaySetting;
    /**
     * Details model from the network response or the bookmark file; bookmarking returns early and
     * sharing shows a retry toast while it is null.
     */
    private VideoConsumptionResponseModel mVideoConsumptionResponseModel;
    private VideoConsumptionAdapter mVideoConsumptionAdapter;
    private List<HomePageNodeData> dataList = new ArrayList<>();
    /**
     * Last link taken from a comments-view event; launchWebView opens it when the deep-link lookup
     * can't map it to a screen.
     */
    String fallbackUrl = "";
    TextView progressTitle;
    /**
     * Overlay built in manageProgressBar, shown while a deep-link lookup runs and hidden by the
     * response, error and exception paths.
     */
    View progressDialog;

    private YouTubePlayerView youTubePlayerView;
    private YouTubePlayer mYTplayer;
    /**
     * Becomes true once initializePlayer has called loadVideo; while false, regaining connectivity
     * reapplies the player settings.
     */
    private boolean isPlayerInitialize = false;

    /**
     * Black placeholder shown in place of the player while the player is hidden: offline, autoplay
     * never, or Wi-Fi-only without Wi-Fi.
     */
    private View blackView;

    //For Vuukle SDK
    public VuukleView commentsView;
    private VuukleManager vuukleManager;
    /**
     * When true, back launches HomeActivity through launchActivityWithFinish instead of only
     * finishing.
     */
    private boolean isDeepLink;

    /**
     * Wall-clock time of the last onPause; onResume measures the background stay from it while
     * isAppGoesIntoBackground is set.
     */
    private long articleGoesIntoBackgroundTime;
    private boolean isAppGoesIntoBackground = false;

    /**
     * Registered in applyPlayerSettings. Playback starts only for the always setting, or for the
     * Wi-Fi-only setting when isWifiOn is true. Under never, nothing starts here and playback
     * waits for the manual play button.
     */
    AbstractYouTubePlayerListener abstractYouTubePlayerListener = new AbstractYouTubePlayerListener() {
        @Override
        public void onReady(@NonNull YouTubePlayer youTubePlayer) {
            // Stored before the setting checks so the manual play button can call initializePlayer
            // directly rather than waiting for readiness again.
            mYTplayer = youTubePlayer;

            if (!TextUtils.isEmpty(selectedVideoAutoPlaySetting) &&
                    selectedVideoAutoPlaySetting.equalsIgnoreCase("video_autoplay_always")) {
                initializePlayer();
            } else if (!TextUtils.isEmpty(selectedVideoAutoPlaySetting) &&
                    selectedVideoAutoPlaySetting.equalsIgnoreCase("video_autoplay_only_on_wifi") && isWifiOn) {
                initializePlayer();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_consumption_type_youtube);

        // Initialised ahead of the data load, whose setVideoData builds a VuukleManager for the
        // comments view.
        VuukleManager.Companion.init(this);

        // Clears the shared static flag that onBackPressed sets. onResume finishes the activity
        // whenever it is true, so a leftover true would close this screen right after it opens.
        PVApplication.saveState = false;
        // Keeps the display awake while this window is shown, so the screen timeout doesn't
        // interrupt a video.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Read before initViews because applyPlayerSettings, called from there, branches on this
        // value.
        selectedVideoAutoPlaySetting = mSharedPreferenceManager.getString("selected_video_autoplay_setting", "video_autoplay_always");
        // Must precede initViews, which shows titleName or category in the header, and
        // checkBookmark, which looks up nid.
        getIntentData();
        initViews();
        // Runs after initViews because it sets the icon on imgBookmark; its result picks the data
        // source just below.
        checkBookmark();

        // Needs root, which initViews has just assigned.
        manageProgressBar();

        // A bookmarked video is read from its saved JSON file without a network call; any other
        // video is fetched.
        if (isBookmarked) {
            loadBookmarkedData(nid);
        } else {
            getVideoResponse();
        }

        askForNotificationPermission();

        // The recommendation unit loads only when online; tblClassicUnit was found in initViews.
        if (NetworkCheck.isNetworkAvailable(VideoConsumptionTypeYoutubeActivity.this)) {
            initTaboola();
        }
    }

    private void manageProgressBar() {
        // Builds the overlay used while deep-link lookups run; progressTitle is the text view that
        // getResponse fills with a waiting message.
        progressDialog = new DialogUtils().getDialog(this,this,root);
        progressTitle = progressDialog.findViewById(R.id.tvTitle);
    }

    /**
     * Maps nid to its saved file through the bookmark index, parses the JSON into the same model
     * the network returns and reuses setVideoData, so bookmarked and online videos fill the screen
     * the same way.
     */
    private void loadBookmarkedData(String nid) {

        try {
            BookmarkFileUtils bookmarkFileUtils = BookmarkFileUtils.getInstance();
            HashMap<String, String> bookmarkIdList = bookmarkFileUtils.getAllBookmarkIds();
            String offlineFilePath = bookmarkIdList.get(nid);

            // An nid missing from the index gives a null path and new File(null) throws; this and
            // any read or parse error are only printed, leaving the screen unfilled.
            File offlineFile = new File(offlineFilePath);
            String jsonString = bookmarkFileUtils.getStringFromFile(offlineFile);
            mVideoConsumptionResponseModel = new Gson().fromJson(jsonString, VideoConsumptionResponseModel.class);
            setVideoData(mVideoConsumptionResponseModel);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches details only when online and when a URL could be built. An empty URL, from missing
     * config or nid, sends nothing, and being offline shows a toast.
     */
    private void getVideoResponse() {
        if (NetworkCheck.isNetworkAvailable(VideoConsumptionTypeYoutubeActivity.this)) {
            String url = getVideoDetailsUrl(nid);
            if (!TextUtils.isEmpty(url)) {
                // Hidden again by onResponseListener when data arrives, by its catch block, or by
                // onErrorListener.
                showProgress();
                // The request code ties this request to the branch in onResponseListener that fills
                // the screen.
                getVideoConsumptionData(url, RequestCode.VIDEO_CONSUMPTION);
            }
        } else {
            showToast(VideoConsumptionTypeYoutubeActivity.this, getString(R.string.please_check_your_internet_connection));
        }
    }

    private void checkBookmark() {
        // Syncs the icon with the stored state: the filled drawable when saved, the outline
        // otherwise.
        isBookmarked = BookmarkUtils.getInstance().isBookmarked(nid);

        if (isBookmarked) {
            imgBookmark.setImageResource(R.drawable.bookmark_consumption_filled);
        } else {
            imgBookmark.setImageResource(R.drawable.bookmark_article_consumption);
        }
    }

    /**
     * Each extra overwrites its field only when present and non-empty, so callers test fields with
     * TextUtils.isEmpty. The keys must match those written by the launch helpers, such as
     * launchVideoYoutubeConsumptionActivity.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("video_id"))) {
                mVideoId = getIntent().getStringExtra("video_id");
            }

            if (!TextUtils.isEmpty(getIntent().getStringExtra("nid"))) {
                nid = getIntent().getStringExtra("nid");
            }

            if (!TextUtils.isEmpty(getIntent().getStringExtra("duration"))) {
                mDuration = getIntent().getStringExtra("duration");
            }

            if (!TextUtils.isEmpty(getIntent().getStringExtra("CategoryName"))) {
                category = getIntent().getStringExtra("CategoryName");
            }

            if (!TextUtils.isEmpty(getIntent().getStringExtra("consumtion_title"))) {
                titleName = getIntent().getStringExtra("consumtion_title");
            }

            isDeepLink = getIntent().getBooleanExtra("is_deep_link", false);
            // With no extra the boolean defaults to false, so this becomes "false".
            isRecommended = String.valueOf(getIntent().getBooleanExtra("is_recommended", false));
        }
    }

    /**
     * Binds views, wires the click handlers, and sets up the description web view and the player;
     * it relies on getIntentData and the autoplay setting having been read first.
     */
    private void initViews() {
        root = findViewById(R.id.root);
        // initTaboola uses this unit later in onCreate, so the lookup must stay ahead of that
        // call.
        tblClassicUnit = findViewById(R.id.tblClassicUnit);
        commentsView = findViewById(R.id.commentsView);
        pullBackLayout = findViewById(R.id.puller);
        // This activity receives the pull events and onPullComplete closes the screen; landscape
        // disables the layout so pulls don't fire in fullscreen.
        pullBackLayout.setCallback(VideoConsumptionTypeYoutubeActivity.this);
        pullBackLayout.setEnable(true);
        mShare = findViewById(R.id.ic_share);
        ivCategoryTitle = findViewById(R.id.ivCategoryTitle);
        playerProgressBar = findViewById(R.id.player_progressBar);
        blackView = findViewById(R.id.black_view);
        playVideoManually = findViewById(R.id.playVideoManually);

        ImageView ivBack = findViewById(R.id.imgBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mProgressBar = findViewById(R.id.progressBar);
        mTitle = findViewById(R.id.title);
        imgBookmark = findViewById(R.id.iv_bookmark);
        mPublishTime = findViewById(R.id.publishTime);

        mVideosRecyclerView = findViewById(R.id.videosRecyclerView);
        LinearLayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(VideoConsumptionTypeYoutubeActivity.this);
        mVideosRecyclerView.setLayoutManager(mLayoutManager);

        display = getWindowManager().getDefaultDisplay();
        toolbar = findViewById(R.id.toolbar);

        mVideoDescription = findViewById(R.id.webview_video_description);
        mVideoDescription.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        mWebSettings = mVideoDescription.getSettings();
        mVideoDescription.setWebViewClient(new CustomWebViewClient(mVideoDescription, VideoConsumptionTypeYoutubeActivity.this));
        mWebSettings.setUserAgentString(getString(R.string.useragentstring));
        // Initial size only; getFormattedHtmlForWebview replaces it with the user's chosen size
        // before content loads.
        mWebSettings.setDefaultFontSize(AppConstants.WEBVIEW_TEXT_SIZE);

        // Youtube player view reference from layout
        youTubePlayerView = findViewById(R.id.youtube_player_view);

        // Tie the player view to the activity lifecycle
        getLifecycle().addObserver(youTubePlayerView);

        // Offline, the player stays hidden behind blackView and applyPlayerSettings waits for
        // onInternetAvailable, which runs it while no video has loaded.
        if (NetworkUtility.getInstance().isNetworkAvailable(VideoConsumptionTypeYoutubeActivity.this)) {
            applyPlayerSettings();
        } else {
            youTubePlayerView.setVisibility(View.GONE);
            blackView.setVisibility(View.VISIBLE);
            showToast(VideoConsumptionTypeYoutubeActivity.this, getString(R.string.please_check_your_internet_connection));
        }

        // Setting the player to show fully in portrait mode
        setPlayerHeightDynamically();
        // Shows the player's own controls, including the fullscreen button whose listener
        // initializePlayer adds, while hiding the YouTube button.
        youTubePlayerView.getPlayerUiController().showUi(true);
        youTubePlayerView.getPlayerUiController().showYouTubeButton(false);
        youTubePlayerView.getPlayerUiController().showFullscreenButton(true);

        imgBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBookmarked) {
                    bookmarkAction();
                } else {
                    // The flag is cleared before removeBookmark runs; the drawable passed is the
                    // outline icon to show after removal.
                    isBookmarked = false;
                    removeBookmark(nid, BookmarkArticleType.VIDEO, "",
                            imgBookmark, R.drawable.bookmark_article_consumption, true);
                }
            }
        });

        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share runs through shareArticle, which needs a loaded model with a path.
                shareArticle();
            }
        });

        // A supplied title takes priority over the category name; setVideoData uses the model's
        // categories only if the header is still empty.
        if (!TextUtils.isEmpty(titleName)) {
            ivCategoryTitle.setText(titleName);
        } else {
            ivCategoryTitle.setText(category);
        }
    }

    /**
     * Decides what is visible before playback: the player for always, or for Wi-Fi-only when on
     * Wi-Fi, and otherwise the black placeholder with a manual play button. It then registers the
     * ready listener and the manual play handler; onInternetAvailable can run it again.
     */
    private void applyPlayerSettings() {
        if (!TextUtils.isEmpty(selectedVideoAutoPlaySetting) && selectedVideoAutoPlaySetting.equalsIgnoreCase("video_autoplay_only_on_wifi")) {
            // Wi-Fi is detected by comparing the reported network type with NetworkType.WIFI,
            // ignoring case; any other type, including an empty one, counts as not Wi-Fi.
            String networkType = NetworkUtility.getInstance().getNetworkType(VideoConsumptionTypeYoutubeActivity.this);

            if (!TextUtils.isEmpty(networkType) && networkType.equalsIgnoreCase(NetworkType.WIFI.getNetworkType())) {
                isWifiOn = true;
                playVideoManually.setVisibility(View.GONE);
                blackView.setVisibility(View.GONE);
                youTubePlayerView.setVisibility(View.VISIBLE);
            } else {
                isWifiOn = false;
                playVideoManually.setVisibility(View.VISIBLE);
                blackView.setVisibility(View.VISIBLE);
                youTubePlayerView.setVisibility(View.GONE);
            }
        } else if (selectedVideoAutoPlaySetting.equalsIgnoreCase("video_autoplay_never")) {
            playVideoManually.setVisibility(View.VISIBLE);
            blackView.setVisibility(View.VISIBLE);
            youTubePlayerView.setVisibility(View.GONE);
        } else if (selectedVideoAutoPlaySetting.equalsIgnoreCase("video_autoplay_always")) {
            playVideoManually.setVisibility(View.GONE);
            blackView.setVisibility(View.GONE);
            // Only the always branch hides the player spinner here; the other branches leave its
            // visibility unchanged.
            playerProgressBar.setVisibility(View.GONE);
            youTubePlayerView.setVisibility(View.VISIBLE);
        }

        // This listener starts autoplay on readiness; if readiness has already passed, the manual
        // button reuses mYTplayer.
        youTubePlayerView.addYouTubePlayerListener(abstractYouTubePlayerListener);

        playVideoManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideoManually.setVisibility(View.GONE);
                // A ready player starts at once. Otherwise a spinner shows until
                // getYouTubePlayerWhenReady delivers the player, which is stored so later taps
                // skip the wait.
                if (mYTplayer != null) {
                    initializePlayer();
                } else {
                    playerProgressBar.setVisibility(View.VISIBLE);
                    //Get YouTubePlayer object on initialisation
                    youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
                        @Override
                        public void onYouTubePlayer(@NonNull YouTubePlayer youTubePlayer) {
                            mYTplayer = youTubePlayer;
                            playerProgressBar.setVisibility(View.GONE);
                            initializePlayer();
                        }
                    });
                }
            }
        });
    }

    /**
     * Needs a loaded model. It logs a weighted bookmark event, writes the duration, the "YT" type
     * and the video id into the model before saving, so the stored JSON carries them with the
     * details, and then sends bookmark analytics.
     */
    private void bookmarkAction() {
        if (null == mVideoConsumptionResponseModel) {
            return;
        }
        // Tracker failures are printed and ignored, so the bookmark is still saved.
        try {
            RAPRTracker.instance()
                    .logArticle(
                            new ArticleInfo.Builder()
                                    .setEvent(Event.BOOKMARK)
                                    .setId(nid)
                                    .setPubDate(mVideoConsumptionResponseModel.getAuthoredOnStamp())
                                    .setArticleType(ArticleType.VIDEO)
                                    .setCategory(mVideoConsumptionResponseModel.getFieldCategories())
                                    .setTags(mVideoConsumptionResponseModel.getTags())
                                    .setWeight(getWeight(Event.BOOKMARK.getEvent()))
                                    .build()
                    );

        } catch (Exception err) {
            err.printStackTrace();
        }

        mVideoConsumptionResponseModel.setDuration(mDuration);
        mVideoConsumptionResponseModel.setVideoType("YT");
        mVideoConsumptionResponseModel.setVideoId(mVideoId);
        addToBookmark(nid, mVideoConsumptionResponseModel, imgBookmark, R.drawable.bookmark_consumption_filled);
        // Set only after addToBookmark, so the next icon tap takes the removal path.
        isBookmarked = true;

        // mResumeTime comes from the base class. For example, resuming at 10,000 ms and tapping at
        // 45,500 ms gives 35,500 ms, which integer division turns into 35 seconds.
        long spentTime_in_millis = System.currentTimeMillis() - mResumeTime;
        long spentTime_in_seconds = spentTime_in_millis / 1000;

        addAnalyticsBookmark(new ArticleBuilder.Builder().setArticleId(nid).
                setArticleCategory(mVideoConsumptionResponseModel.getFieldCategories()).
                setTitle(mVideoConsumptionResponseModel.getTitle()).
                setTimeSpent(spentTime_in_seconds + "").
                setIsRecommended(isRecommended + "").build(), "sc_video_consumption");
    }


    private String getVideoDetailsUrl(String nid) {
        ConfigModel configModel;
        String base_url, api_url;
        api_url = "";

        configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);

        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getVideoConsumptionPage()) && !TextUtils.isEmpty(nid)) {
            base_url = configModel.getBaseUrl();
            api_url = base_url + configModel.getVideoConsumptionPage();

            return api_url.replaceAll("@@node_id@@", nid);
        }

        // Reached when the config, either URL part or nid is empty; getVideoResponse treats the
        // empty string as no request.
        return api_url;
    }

    /**
     * Listen for callback response from parent activity
     *
     * @param requestCode
     * @param data
     */
    @Override
    public void onResponseListener(int requestCode, Object data) {
        // Both request codes arrive here. Anything thrown while handling them, such as a failed
        // cast or a null field, is caught, and both loaders are hidden.
        try{
            // VIDEO_CONSUMPTION is the video details request from getVideoResponse. DEEP_LINK_DETAILS is the deep-link
            // lookup from getResponse.
            if (requestCode == RequestCode.VIDEO_CONSUMPTION) {
                if (data != null) {
                    hideProgress();

                    // Cast to the details model this request code delivers, then passed to
                    // setVideoData just as the bookmark path does.
                    mVideoConsumptionResponseModel = ((VideoConsumptionResponseModel) data);
                    setVideoData(mVideoConsumptionResponseModel);
                }
            }

            if (requestCode == RequestCode.DEEP_LINK_DETAILS) {
                // Hidden first, so the overlay goes away even when the lookup returns null data.
                progressDialog.setVisibility(View.GONE);
                if (data != null) {

                    hideProgress();

                    DeepLinkResponseModel deepLinkResponseModel = ((DeepLinkResponseModel) data);
                    List<HomePageNodeData> dataList = deepLinkResponseModel.getDataList();

                    // Only the first node decides where to go. An empty or null list, or a first
                    // node with no type, opens fallbackUrl in a web view instead.
                    if (dataList != null && dataList.size() > 0 && dataList.get(0) != null) {
                        HomePageNodeData homePageNodeData = dataList.get(0);

                        String fieldContentType = homePageNodeData.getType();
                        if (!TextUtils.isEmpty(fieldContentType)) {
                            // Types are matched ignoring case; a type not listed here leaves this
                            // screen open and launches nothing.
                            if (fieldContentType.equalsIgnoreCase("ARTICLE") || fieldContentType.equalsIgnoreCase("BREAKING")) {
                                String nodeId = homePageNodeData.getNid();
                                if (!TextUtils.isEmpty(nodeId)) {
                                    launchArticleConsumption(nodeId, dataList);
                                }
                            } else if (fieldContentType.equalsIgnoreCase("Namma Kshetra")) {
                                String nodeId = homePageNodeData.getNid();
                                if (!TextUtils.isEmpty(nodeId)) {
                                    launchNammaKshetraConsumption(nodeId, dataList);
                                }
                            } else if (fieldContentType.equalsIgnoreCase("LIVEBLOG")) {
                                String nodeId = homePageNodeData.getNid();
                                if (!TextUtils.isEmpty(nodeId)) {
                                    launchLiveArticleConsumption(nodeId, dataList);
                                }
                            } else if (fieldContentType.equalsIgnoreCase("VIDEO")) {
                                String nodeId = homePageNodeData.getNid();
                                String videoId = homePageNodeData.getVideoId();
                                String duration = homePageNodeData.getDuration();
                                if (!TextUtils.isEmpty(nodeId) && !TextUtils.isEmpty(videoId)) {
                                    String videoType = homePageNodeData.getVideoType();
                                    // Only YouTube videos are handled, by relaunching this
                                    // activity with the new ids. Other video types, or a missing
                                    // node or video id, launch nothing.
                                    if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType())) {
                                        launchVideoYoutubeConsumptionActivity(videoId, nodeId, duration);
                                    }
                                }
                            } else if (fieldContentType.equalsIgnoreCase("PHOTO GALLERY") || fieldContentType.equalsIgnoreCase("Photo Gallery")) {
                                String nodeId = homePageNodeData.getNid();
                                String imageUrl = homePageNodeData.getFieldImage();
                                if (!TextUtils.isEmpty(nodeId)) {
                                    launchPhotoConsumptionActivity(nodeId, imageUrl);
                                }
                            }
                        } else {
                            launchWebView(fallbackUrl);
                        }
                    } else {
                        launchWebView(fallbackUrl);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            hideProgress();
            progressDialog.setVisibility(View.GONE);
        }
    }

    /**
     * Joins tags with commas: ["politics", "city"] becomes "politics,city" and an empty list
     * becomes "". The list must not be null.
     */
    private String getCsvFromArray(ArrayList<String> tagList) {

        return tagList.stream()
                .map(tag -> String.valueOf(tag))
                .collect(Collectors.joining(","));
    }

    /**
     * Shared by the network and bookmark paths. It starts the comments view first, then fills each
     * text field only when the model value is non-empty, so a blank value keeps the layout's
     * default.
     */
    private void setVideoData(VideoConsumptionResponseModel videoConsumptionResponseModel) {

        String old_nid = videoConsumptionResponseModel.getOldNid();

        String articleImage = videoConsumptionResponseModel.getFieldImage();
        String title = videoConsumptionResponseModel.getTitle();
        // The public page URL is the site root plus the model's path; the comments view is keyed
        // on it together with the old node id.
        String url = "https://www.newsportal.example" + videoConsumptionResponseModel.getPath();
        String tags = getCsvFromArray(videoConsumptionResponseModel.getTags());

        // tags go in the category position of getVuukle and end up in its @@tags@@ placeholder.
        getVuukle(old_nid, articleImage, title, url, tags);

        if (!TextUtils.isEmpty(videoConsumptionResponseModel.getTitle())) {
            mTitle.setText(videoConsumptionResponseModel.getTitle());
        }

        if (!TextUtils.isEmpty(videoConsumptionResponseModel.getAuthoredOn())) {
            mPublishTime.setText(videoConsumptionResponseModel.getAuthoredOn());
        }

        if (!TextUtils.isEmpty(videoConsumptionResponseModel.getBody())) {
            initializeWebView(videoConsumptionResponseModel.getBody());
        }

        if (TextUtils.isEmpty(ivCategoryTitle.getText().toString()) && !TextUtils.isEmpty(videoConsumptionResponseModel.getFieldCategories())) {
            ivCategoryTitle.setText(videoConsumptionResponseModel.getFieldCategories());
        }

        List<VideoData> videoDataList = videoConsumptionResponseModel.getVideoDataList();
        // The related list is attached only when it has at least one item; otherwise the recycler
        // view keeps no adapter.
        if (videoDataList != null && videoDataList.size() > 0) {
            setVideoConsumptionAdapter(videoDataList);
        }

    }

    private void setVideoConsumptionAdapter(List<VideoData> videoDataList) {
        // Each call creates a new adapter, replacing any previous one.
        mVideoConsumptionAdapter = new VideoConsumptionAdapter(videoDataList, VideoConsumptionTypeYoutubeActivity.this);
        mVideosRecyclerView.setAdapter(mVideoConsumptionAdapter);
    }

    @Override
    public void onErrorListener(int requestCode, String data) {
        hideProgress();
        progressDialog.setVisibility(View.GONE);
    }

    @Override
    public void onInternetAvailable() {

        // Regaining the connection reruns the visibility and listener setup only while no video
        // has loaded.
        if (!isPlayerInitialize) {
            applyPlayerSettings();
        }
    }

    @Override
    public void onInternetDisabled() {
        // Losing the connection only logs; the player is left as it is.
        CustomLogUtility.logD("", "");
    }

    /**
     * Sets the player height used in portrait mode
     **/
    private void setPlayerHeightDynamically() {
        // Portrait height comes from an integer resource in dp, converted to pixels, at full
        // width. setPlayerToPortrait calls this again to undo the landscape sizing.
        if (youTubePlayerView != null) {
            int playerHeight = getResources().getInteger(R.integer.dynamic_player_height);
            int dynamicHeight = Utils.dpToPx(this, playerHeight);
            RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dynamicHeight);
            youTubePlayerView.setLayoutParams(rlParams);
        }
    }

    /**
     * Initialize the player with needed video id to load the video based on network state
     */
    private void initializePlayer() {
        // Stopping the background music playback before playing the video
        Utils.stopBackgroundMusic(VideoConsumptionTypeYoutubeActivity.this);

        // Needs the network, the view, a ready player and a video id. If the view, the player or
        // the id is missing, nothing happens and no message is shown.
        if (NetworkUtility.getInstance().isNetworkAvailable(VideoConsumptionTypeYoutubeActivity.this)) {
            if (youTubePlayerView != null && mYTplayer != null && !TextUtils.isEmpty(mVideoId)) {
                blackView.setVisibility(View.GONE);
                youTubePlayerView.setVisibility(View.VISIBLE);

                playVideoManually.setVisibility(View.GONE);
                // Starts at position 0, so each call plays the video from the beginning.
                mYTplayer.loadVideo(mVideoId, 0f);
                isPlayerInitialize = true;

                mYTplayer.addListener(new YouTubePlayerListener() {
                    /**
                     * To indicate that player is ready to load the video
                     */
                    @Override
                    public void onReady(@NonNull YouTubePlayer youTubePlayer) {

                    }

                    /**
                     * Player state get call back are listed here
                     */
                    @Override
                    public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState playerState) {

                    }

                    /**
                     * To get playback position when playing video
                     */
                    @Override
                    public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float v) {

                    }

                    /**
                     * To get max duration for playing video
                     */
                    @Override
                    public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float v) {

                    }

                    /**
                     * To get load fraction when buffering the data
                     */
                    @Override
                    public void onVideoLoadedFraction(@NonNull YouTubePlayer youTubePlayer, float v) {

                    }

                    /**
                     * To get error call back if video player incounter any error while playing
                     */
                    @Override
                    public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError playerError) {

                    }

                    /**
                     * To get the id of the loaded video
                     */
                    @Override
                    public void onVideoId(@NonNull YouTubePlayer youTubePlayer, @NonNull String videoId) {

                    }

                    /**
                     * To get video playback rate if any changed to player view
                     */
                    @Override
                    public void onPlaybackRateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackRate playbackRate) {

                    }

                    /**
                     * To get video playback quality changes
                     */
                    @Override
                    public void onPlaybackQualityChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackQuality playbackQuality) {

                    }

                    @Override
                    public void onApiChange(@NonNull YouTubePlayer youTubePlayer) {

                    }
                });

                // Listener for Fullscreen
                youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
                    // When full screen is tapped
                    @Override
                    public void onYouTubePlayerEnterFullScreen() {
                        // Both callbacks go to the same toggle, which flips mFullscreen and locks
                        // the matching orientation; the resizing itself happens in
                        // onConfigurationChanged.
                        onFullScreenToggleRequested();
                    }

                    // When exit full screen is tapped
                    @Override
                    public void onYouTubePlayerExitFullScreen() {
                        onFullScreenToggleRequested();
                    }
                });

            }

        } else {
            // Offline, the placeholder and a toast are shown and the manual button is hidden.
            blackView.setVisibility(View.VISIBLE);
            playVideoManually.setVisibility(View.GONE);
            showToast(VideoConsumptionTypeYoutubeActivity.this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Utility method to display the Vuukle in Vuukle view.
     */
    private void getVuukle(String old_nid, String image, String title, String path, String category) {
        // Builds the comments URL by filling the configured template's placeholders, then loads it
        // only when the configuration enables comments and the view exists. Offline, the comments
        // view is hidden.
        if (NetworkCheck.isNetworkAvailable(VideoConsumptionTypeYoutubeActivity.this)) {
            VuukleConfiguration vuukleConfiguration = getVuukleData();
            if (vuukleConfiguration != null) {
                String vuukleWebViewUrl = vuukleConfiguration.getNewVuukleUrl();
                vuukleWebViewUrl = vuukleWebViewUrl.replaceAll("@@web_url@@", path);
                vuukleWebViewUrl = vuukleWebViewUrl.replaceAll("@@host@@", "newsportal.example");
                // The thread key is the old node id with a "node_" prefix; old id 1234 gives
                // node_1234.
                vuukleWebViewUrl = vuukleWebViewUrl.replaceAll("@@article_id@@", "node_" + old_nid);
                vuukleWebViewUrl = vuukleWebViewUrl.replaceAll("@@api_key@@", "YOUR_VUUKLE_API_KEY");
                // replace, unlike the replaceAll calls above, inserts the value literally, so a
                // dollar sign or backslash in the title, image or tags goes in unchanged. A null
                // image becomes an empty string.
                vuukleWebViewUrl = vuukleWebViewUrl.replace("@@title@@", title);
                vuukleWebViewUrl = vuukleWebViewUrl.replace("@@article_image@@", image == null ? "" : image);
                vuukleWebViewUrl = vuukleWebViewUrl.replace("@@tags@@", category);

                boolean isVuukleEnable = vuukleConfiguration.getIs_vukkle_enable();

                // A config without the enable flag leaves the comments view in its layout state,
                // and no manager is built.
                if (isVuukleEnable) {
                    if (commentsView != null) {
                        commentsView.setVisibility(View.VISIBLE);

                        createVuukleManager(vuukleWebViewUrl);
                    }
                }
            }
        } else {
            commentsView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new manager on each call and registers an error listener that logs and toasts the
     * message. An event listener turns link taps into a deep-link lookup, and then the URL is
     * loaded into commentsView.
     */
    private void createVuukleManager(String vuukleWebViewUrl) {
        vuukleManager = new VuukleManager.Builder(this)
                .build();

        vuukleManager.addErrorListener(new VuukleErrorListener() {
            @Override
            public void onError(@NotNull VuukleException e) {
                CustomLogUtility.logD("vuukle_release", e.getMessage());
                Toast.makeText(VideoConsumptionTypeYoutubeActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        //Handles the deep links from Vuukle.
        vuukleManager.setEventListener(new VuukleEventListener() {
            @Override
            public void onNewEvent(@NotNull VuukleEvent vuukleEvent) {
                // Only these two event kinds set fallbackUrl.
                if (vuukleEvent instanceof VuukleEvent.TownTalkClickEvent) {
                    fallbackUrl = ((VuukleEvent.TownTalkClickEvent) vuukleEvent).getUrl();
                } else if (vuukleEvent instanceof VuukleEvent.YouMindLikeClickEvent) {
                    fallbackUrl = ((VuukleEvent.YouMindLikeClickEvent) vuukleEvent).getUrl();
                }

                if (!TextUtils.isEmpty(fallbackUrl)) {
                    CustomLogUtility.logD("Vuukle_Event_Listener", fallbackUrl);
                    // The chain runs from here to the extracted id, then callApi and the deep-link
                    // request, and finally onResponseListener, which picks the screen. An empty id
                    // goes straight to the web view.
                    String old_nid = extractOldNidFromUrl(fallbackUrl);
                    callApi(old_nid);
                }
            }
        });

        //Loads the comment view through the Vuukle SDK.
        vuukleManager.load(commentsView, vuukleWebViewUrl);
    }

    /**
     * Extracting the old nid from the url and appending to api
     */
    private String extractOldNidFromUrl(String vuukleEventUrl) {
        // Takes the text after the last hyphen and strips the html suffix:
        // "section/city-news-story-98765.html" yields "98765". With no hyphen, the whole URL minus
        // that suffix comes back.
        try {
            String data[] = vuukleEventUrl.split("-");
            String oldNid = data[data.length - 1].replaceAll(".html", "");

            return oldNid;

        } catch (Exception err) {
            err.printStackTrace();
        }

        // Returned only when the split or replace throws; callApi then sends the URL itself as the
        // id.
        return vuukleEventUrl;
    }

    /**
     * Calling the click here api to display the actual data
     */
    private void callApi(String oldNid) {
        if (!TextUtils.isEmpty(oldNid)) {
            getResponse(oldNid);
        } else {
            launchWebView(fallbackUrl);
        }
    }

    /**
     * Puts the old id into the configured deep-link template and shows the overlay with a waiting
     * title. If the template is missing, nothing is sent and nothing is shown.
     */
    private void getResponse(String oldNid) {
        if (NetworkCheck.isNetworkAvailable(VideoConsumptionTypeYoutubeActivity.this)) {
            String api_url = getApiUrl();

            if (!TextUtils.isEmpty(api_url)) {
                api_url = api_url.replaceAll("@@old_nid@@", oldNid);
                progressTitle.setText("Please Wait...");
                progressDialog.setVisibility(View.VISIBLE);
                getDeepLinkDetails(api_url, RequestCode.DEEP_LINK_DETAILS);
            }
        } else {
            showToast(VideoConsumptionTypeYoutubeActivity.this, getString(R.string.please_check_your_internet_connection));
        }
    }

    public String getApiUrl() {
        String baseUrl, apiUrl;
        apiUrl = "";

        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getDeepLinkDetailsPage())) {
            baseUrl = configModel.getBaseUrl();
            apiUrl = baseUrl + configModel.getDeepLinkDetailsPage();
        }

        return apiUrl;

    }

    /**
     * Hands the whole node list to ConsumptionActivity at position 0, with the first node's
     * category as title and the deep-link flag set, then finishes this screen.
     */
    private void launchLiveArticleConsumption(String nodeId, List<HomePageNodeData> dataList) {
        Intent intent = new Intent(VideoConsumptionTypeYoutubeActivity.this, ConsumptionActivity.class);
        intent.putExtra("consumtion_title", dataList.get(0).getCategory());
        intent.putExtra("is_recommended", false);
        intent.putExtra("position", 0);
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) dataList);
        intent.putExtra("content_id", nodeId);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        finish();
    }

    /**
     * Same extras as the live-blog launcher; both types open ConsumptionActivity and this screen
     * finishes.
     */
    private void launchArticleConsumption(String nodeId, List<HomePageNodeData> dataList) {
        Intent intent = new Intent(VideoConsumptionTypeYoutubeActivity.this, ConsumptionActivity.class);
        intent.putExtra("consumtion_title", dataList.get(0).getCategory());
        intent.putExtra("is_recommended", false);
        intent.putExtra("position", 0);
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) dataList);
        intent.putExtra("content_id", nodeId);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        finish();
    }

    /**
     * Differs from the article launchers in the target activity and in passing the node id under
     * article_id.
     */
    private void launchNammaKshetraConsumption(String nodeId, List<HomePageNodeData> dataList) {
        Intent intent = new Intent(VideoConsumptionTypeYoutubeActivity.this, NammaKshetraConsumptionActivity.class);
        intent.putExtra("is_recommended", false);
        intent.putExtra("position", 0);
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) dataList);
        intent.putExtra("article_id", nodeId);
        intent.putExtra("consumtion_title", dataList.get(0).getCategory());
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        finish();
    }

    /**
     * Passes only the node id and image URL; the node list is not forwarded.
     */
    private void launchPhotoConsumptionActivity(String nodeId, String fieldImage) {
        Intent intent = new Intent(VideoConsumptionTypeYoutubeActivity.this, PhotoConsumtionActivity.class);
        intent.putExtra("nid", nodeId);
        intent.putExtra("img_url", fieldImage);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        finish();
    }

    /**
     * Reopens this activity with the new ids and finishes the current one, so the back stack keeps
     * its size.
     */
    private void launchVideoYoutubeConsumptionActivity(String videoId, String nodeId, String duration) {
        Intent intent = new Intent(VideoConsumptionTypeYoutubeActivity.this, VideoConsumptionTypeYoutubeActivity.class);
        intent.putExtra("is_recommended", false);
        intent.putExtra("video_id", videoId);
        intent.putExtra("nid", nodeId);
        intent.putExtra("duration", duration);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        finish();
    }

    /**
     * With a URL, opens WebViewActivity with an empty HTML string; without one, shows a retry
     * toast. This screen finishes either way.
     */
    private void launchWebView(String fallbackUrl) {
        if (!TextUtils.isEmpty(fallbackUrl)) {
            Intent videoDetailsIntent = new Intent(this, WebViewActivity.class);
            videoDetailsIntent.putExtra("api_url", fallbackUrl);
            videoDetailsIntent.putExtra("html_string", "");
            startActivity(videoDetailsIntent);
            finish();
        } else {
            showToast(this, getString(R.string.please_retry));
            finish();
        }
    }

    /**
     * Null when no config is stored or it has no comments section; getVuukle then skips the
     * comments setup.
     */
    private VuukleConfiguration getVuukleData() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);

        if (configModel != null && configModel.getVuukleConfiguration() != null) {
            return configModel.getVuukleConfiguration();
        }

        return null;
    }

    /**
     * Method call to load data in webview
     *
     * @param webviewContent string
     */
    public void initializeWebView(String webviewContent) {
        // Formats the body, then wraps it with theme colours and loads it into the description
        // view.
        final String formatedhtmlstr = getFormattedHtmlForWebview(webviewContent);
        loadDataInWebView(formatedhtmlstr, mVideoDescription);
    }

    /**
     * Method call for webview data style
     *
     * @param body string
     * @return formatedhtmlstr
     */
    private String getFormattedHtmlForWebview(String body) {
        // Utils.getformatedhtmlstr runs first; the loop and replacements below work on its output.
        String formatedhtmlstr = Utils.getformatedhtmlstr(body);
        // This loops because a single replaceAll pass removes only one level of escaping. For
        // example, "&amp;amp;lt;" becomes "&amp;lt;" on the first pass, then "&lt;", which the
        // next statement turns into "<".
        while (formatedhtmlstr.contains("&amp;")) {
            formatedhtmlstr = formatedhtmlstr.replaceAll("&amp;", "&");
        }

        // Sets a bundled font and a 30px line height for the body, and colours links red.
        String startingHtmlString = "<html><head><style type=\"text/css\">" +
                "@font-face {font-family: MyFont;" +
                "src: url(\"file:///android_asset/fonts/Lato/Lato-Regular.ttf\")}" +
                "body {font-family: MyFont; line-height: 30px;}  a { color: #b30000; }" +
                "</style></head><body>";

        // The entity decoding runs after the &amp; collapse, so doubly escaped tags also end up as
        // real markup. Newlines become <br /> so plain-text line breaks survive inside HTML.
        formatedhtmlstr = startingHtmlString + formatedhtmlstr.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&rdquo;", "”")
                .replaceAll("&ldquo;", "“").replaceAll("&rsquo;", "’").replaceAll("&lsquo;", "‘").replaceAll("&nbsp;", " ")
                .replaceAll("&mdash;", "—").replaceAll("</p><br />", "").replaceAll("&quot;", "\"").replaceAll("\n", "<br />").trim() + "</body></html>";

        // The saved font size replaces the initial one; JavaScript is enabled so the appended
        // embed script can run.
        int selectedTextSize = mSharedPreferenceManager.getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE);
        mWebSettings.setDefaultFontSize(selectedTextSize);
        mWebSettings.setJavaScriptEnabled(true);
        // Fixed widths become 100% so embeds fit the screen. The lookbehind needs whitespace
        // before width, so " width=\"640\"" changes while "data-width=640" does not.
        formatedhtmlstr = formatedhtmlstr.replaceAll("(?<=\\s)width=[\"']?[0-9]+(?:px|%)?[\"']?", "width=\"100%\"");

        // The script and the image rule are appended after the closing html tag; the page then
        // goes into the themed wrapper.
        String instagramScript = getString(R.string.scriptInstagram);
        formatedhtmlstr = formatedhtmlstr + instagramScript;
        // !important lets this rule override inline image sizes, and height auto keeps the aspect
        // ratio.
        formatedhtmlstr = formatedhtmlstr + "<style>img{width:100% !important; height: auto}</style>";

        return formatedhtmlstr;
    }

    /**
     * Method call for set webview data based on theme design
     *
     * @param formatedhtmlstr html string
     * @param mWebView        webview reference
     */
    private void loadDataInWebView(String formatedhtmlstr, WebView mWebView) {

        // Wraps the formatted page in a second document that sets text and background colours for
        // the dark or light theme.
        String webViewData;

        if (Utils.checkThemeColorDarkSet(VideoConsumptionTypeYoutubeActivity.this)) {
            webViewData = "<html><head><style type=\"text/css\">body{color: #ffffff; " +
                    "background-color: #000000;}</style></head><body>"
                    + formatedhtmlstr + "</body></html>";
        } else {
            webViewData = "<html><head><style type=\"text/css\">body{color: #161616; " +
                    "background-color: #ffffff;}</style></head><body>"
                    + formatedhtmlstr + "</body></html>";
        }

        // Loaded with an explicit base URL and UTF-8 encoding, so the curly quotes and dashes
        // produced above render as characters.
        mWebView.loadDataWithBaseURL("http://myappname.invalid/", webViewData, "text/html; charset=UTF-8", "utf-8", null);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // mFullscreen follows the new orientation. Landscape resizes the player unless the
        // rotation came from a back press, and portrait always restores it.
        setFullScreenInternal(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE);

        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isBackPressEnable) {
                setPlayerToLandscape();
            }
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPlayerToPortrait();
        }
    }

    /**
     * The only place mFullscreen is written.
     */
    private void setFullScreenInternal(boolean enable) {
        this.mFullscreen = enable;
    }

    /**
     * Both the enter and exit callbacks land here, so mFullscreen simply flips (onConfigurationChanged
     * keeps it in step with a rotation by the sensor). isButtonClick
     * marks the rotation as user-requested, so setPlayerToLandscape keeps the landscape lock
     * instead of releasing it to the sensor.
     */
    private void onFullScreenToggleRequested() {
        // Flipped before the test, so the branch acts on the new state: from false it becomes true
        // and landscape is requested.
        this.setFullScreenInternal(!this.mFullscreen);

        if (this.mFullscreen) {
            this.isButtonClick = true;
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.isButtonClick = true;
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Undoes landscape: turns pull-to-close back on, clears isButtonClick, shows the nav bar and
     * toolbar, and restores the dp height. Orientation is locked to portrait, then released to the
     * sensor at once or, after a back press, 3000 ms later so a device still held sideways doesn't
     * rotate straight back.
     */
    private void setPlayerToPortrait() {
        pullBackLayout.setEnable(true);
        isButtonClick = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Utils.hasNavBar(VideoConsumptionTypeYoutubeActivity.this)) {
            Utils.showNavigationBar(VideoConsumptionTypeYoutubeActivity.this);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setPlayerHeightDynamically();
        toolbar.setVisibility(View.VISIBLE);

        if (!isBackPressEnable) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            // The runnable also clears isBackPressEnable, so later sensor rotations enter
            // landscape normally again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isBackPressEnable = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }, 3000);
        }
    }

    /**
     * Makes the player fill the screen: turns off pull-to-close, sets the fullscreen window flag
     * and hides the nav bar and toolbar.
     */
    private void setPlayerToLandscape() {
        pullBackLayout.setEnable(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        int navBarHeight = 0;
        if (Utils.hasNavBar(VideoConsumptionTypeYoutubeActivity.this)) {
            Utils.hideNavigationBar(VideoConsumptionTypeYoutubeActivity.this);
            navBarHeight = Utils.getNavigationBarHeight(VideoConsumptionTypeYoutubeActivity.this);
        }

        ViewGroup.LayoutParams layoutParams = youTubePlayerView.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // The width is increased by the nav bar height so the player also covers where the hidden
        // bar was; 2000 px of usable width and a 120 px bar give 2120 px.
        layoutParams.width = width + navBarHeight;
        layoutParams.height = height;
        youTubePlayerView.setLayoutParams(layoutParams);

        toolbar.setVisibility(View.GONE);

        // With system auto-rotate on and no button press, the lock is released, so turning the
        // device back to portrait leaves fullscreen; a landscape started by the button keeps its
        // lock.
        if (getRotationScreenFromSettingsIsEnabled(this)) {
            if (!isButtonClick) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
    }

    /**
     * Method call to check and ger rotation user settings and do the change accordingly
     *
     * @param context
     * @return boolean
     */
    public static boolean getRotationScreenFromSettingsIsEnabled(Context context) {
        // Reads the system auto-rotate setting: 1 means on, and anything else, including a missing
        // setting that leaves the default 0, means off.
        boolean autoRotation = false;
        int accelerometerRotation = 0;
        try {
            accelerometerRotation =
                    Settings.System.getInt(
                            context.getContentResolver(),
                            Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (accelerometerRotation == 1)
            autoRotation = true;
        else
            autoRotation = false;
        return autoRotation;
    }

    @Override
    public void onBackPressed() {
        // In landscape, back first leaves fullscreen and sets isBackPressEnable to delay the
        // sensor release. In portrait, it first steps back inside the comments web view.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isBackPressEnable = true;
            onFullScreenToggleRequested();
        } else {
            if (commentsView != null && commentsView.webView.canGoBack()) {
                commentsView.webView.goBack();
            } else {
                // With the flag set, a non-deep-link back finishes this activity; a deep link
                // launches HomeActivity instead.
                PVApplication.saveState = true;
                if (isDeepLink) {
                    launchActivityWithFinish(VideoConsumptionTypeYoutubeActivity.this, HomeActivity.class);
                } else {
                    if (PVApplication.saveState) {
                        finish();
                    } else {
                        super.onBackPressed();
                    }
                }
            }
        }
    }

    @Override
    public void onPullStart() {

    }

    @Override
    public void onPull(float progress) {

    }

    @Override
    public void onPullCancel() {

    }

    @Override
    public void onPullComplete() {
        // Finishes with the shared-element return transition when one is set up.
        supportFinishAfterTransition();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Marks the pause so the next onResume checks how long the screen stayed in the
        // background.
        isAppGoesIntoBackground = true;
        articleGoesIntoBackgroundTime = System.currentTimeMillis();
    }

    /**
     * Measures the time since onPause in whole seconds; at or above
     * AppConstants.BACKGROUND_REFRESH_TIME, it replaces this screen with HomeActivity.
     */
    public void checkTimeSpentByArticleInBackgroundState(long currentTimeOnResume) {
        long getBackgroundTime = currentTimeOnResume - articleGoesIntoBackgroundTime;
        long totalTime_in_seconds = (getBackgroundTime / 1000);
        CustomLogUtility.logD("total_time_spent_by_article_in_background", String.valueOf(totalTime_in_seconds));

        // 600 seconds. For example, a pause at 1,000,000 ms and a resume at 1,600,000 ms
        // gives 600 s, which sends the user to HomeActivity. 599 s stays here. Integer division
        // drops partial seconds.
        if (totalTime_in_seconds >= AppConstants.BACKGROUND_REFRESH_TIME) {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Redirect to Home");
            launchActivityWithFinish(VideoConsumptionTypeYoutubeActivity.this, HomeActivity.class);
        } else {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Stay Here Only");
        }


        // Reset so a later resume with no pause between doesn't reuse the old timestamp.
        articleGoesIntoBackgroundTime = 0;
        isAppGoesIntoBackground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only resumes that follow an onPause are timed; the first onResume after onCreate is
        // skipped.
        if (isAppGoesIntoBackground) {
            checkTimeSpentByArticleInBackgroundState(System.currentTimeMillis());
        }

        // Closes the screen if a back press already set the shared flag.
        if (PVApplication.saveState)
            finish();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // A read event is logged each time the screen stops, including when the app goes to the
        // background.
        addAnalytics();
    }

    /**
     * If the details haven't loaded, reading the null model throws and the catch only prints it,
     * so no event is logged.
     */
    private void addAnalytics() {
        try {
            RAPRTracker.instance()
                    .logArticle(
                            new ArticleInfo.Builder()
                                    .setEvent(Event.READ)
                                    .setId(nid)
                                    .setPubDate(mVideoConsumptionResponseModel.getAuthoredOnStamp())
                                    .setArticleType(ArticleType.VIDEO)
                                    .setCategory(mVideoConsumptionResponseModel.getFieldCategories())
                                    .setTags(mVideoConsumptionResponseModel.getTags())
                                    .setWeight(getWeight(Event.READ.getEvent()))
                                    .build()
                    );

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Returns the configured comments page, or "" when the config or that field is missing.
     */
    private String getVuukleUrl() {

        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getVuukleUrlPage())) {
            return configModel.getVuukleUrlPage();
        }
        return "";
    }

    /**
     * Needs a loaded model with a path. The path and an article descriptor go to the custom share
     * intent with the screen tag "sc_video_consumption", the same tag the bookmark analytics uses.
     */
    private void shareArticle() {

        if (mVideoConsumptionResponseModel != null && !TextUtils.isEmpty(mVideoConsumptionResponseModel.getPath())) {
            ArticleBuilder articleInfo = new ArticleBuilder.Builder()
                    .setArticleId(mVideoConsumptionResponseModel.getNid())
                    .setArticleCategory(mVideoConsumptionResponseModel.getFieldCategories())
                    .setTitle(mVideoConsumptionResponseModel.getTitle()).
                            setTagList(mVideoConsumptionResponseModel.getTags()).
                            setArticleType(ArticleType.VIDEO.getType()).
                            setPubDate(mVideoConsumptionResponseModel.getAuthoredOnStamp()).
                            build();
            Utils.openCustomShareIntent(VideoConsumptionTypeYoutubeActivity.this, articleInfo, mVideoConsumptionResponseModel.getPath(), "sc_video_consumption");
        } else {
            Toast.makeText(this, getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Taboola Section Method implementation
     */
    private TBLClassicUnit tblClassicUnit;

    /**
     * Loads the recommendation unit only when the config enables it and supplies the page URL,
     * page type, target type, video placement and mode; otherwise the unit stays empty.
     */
    private void initTaboola() {

        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        Boolean taboolaEnable = false;
        if (configModel != null && configModel.getTaboolaConfiguration() != null) {


            TaboolaConfiguration taboolaConfiguration = configModel.getTaboolaConfiguration();
            String pageUrl = taboolaConfiguration.getPage_url();
            String pageType = taboolaConfiguration.getPage_type_video();
            String targetType = taboolaConfiguration.getTarget_type();
            String placement = taboolaConfiguration.getPlacement_video();
            String mode = taboolaConfiguration.getMode();
            taboolaEnable = taboolaConfiguration.getTaboolaEnable();
            if (taboolaEnable && !TextUtils.isEmpty(pageUrl) && !TextUtils.isEmpty(pageType) && !TextUtils.isEmpty(targetType)
                    && !TextUtils.isEmpty(placement) && !TextUtils.isEmpty(mode)) {


                // The classic page is built from the configured URL and type. The unit is added
                // with the video placement and mode, and fetchContent is called only after that.
                TBLClassicPage classicPage = Taboola.getClassicPage(pageUrl, pageType);
                tblClassicUnit.setTargetType(targetType);
                TBLClassicListener tblClassicListener = new TBLClassicListener() {

                    @Override
                    public boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic, String unitName) {
                        // Returns the default handling, so the library's own click behaviour
                        // applies.
                        return super.onItemClick(placementName, itemId, clickUrl, isOrganic, unitName);
                    }
                };
                classicPage.addUnitToPage(tblClassicUnit, placement, mode, 2, tblClassicListener);
                tblClassicUnit.fetchContent();
            }

        }

    }

    private boolean checkVuukleEnable() {
        return true;
    }
}
